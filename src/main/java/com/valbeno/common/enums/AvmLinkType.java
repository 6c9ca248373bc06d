/*
 * Link type with two constants, BROWSER and MARKET, and no behavior.
 */
package com.valbeno.common.enums;

public enum AvmLinkType {
    BROWSER, MARKET
}
