package com.valbeno.common.network.request;

/**
 * The type Registerd dto.
 */
public class RegisterdDTO extends BaseDTO {
    /**
     * code, mobile and password have setters that return this for chaining.
     */
    private String code;
    private String mobile;
    private String password;

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets code.
     *
     * @param code the code
     * @return this dto
     */
    public RegisterdDTO setCode(String code) {
        this.code = code;
        return this;
    }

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
    public RegisterdDTO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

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
    public RegisterdDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The setters for the fields below return void, so a chain has to stop before them.
     */
    private String lastName;

    private String firstName;
    /**
     * referralNumber is a string, so leading zeros are kept.
     */
    private String referralNumber;
    /**
     * isCoworker is a Boolean that is null until set. getCoworker can return null, so unboxing it
     * directly throws.
     */
    private Boolean isCoworker;


    /**
     * Gets first name.
     *
     * @return the first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets first name.
     *
     * @param firstName the first name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    /**
     * Gets last name.
     *
     * @return the last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets last name.
     *
     * @param lastName the last name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    /**
     * Gets referral number.
     *
     * @return the referral number
     */
    public String getReferralNumber() {
        return referralNumber;
    }

    /**
     * Sets referral number.
     *
     * @param referralNumber the referral number
     */
    public void setReferralNumber(String referralNumber) {
        this.referralNumber = referralNumber;
    }

    /**
     * Gets coworker.
     *
     * @return the coworker
     */
    public Boolean getCoworker() {
        return isCoworker;
    }

    /**
     * Sets coworker.
     *
     * @param coworker the coworker
     */
    public void setCoworker(Boolean coworker) {
        isCoworker = coworker;
    }
}
