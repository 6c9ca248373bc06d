package com.torvilia.baazar2.utils;

public class PasswordUtils {

    /**
     * True when the password has at least one letter and at least one digit.
     */
    public static boolean isPasswordHashNumberAndLetters(String password) {
        if (password == null)
            return false;
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (char c : password.toCharArray()) {
            if (Character.isLetter(c))
                hasLetter = true;
            else if (Character.isDigit(c))
                hasDigit = true;
        }
        return hasLetter && hasDigit;
    }
}
