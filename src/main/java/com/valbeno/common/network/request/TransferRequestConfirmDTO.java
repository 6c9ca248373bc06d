package com.valbeno.common.network.request;

/** The type Transfer request confirm dto. */
public class TransferRequestConfirmDTO extends BaseDTO {
    /**
     * password and token are plain strings with no checks. Both setters return this for chaining.
     */
    private String password;
    private String token;

    /**
     * Gets password.
     *
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets password.
     *
     * @param password the password
     * @return this dto
     */
    public TransferRequestConfirmDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Gets token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets token.
     *
     * @param token the token
     * @return this dto
     */
    public TransferRequestConfirmDTO setToken(String token) {
        this.token = token;
        return this;
    }
}
