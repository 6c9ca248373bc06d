/*
 * Four dialog kinds, told apart by their buttons and by fullscreen layout.
 */
package com.torvilia.baazar2.common.enums;

public enum DialogType {
    MESSAGE, OK_BUTTON, SUBMIT_CANCEL_BUTTON, FULLSCREEN_OK_BUTTON
}
