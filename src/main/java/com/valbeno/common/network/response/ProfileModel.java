/*
 * Response model for a user profile: identity, contact, address, bank details, image references,
 * status and a mobile-visibility flag. Most setters return this so calls can be chained. The
 * exception is setAllowShowMobile, which returns void. allowShowMobile is also the one public
 * field, so it can be read or written directly as well as through its accessors.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.Gender;

public class ProfileModel extends BaseModel {

    /**
     * Kept as a plain String here, whereas ShopAccountProfileModel uses the ProfileStatus enum.
     * Values are not checked against that enum.
     */
    private String profileStatus;
    private String nationalNo;
    /**
     * An enum reference that stays null when it is not set.
     */
    private Gender gender;
    private String bank;
    private String firstName;
    /**
     * The only public field, so code can write it directly and bypass the setter. It is a Boolean,
     * not a boolean, so it can be null.
     */
    public Boolean allowShowMobile;
    private String bankCardNumber;
    private String city;
    private String email;
    /**
     * The two image fields are plain strings, and this class does not turn them into URLs.
     */
    private String personalImage;
    private String address;
    private String idCardImage;
    /**
     * Holds the same kind of value that ValidateShebaDTO sends, under the same field name.
     */
    private String bankShabaNumber;
    /**
     * A primitive, so it defaults to false when not set, unlike the nullable allowShowMobile.
     */
    private boolean bankAccountStatus;
    private String postalCode;
    private String lastName;
    private String province;

    public String getAddress() {
        return address;
    }

    public ProfileModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getBank() {
        return bank;
    }

    public ProfileModel setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /**
     * Named with the is prefix because the field is a primitive boolean.
     */
    public boolean isBankAccountStatus() {
        return bankAccountStatus;
    }

    public ProfileModel setBankAccountStatus(boolean bankAccountStatus) {
        this.bankAccountStatus = bankAccountStatus;
        return this;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public ProfileModel setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
        return this;
    }

    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    public ProfileModel setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
        return this;
    }

    public String getCity() {
        return city;
    }

    public ProfileModel setCity(String city) {
        this.city = city;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ProfileModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public ProfileModel setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public ProfileModel setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public ProfileModel setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getNationalNo() {
        return nationalNo;
    }

    public ProfileModel setNationalNo(String nationalNo) {
        this.nationalNo = nationalNo;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public ProfileModel setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public String getPersonalImage() {
        return personalImage;
    }

    public ProfileModel setPersonalImage(String personalImage) {
        this.personalImage = personalImage;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public ProfileModel setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public ProfileModel setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public ProfileModel setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Returns a Boolean that may be null, so unboxing it into a boolean throws
     * NullPointerException when the value is unset.
     */
    public Boolean getAllowShowMobile() {
        return allowShowMobile;
    }

    /**
     * Returns void, unlike the other setters in this class, so it must be the last call in a chain
     * or stand alone.
     */
    public void setAllowShowMobile(Boolean allowShowMobile) {
        this.allowShowMobile = allowShowMobile;
    }
}
