/*
 * Converts numeric text between ASCII digits and Persian digits, and formats numbers with
 * thousands grouping. The Persian converters map each ASCII digit through the ten-entry digit
 * table and turn ',' or '٫' into '،'. toCommaSeperatedPersianNumber first groups the value through
 * commaSeperatedString and then applies that same mapping. toEnglishNumber goes the other way: it
 * restores ASCII digits and drops '،'.
 */
package com.torvilia.baazar2.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatHelper {

    /**
     * Indexed by digit value, so index 0 holds the Persian zero and index 9 the Persian nine.
     */
    private static String[] persianNumbers = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};

    public static String toPersianNumber(String number) {
        if (number.length() == 0) {
            return "";
        }
        String out = "";
        int length = number.length();
        for (int i = 0; i < length; i++) {
            char c = number.charAt(i);
            // Only ASCII digits are mapped; a '.' passes through unchanged, so "12.5" becomes
            // Persian 1, Persian 2, '.', Persian 5.
            if ('0' <= c && c <= '9') {
                int number2 = Integer.parseInt(String.valueOf(c));
                out += persianNumbers[number2];
            } else if (c == '٫' || c == ',') {
                out += '،';
            } else {
                out += c;
            }
        }
        return out;
    }

    public static String toCommaSeperatedPersianNumber(String number) {
        String number1 = commaSeperatedString(number);
        if (number1.length() == 0) {
            return "";
        }
        String out = "";
        int length = number1.length();
        for (int i = 0; i < length; i++) {
            char c = number1.charAt(i);
            if ('0' <= c && c <= '9') {
                int number2 = Integer.parseInt(String.valueOf(c));
                out += persianNumbers[number2];
            } else if (c == '٫' || c == ',') {
                out += '،';
            } else {
                out += c;
            }
        }
        return out;
    }

    public static String commaSeperatedString(String value) {
        // Throws NumberFormatException for text that is not a number. The 8-digit fraction limit
        // overrides the pattern's two, so "1234567.5" gives "1,234,567.5".
        Double doubleValue = Double.parseDouble(value);
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat formatter = new DecimalFormat("#,##0.##", otherSymbols);
        formatter.setMaximumFractionDigits(8);
        return formatter.format(doubleValue);
    }

    public static String commaSeperatedInteger(Integer value) {
        // Uses the device's default locale, so the separator and digits follow the phone's
        // language settings.
        NumberFormat myFormat = NumberFormat.getNumberInstance();
        return myFormat.format(value);
    }


    public static String toEnglishNumber(String number) {


        String B="۰";
        String Z="۱";
        String S="۲";
        String Sd="۳";
        String ch="۴";
        String p="۵";
        String sh="۶";
        String h="۷";
        String n="۸";
        String nd="۹";
        String B7="،";


        String Bb="0";
        String Zz="1";
        String Ss="2";
        String Ssd="3";
        String chh="4";
        String pp="5";
        String shh="6";
        String hh="7";
        String nn="8";
        String ndnd="9";
        String B77="";


        String[] PersianNums={B,Z,S,Sd,ch,p,sh,h,n,nd,B7};
        String[] EnglishNums={Bb,Zz,Ss,Ssd,chh,pp,shh,hh,nn,ndnd,B77};

        // Replaces each Persian digit with its ASCII digit and removes '،', so "۱۲،۳" becomes
        // "123". None of the patterns contain regex metacharacters, so replaceAll matches them
        // literally.
        for (byte i = 0; i < 11; i++) {
            number = number.replaceAll(PersianNums[i], EnglishNums[i]);
        }

        return number;
    }



}
