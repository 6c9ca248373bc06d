/*
 * Declares no constants, so a variable of this type can only be null.
 */
package com.valbeno.common.enums;

public enum TicketMessageBodyType {
}
