/*
 * App-wide settings kept in mutable static fields, defaulting to the DIRECT market and Persian.
 */
package com.valbeno.common.common;

import com.valbeno.common.enums.Market;

public class Config {

    public enum Language {
        PERSIAN, ENGLISH
    }

    public static Market APP_MARKET = Market.DIRECT;

    public static Language APP_LANGUAGE = Language.PERSIAN;
}
