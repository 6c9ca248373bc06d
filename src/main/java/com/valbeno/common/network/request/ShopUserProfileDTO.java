package com.valbeno.common.network.request;

import com.valbeno.common.enums.Gender;
import com.valbeno.common.enums.ProfileStatus;
import com.valbeno.common.network.response.FileModel;

/**
 * The type Shop user profile dto.
 */
public class ShopUserProfileDTO extends BaseDTO {
    /**
     * Every field is an object type, so unset ones are null and, with Gson's defaults, left out of
     * the JSON.
     */
    private String address;
    /**
     * bankShabaNumber is a string, so leading zeros and any letters are kept as typed.
     */
    private String bankShabaNumber;
    /**
     * birthday is a string, so its format is whatever the caller puts in.
     */
    private String birthday;
    /**
     * firstname and lastname are spelled in lower case here, unlike firstName and lastName in
     * ProfileDTO. With Gson the JSON keys differ the same way.
     */
    private String firstname;
    private Gender gender;
    private String lastname;
    /**
     * Images are FileModel objects here, not strings as in ProfileDTO.
     */
    private FileModel nationCartImage;
    private String nationCode;
    private FileModel profileImage;
    /**
     * profileStatus is an enum and stays null until set.
     */
    private ProfileStatus profileStatus;
    private String email;
    /**
     * The three question ids and three answers are separate fields. Nothing here checks that they
     * are all set or distinct.
     */
    private String questionId1;
    private String questionId2;
    private String questionId3;
    /**
     * Answers are held as plain strings in this object.
     */
    private String securityAnswer1;
    private String securityAnswer2;
    private String securityAnswer3;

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
    public ShopUserProfileDTO setAddress(String address) {
        // Every setter in this class returns this, so a whole profile can be built in one chain.
        this.address = address;
        return this;
    }

    /**
     * Gets bank shaba number.
     *
     * @return the bank shaba number
     */
    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    /**
     * Sets bank shaba number.
     *
     * @param bankShabaNumber the bank shaba number
     * @return this dto
     */
    public ShopUserProfileDTO setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
        return this;
    }

    /**
     * Gets birthday.
     *
     * @return the birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * Sets birthday.
     *
     * @param birthday the birthday
     * @return this dto
     */
    public ShopUserProfileDTO setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    /**
     * Gets firstname.
     *
     * @return the firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * Sets firstname.
     *
     * @param firstname the firstname
     * @return this dto
     */
    public ShopUserProfileDTO setFirstname(String firstname) {
        this.firstname = firstname;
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
    public ShopUserProfileDTO setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Gets lastname.
     *
     * @return the lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * Sets lastname.
     *
     * @param lastname the lastname
     * @return this dto
     */
    public ShopUserProfileDTO setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    /**
     * Gets nation cart image.
     *
     * @return the nation cart image
     */
    public FileModel getNationCartImage() {
        return nationCartImage;
    }

    /**
     * Sets nation cart image.
     *
     * @param nationCartImage the nation cart image
     * @return this dto
     */
    public ShopUserProfileDTO setNationCartImage(FileModel nationCartImage) {
        this.nationCartImage = nationCartImage;
        return this;
    }

    /**
     * Gets nation code.
     *
     * @return the nation code
     */
    public String getNationCode() {
        return nationCode;
    }

    /**
     * Sets nation code.
     *
     * @param nationCode the nation code
     * @return this dto
     */
    public ShopUserProfileDTO setNationCode(String nationCode) {
        this.nationCode = nationCode;
        return this;
    }

    /**
     * Gets profile image.
     *
     * @return the profile image
     */
    public FileModel getProfileImage() {
        return profileImage;
    }

    /**
     * Sets profile image.
     *
     * @param profileImage the profile image
     * @return this dto
     */
    public ShopUserProfileDTO setProfileImage(FileModel profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    /**
     * Gets profile status.
     *
     * @return the profile status
     */
    public ProfileStatus getProfileStatus() {
        return profileStatus;
    }

    /**
     * Sets profile status.
     *
     * @param profileStatus the profile status
     * @return this dto
     */
    public ShopUserProfileDTO setProfileStatus(ProfileStatus profileStatus) {
        this.profileStatus = profileStatus;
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
    public ShopUserProfileDTO setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Gets question id 1.
     *
     * @return the question id 1
     */
    public String getQuestionId1() {
        return questionId1;
    }

    /**
     * Sets question id 1.
     *
     * @param questionId1 the question id 1
     * @return this dto
     */
    public ShopUserProfileDTO setQuestionId1(String questionId1) {
        this.questionId1 = questionId1;
        return this;
    }

    /**
     * Gets question id 2.
     *
     * @return the question id 2
     */
    public String getQuestionId2() {
        return questionId2;
    }

    /**
     * Sets question id 2.
     *
     * @param questionId2 the question id 2
     * @return this dto
     */
    public ShopUserProfileDTO setQuestionId2(String questionId2) {
        this.questionId2 = questionId2;
        return this;
    }

    /**
     * Gets question id 3.
     *
     * @return the question id 3
     */
    public String getQuestionId3() {
        return questionId3;
    }

    /**
     * Sets question id 3.
     *
     * @param questionId3 the question id 3
     * @return this dto
     */
    public ShopUserProfileDTO setQuestionId3(String questionId3) {
        this.questionId3 = questionId3;
        return this;
    }

    /**
     * Gets security answer 1.
     *
     * @return the security answer 1
     */
    public String getSecurityAnswer1() {
        return securityAnswer1;
    }

    /**
     * Sets security answer 1.
     *
     * @param securityAnswer1 the security answer 1
     * @return this dto
     */
    public ShopUserProfileDTO setSecurityAnswer1(String securityAnswer1) {
        this.securityAnswer1 = securityAnswer1;
        return this;
    }

    /**
     * Gets security answer 2.
     *
     * @return the security answer 2
     */
    public String getSecurityAnswer2() {
        return securityAnswer2;
    }

    /**
     * Sets security answer 2.
     *
     * @param securityAnswer2 the security answer 2
     * @return this dto
     */
    public ShopUserProfileDTO setSecurityAnswer2(String securityAnswer2) {
        this.securityAnswer2 = securityAnswer2;
        return this;
    }

    /**
     * Gets security answer 3.
     *
     * @return the security answer 3
     */
    public String getSecurityAnswer3() {
        return securityAnswer3;
    }

    /**
     * Sets security answer 3.
     *
     * @param securityAnswer3 the security answer 3
     * @return this dto
     */
    public ShopUserProfileDTO setSecurityAnswer3(String securityAnswer3) {
        this.securityAnswer3 = securityAnswer3;
        return this;
    }
}
