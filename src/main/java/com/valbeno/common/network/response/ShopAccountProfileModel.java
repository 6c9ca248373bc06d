/*
 * Response model for a shop account profile. It has the same fields as ProfileModel, except that
 * profileStatus is the ProfileStatus enum and there is no mobile-visibility flag. Every setter
 * returns this, so an instance can be filled in one chain. All fields are private and can be
 * reached only through the accessors. The reference fields stay null when not set, while
 * bankAccountStatus defaults to false.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.Gender;
import com.valbeno.common.enums.ProfileStatus;

public class ShopAccountProfileModel extends BaseModel {

    /**
     * The name, email and national number fields are plain strings, and this class does not check
     * their format.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String nationalNo;
    /**
     * The image fields hold strings only, and nothing here resolves them to a location;
     * BaseProvider.getStaticFileUrl works from a FileModel, not from these strings.
     */
    private String personalImage;
    private String idCardImage;
    /**
     * The address, postal code, province and city are separate strings. Province here is a String
     * rather than a ProvinceModel.
     */
    private String address;
    private String postalCode;
    private String province;
    /**
     * An enum reference that is null when unset.
     */
    private Gender gender;
    private String city;
    /**
     * The card number, Shaba number and bank name are independent strings, and none is derived
     * from another.
     */
    private String bankCardNumber;
    private String bankShabaNumber;
    private String bank;
    /**
     * An enum, unlike the String profileStatus in ProfileModel, so code that copies between the
     * two models must convert the value.
     */
    private ProfileStatus profileStatus;
    /**
     * A primitive boolean, so it reads as false when not set.
     */
    private boolean bankAccountStatus;

    public String getFirstName() {
        return firstName;
    }

    public ShopAccountProfileModel setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public ShopAccountProfileModel setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ShopAccountProfileModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getNationalNo() {
        return nationalNo;
    }

    public ShopAccountProfileModel setNationalNo(String nationalNo) {
        this.nationalNo = nationalNo;
        return this;
    }

    public String getPersonalImage() {
        return personalImage;
    }

    public ShopAccountProfileModel setPersonalImage(String personalImage) {
        this.personalImage = personalImage;
        return this;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public ShopAccountProfileModel setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public ShopAccountProfileModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public ShopAccountProfileModel setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public ShopAccountProfileModel setProvince(String province) {
        this.province = province;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public ShopAccountProfileModel setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public String getCity() {
        return city;
    }

    public ShopAccountProfileModel setCity(String city) {
        this.city = city;
        return this;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public ShopAccountProfileModel setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
        return this;
    }

    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    public ShopAccountProfileModel setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
        return this;
    }

    public String getBank() {
        return bank;
    }

    public ShopAccountProfileModel setBank(String bank) {
        this.bank = bank;
        return this;
    }

    /**
     * May return null when no status was set, so a switch on the result needs a null check first.
     */
    public ProfileStatus getProfileStatus() {
        return profileStatus;
    }

    /**
     * Takes the enum directly, so a raw status string must be mapped to ProfileStatus before it is
     * passed in.
     */
    public ShopAccountProfileModel setProfileStatus(ProfileStatus profileStatus) {
        this.profileStatus = profileStatus;
        return this;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean.
     */
    public boolean isBankAccountStatus() {
        return bankAccountStatus;
    }

    public ShopAccountProfileModel setBankAccountStatus(boolean bankAccountStatus) {
        this.bankAccountStatus = bankAccountStatus;
        return this;
    }
}
