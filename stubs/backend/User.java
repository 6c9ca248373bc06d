/*
 * Part of the stand-in backend (see Backend): one registered user, with profile, security answers
 * and balances. Gold (baazar) is in grams and includes the gold bought on credit (creditGold); the
 * blocked part (credit gold until its debt is settled, which happens outside the stand-in) can't
 * be sold or transferred.
 */
package backend;

import java.util.HashSet;
import java.util.Set;

class User {
    String id;
    String mobile;
    String password;
    String baazarCode;
    String accountNumber;
    String parent;
    String firstname;
    String lastname;
    String email;
    String nationCode;
    String birthday;
    String gender;
    String address;
    String profileImage;
    String nationCartImage;
    String coWorkerRequest = "NO_REQUEST";
    String fcmToken;
    final String[] questionIds = new String[3];
    final String[] answers = new String[3];
    final Set<String> participated = new HashSet<>();
    double rial;
    double gold;
    double creditGold;
    double blocked;

    boolean verified() {
        return notEmpty(firstname) && notEmpty(lastname) && nationCode != null && nationCode.matches("\\d{10}")
                && notEmpty(birthday) && gender != null && nationCartImage != null;
    }

    boolean hasQuestions() {
        for (String q : questionIds) {
            if (q != null) {
                return true;
            }
        }
        return false;
    }

    double freeGold() {
        return gold - blocked;
    }

    static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
