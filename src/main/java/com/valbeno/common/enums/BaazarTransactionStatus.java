/*
 * Three status constants with no fields or methods: DONE, PRICE_CHANGED, FAILD.
 */
package com.valbeno.common.enums;

public enum BaazarTransactionStatus {
    DONE, PRICE_CHANGED, FAILD
}
