/*
 * Request body for a password change; each setter returns this, so both fields can be set in one
 * chained expression.
 */
package com.valbeno.common.network.request;

public class ChangePasswordDTO {

    private String currentPassword;

    private String newPassword;

    public ChangePasswordDTO setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
        return this;
    }

    public ChangePasswordDTO setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
