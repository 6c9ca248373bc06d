/*
 * Kinds of financial document, each mapped to its own report label.
 */
package com.valbeno.common.enums;

public enum AccountingSubject {
    BUY_BAAZAR, SELL_BAAZAR, TRANSFER_BAAZAR, INCREASE_RIAL, SETTLEMENT
}
