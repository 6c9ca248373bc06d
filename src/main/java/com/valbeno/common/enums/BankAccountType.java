/*
 * Kind of bank-account entry: a CARD or a SHABA.
 */
package com.valbeno.common.enums;

public enum BankAccountType {
    CARD, SHABA
}
