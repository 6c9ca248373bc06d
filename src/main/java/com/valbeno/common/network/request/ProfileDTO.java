package com.valbeno.common.network.request;

import com.valbeno.common.enums.Gender;

/** The type Profile dto. */
public class ProfileDTO extends BaseDTO {
    /**
     * Every field is an object type, so unset ones are null and, with Gson's defaults, left out of
     * the JSON.
     */
    private String address;

    /**
     * This field is public, unlike the rest, so callers can set it without the setter. As a
     * Boolean it is null until set.
     */
    public Boolean allowShowMobile;
    private String city;
    private String email;
    private String firstName;
    /**
     * idCardImage and personalImage are strings here, while ShopUserProfileDTO uses FileModel for
     * its images.
     */
    private String idCardImage;
    private String lastName;
    /**
     * nationalNo and postalCode are strings, so leading zeros are kept.
     */
    private String nationalNo;
    /**
     * gender is an enum and stays null until set.
     */
    private Gender gender;

    private String personalImage;
    private String postalCode;
    private String province;

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets address.
     *
     * @param address the address
     * @return this dto
     */
    public ProfileDTO setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets city.
     *
     * @param city the city
     * @return this dto
     */
    public ProfileDTO setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     * @return this dto
     */
    public ProfileDTO setEmail(String email) {
        this.email = email;
        return this;
    }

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
     * @return this dto
     */
    public ProfileDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Gets id card image.
     *
     * @return the id card image
     */
    public String getIdCardImage() {
        return idCardImage;
    }

    /**
     * Sets id card image.
     *
     * @param idCardImage the id card image
     * @return this dto
     */
    public ProfileDTO setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
        return this;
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
     * @return this dto
     */
    public ProfileDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Gets national no.
     *
     * @return the national no
     */
    public String getNationalNo() {
        return nationalNo;
    }

    /**
     * Sets national no.
     *
     * @param nationalNo the national no
     * @return this dto
     */
    public ProfileDTO setNationalNo(String nationalNo) {
        this.nationalNo = nationalNo;
        return this;
    }

    /**
     * Gets gender.
     *
     * @return the gender
     */
    public Gender getGender() {
        return gender;
    }

    /**
     * Sets gender.
     *
     * @param gender the gender
     * @return this dto
     */
    public ProfileDTO setGender(Gender gender) {
        this.gender = gender;
        return this;
    }


    /**
     * Gets personal image.
     *
     * @return the personal image
     */
    public String getPersonalImage() {
        return personalImage;
    }

    /**
     * Sets personal image.
     *
     * @param personalImage the personal image
     * @return this dto
     */
    public ProfileDTO setPersonalImage(String personalImage) {
        this.personalImage = personalImage;
        return this;
    }

    /**
     * Gets postal code.
     *
     * @return the postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets postal code.
     *
     * @param postalCode the postal code
     * @return this dto
     */
    public ProfileDTO setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    /**
     * Gets province.
     *
     * @return the province
     */
    public String getProvince() {
        return province;
    }

    /**
     * Sets province.
     *
     * @param province the province
     * @return this dto
     */
    public ProfileDTO setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Returns null when the value was never set, so unboxing the result directly would throw.
     */
    public Boolean getAllowShowMobile() {
        return allowShowMobile;
    }

    /**
     * Returns void, so it can't be chained with the other setters.
     */
    public void setAllowShowMobile(Boolean allowShowMobile) {
        this.allowShowMobile = allowShowMobile;
    }

}
