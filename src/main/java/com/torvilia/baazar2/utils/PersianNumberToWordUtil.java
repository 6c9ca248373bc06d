/*
 * Turns a rial amount into Persian words for toman. onWorkFromRialDouble rounds the amount to
 * toman and adds the unit word. toWords splits the value into base-1000 groups, starting from the
 * lowest. groupToWords spells each group of 1 to 999 from the four word tables.
 */
package com.torvilia.baazar2.utils;

public class PersianNumberToWordUtil {

    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه",
            "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "تریلیون"};

    /**
     * The rial amount in toman (rial / 10, rounded) written in Persian words, then unitWord, e.g.
     * 25000 rials and "تومان" give "دو هزار و پانصد تومان".
     */
    public static String onWorkFromRialDouble(double rial, String unitWord) {
        // Math.round takes halves upward, so 25 rials give 2.5 and then 3 toman.
        long toman = Math.round(rial / 10);
        return toWords(toman) + " " + unitWord;
    }

    private static String toWords(long number) {
        if (number == 0)
            return "صفر";
        String words = "";
        // Groups come lowest first, so each higher group goes in front and zero groups are
        // skipped; 1000021 gives ONES[1] SCALES[2] و TENS[2] و ONES[1].
        for (int scale = 0; number > 0; scale++, number /= 1000) {
            int group = (int) (number % 1000);
            if (group == 0)
                continue;
            // SCALES has five entries, so values need fewer than sixteen digits.
            String groupWords = groupToWords(group) + (SCALES[scale].isEmpty() ? "" : " " + SCALES[scale]);
            words = words.isEmpty() ? groupWords : groupWords + " و " + words;
        }
        return words;
    }

    private static String groupToWords(int group) {
        String words = HUNDREDS[group / 100];
        int rest = group % 100;
        if (rest == 0)
            return words;
        // Values below 20 have their own ONES entry; 35 gives TENS[3] و ONES[5], while 30 gives
        // TENS[3] alone.
        String restWords = rest < 20 ? ONES[rest]
                : TENS[rest / 10] + (rest % 10 == 0 ? "" : " و " + ONES[rest % 10]);
        return words.isEmpty() ? restWords : words + " و " + restWords;
    }
}
