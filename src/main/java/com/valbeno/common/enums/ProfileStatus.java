package com.valbeno.common.enums;

/**
 * Order matters: ProfileFragment labels the status by ordinal().
 */
public enum ProfileStatus {
    COMPLETED_NOT_VERIFIED, NOT_COMPLETED, VERIFIED, REJECTED
}
