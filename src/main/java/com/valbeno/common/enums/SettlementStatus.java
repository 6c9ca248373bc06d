/*
 * Settlement request states; each maps to a label in the settlement report.
 */
package com.valbeno.common.enums;

public enum SettlementStatus {
    PENDING, DONE, REJECTED
}
