/*
 * Document kind; CREDIT marks the credit documents in the reports.
 */
package com.valbeno.common.enums;

public enum FinancialDocType {
    MAIN, CREDIT
}
