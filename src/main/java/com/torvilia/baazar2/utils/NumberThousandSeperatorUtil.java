/*
 * Formats whole numbers with ',' between thousands and strips that separator back out.
 */
package com.torvilia.baazar2.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberThousandSeperatorUtil{
    public static final char SEPARATOR = ',';

    public static String getSeperatedInt(double value) {
        // The cast drops the fraction toward zero, so 1234.9 gives "1,234" and -1234.9 gives
        // "-1,234".
        return getSeperated((long)value);
    }

    public static String getSeperated(long value) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(SEPARATOR);
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(value);
    }

    public static String getUnseperated(String value) {
         // Removes every ',', so "1,234,567" becomes "1234567".
         return value.replaceAll(String.valueOf(SEPARATOR),"");
    }
}
