/*
 * Single constant ANDROID, with no fields or methods.
 */
package com.valbeno.common.enums;

public enum Platform {
    ANDROID
}
