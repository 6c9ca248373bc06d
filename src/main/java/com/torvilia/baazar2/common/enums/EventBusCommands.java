/*
 * Six command constants that are sent as event-bus messages.
 */
package com.torvilia.baazar2.common.enums;

public enum EventBusCommands {
    SET_ACTIVITY_TITLE, PUSH_FRAGMENT, POP_FRAGMENT, LOG_OUT, NO_CONNECTION, NOTHING_FOUND
}
