/*
 * Three constants with no behavior: WRONG_CODE, ANSWER_QUESTION_PHASE and RESET_PASS_PHASE.
 */
package com.valbeno.common.enums;

public enum ResetPasswordStrategy {
    WRONG_CODE, ANSWER_QUESTION_PHASE, RESET_PASS_PHASE
}
