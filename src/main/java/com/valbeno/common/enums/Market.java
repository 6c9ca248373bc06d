/*
 * Single constant DIRECT, which Config uses as its market default.
 */
package com.valbeno.common.enums;

public enum Market {
    DIRECT
}
