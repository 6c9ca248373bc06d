/*
 * Side of a financial document; CREDITOR selects the transfer-from label.
 */
package com.valbeno.common.enums;

public enum AccountingStatus {
    CREDITOR, DEBTOR
}
