/*
 * Four document states, from NOT_COMPLETED to VERIFIED or REJECTED.
 */
package com.valbeno.common.enums;

public enum DocumentStatus {
    NOT_COMPLETED, COMPLETE, VERIFIED, REJECTED
}
