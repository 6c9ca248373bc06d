/*
 * Review state of a bank account: PENDING, CONFIRMED or REJECTED.
 */
package com.valbeno.common.enums;

public enum BankAccountStatus {
    PENDING, CONFIRMED, REJECTED
}
