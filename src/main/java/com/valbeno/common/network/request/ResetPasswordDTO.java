package com.valbeno.common.network.request;

/**
 * The type Reset password dto.
 */
public class ResetPasswordDTO extends BaseDTO {
    /**
     * All fields are strings with no checks. The setters return this, so the request can be built
     * in one chain.
     */
    private String mobile;
    private String key;
    /**
     * The new password is held in plain text in this object.
     */
    private String newPassword;

    /**
     * Gets mobile.
     *
     * @return the mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * Sets mobile.
     *
     * @param mobile the mobile
     * @return this dto
     */
    public ResetPasswordDTO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets key.
     *
     * @param key the key
     * @return this dto
     */
    public ResetPasswordDTO setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Gets new password.
     *
     * @return the new password
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Sets new password.
     *
     * @param newPassword the new password
     * @return this dto
     */
    public ResetPasswordDTO setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
