/*
 * Comparison operators EQ, GT, GE and LE; there is no LT.
 */
package com.valbeno.common.enums;

public enum OperatorType {
    EQ, GT, GE, LE
}
