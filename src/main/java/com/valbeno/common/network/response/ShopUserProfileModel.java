/*
 * Holds a user's profile as received from the network. It carries personal details, a
 * national-card image and a profile image as FileModel, review states as ProfileStatus and
 * DocumentStatus, three security-question flags, and the coworker request state. It also repeats
 * account fields found on ShopUserModel and can nest another ShopUserProfileModel through profile.
 * Most setters return this for chaining, but the three coworker and document setters return void,
 * so a chain must end with one of them.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.CoworkerRequestState;
import com.valbeno.common.enums.DocumentStatus;
import com.valbeno.common.enums.Gender;
import com.valbeno.common.enums.ProfileStatus;

public class ShopUserProfileModel extends BaseModel {

    private String address;
    private String bankShabaNumber;
    /**
     * Kept as the String the server sends; no parsing or format check is done here.
     */
    private String birthday;
    private String firstname;
    private Gender gender;
    private String lastIpAddress;
    private String lastname;
    private FileModel nationCartImage;
    private String nationCode;
    private FileModel profileImage;
    private ProfileStatus profileStatus;
    private String statusDescription;
    /**
     * Primitive booleans default to false, so a response without these keys makes
     * isShouldAskQuestion1 to 3 return false.
     */
    private boolean shouldAskQuestion1;
    private boolean shouldAskQuestion2;
    private boolean shouldAskQuestion3;
    private String username;
    /**
     * accountNumber, baazarCode, email, parent and username repeat fields of ShopUserModel but are
     * stored separately, so a value set on one object is not seen on the other.
     */
    private String accountNumber;
    private String baazarCode;
    private String email;
    private String parent;
    /**
     * Self-typed field, so a profile can hold a profile. Nothing here limits the depth, and each
     * level has its own values for every field.
     */
    private ShopUserProfileModel profile;
    /**
     * Read through getCoWorkerRequestState, whose name differs from the field's; anything that
     * maps by field name sees coWorkerRequest.
     */
    private CoworkerRequestState coWorkerRequest;
    private String coWorkerStatusDesc;
    private DocumentStatus documentStatus;

    public String getAddress() {
        return address;
    }

    /**
     * Returns this, so setters can chain, as in new
     * ShopUserProfileModel().setFirstname(a).setLastname(b).
     */
    public ShopUserProfileModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    public ShopUserProfileModel setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public ShopUserProfileModel setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getFirstname() {
        return firstname;
    }

    public ShopUserProfileModel setFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public ShopUserProfileModel setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public String getLastIpAddress() {
        return lastIpAddress;
    }

    public ShopUserProfileModel setLastIpAddress(String lastIpAddress) {
        this.lastIpAddress = lastIpAddress;
        return this;
    }

    public String getLastname() {
        return lastname;
    }

    public ShopUserProfileModel setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public FileModel getNationCartImage() {
        return nationCartImage;
    }

    public ShopUserProfileModel setNationCartImage(FileModel nationCartImage) {
        this.nationCartImage = nationCartImage;
        return this;
    }

    public String getNationCode() {
        return nationCode;
    }

    public ShopUserProfileModel setNationCode(String nationCode) {
        this.nationCode = nationCode;
        return this;
    }

    public FileModel getProfileImage() {
        return profileImage;
    }

    public ShopUserProfileModel setProfileImage(FileModel profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    public ProfileStatus getProfileStatus() {
        return profileStatus;
    }

    public ShopUserProfileModel setProfileStatus(ProfileStatus profileStatus) {
        this.profileStatus = profileStatus;
        return this;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public ShopUserProfileModel setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
        return this;
    }

    public boolean isShouldAskQuestion1() {
        return shouldAskQuestion1;
    }

    public ShopUserProfileModel setShouldAskQuestion1(boolean shouldAskQuestion1) {
        this.shouldAskQuestion1 = shouldAskQuestion1;
        return this;
    }

    public boolean isShouldAskQuestion2() {
        return shouldAskQuestion2;
    }

    public ShopUserProfileModel setShouldAskQuestion2(boolean shouldAskQuestion2) {
        this.shouldAskQuestion2 = shouldAskQuestion2;
        return this;
    }

    public boolean isShouldAskQuestion3() {
        return shouldAskQuestion3;
    }

    public ShopUserProfileModel setShouldAskQuestion3(boolean shouldAskQuestion3) {
        this.shouldAskQuestion3 = shouldAskQuestion3;
        return this;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public ShopUserProfileModel setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public String getBaazarCode() {
        return baazarCode;
    }

    public ShopUserProfileModel setBaazarCode(String baazarCode) {
        this.baazarCode = baazarCode;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ShopUserProfileModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getParent() {
        return parent;
    }

    public ShopUserProfileModel setParent(String parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Returns the nested profile or null, so a walk such as getProfile().getProfile() needs a null
     * check at each step.
     */
    public ShopUserProfileModel getProfile() {
        return profile;
    }

    public ShopUserProfileModel setProfile(ShopUserProfileModel profile) {
        this.profile = profile;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public ShopUserProfileModel setUsername(String username) {
        this.username = username;
        return this;
    }


    /**
     * Returns coWorkerRequest; the matching setter is setCoWorkerRequest, not
     * setCoWorkerRequestState.
     */
    public CoworkerRequestState getCoWorkerRequestState() {
        return coWorkerRequest;
    }

    /**
     * Returns void, unlike most setters here, so no further call can follow it in a chain; the
     * same holds for setCoWorkerStatusDesc and setDocumentStatus.
     */
    public void setCoWorkerRequest(CoworkerRequestState coWorkerRequest) {
        this.coWorkerRequest = coWorkerRequest;
    }

    public String getCoWorkerStatusDesc() {
        return coWorkerStatusDesc;
    }

    public void setCoWorkerStatusDesc(String coWorkerStatusDesc) {
        this.coWorkerStatusDesc = coWorkerStatusDesc;
    }

    /**
     * Returns null when no document status was set or received, since the field is an enum
     * reference.
     */
    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(DocumentStatus documentStatus) {
        this.documentStatus = documentStatus;
    }
}
