/*
 * Four states of a coworker request, starting from NO_REQUEST.
 */
package com.valbeno.common.enums;

public enum CoworkerRequestState {
    NO_REQUEST, REQUEST, ACCEPT, REJECT
}
