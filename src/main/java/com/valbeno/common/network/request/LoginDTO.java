package com.valbeno.common.network.request;

/** The type Login dto. */
public class LoginDTO extends BaseDTO {
    /**
     * The password is held as a plain string for as long as this object lives.
     */
    private String password;
    /**
     * rememberMe is a string, not a boolean, so the caller chooses its text form.
     */
    private String rememberMe;
    private String username;
    /**
     * appVersion, os and market are free strings here, unlike the Market enum used in
     * GetUpdateDTO.
     */
    private String appVersion;
    private String os;
    private String market;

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
    public LoginDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Gets remember me.
     *
     * @return the remember me
     */
    public String getRememberMe() {
        return rememberMe;
    }

    /**
     * Sets remember me.
     *
     * @param rememberMe the remember me
     * @return this dto
     */
    public LoginDTO setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
        return this;
    }

    /**
     * Gets username.
     *
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets username.
     *
     * @param username the username
     * @return this dto
     */
    public LoginDTO setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * Gets app version.
     *
     * @return the app version
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Sets app version.
     *
     * @param appVersion the app version
     * @return this dto
     */
    public LoginDTO setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Gets os.
     *
     * @return the os
     */
    public String getOs() {
        return os;
    }

    /**
     * Sets os.
     *
     * @param os the os
     * @return this dto
     */
    public LoginDTO setOs(String os) {
        this.os = os;
        return this;
    }

    /**
     * Gets market.
     *
     * @return the market
     */
    public String getMarket() {
        return market;
    }

    /**
     * Sets market.
     *
     * @param market the market
     * @return this dto
     */
    public LoginDTO setMarket(String market) {
        this.market = market;
        return this;
    }

    /**
     * Like the other fields, deviceId stays null until set, and its setter returns this for
     * chaining.
     */
    private String deviceId;

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets device id.
     *
     * @param deviceId the device id
     * @return this dto
     */
    public LoginDTO setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

}
