/*
 * Two constants, MAN and WOMAN, with no further data.
 */
package com.valbeno.common.enums;

public enum Gender {
    MAN, WOMAN
}
