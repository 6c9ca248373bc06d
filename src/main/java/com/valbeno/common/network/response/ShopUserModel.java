/*
 * Holds a user account as received from the network. It combines identifiers such as
 * accountNumber, baazarCode, email and username with a nested ShopUserProfileModel and a FileModel
 * for the profile image. It extends BaseModel, and every setter returns this so several can be
 * chained in one expression.
 */
package com.valbeno.common.network.response;

public class ShopUserModel extends BaseModel {

    private String accountNumber;
    private String baazarCode;
    private String email;
    private String parent;
    /**
     * Nested profile object; getProfile returns null until it is set or filled from the response,
     * so callers must check before reading through it.
     */
    private ShopUserProfileModel profile;
    /**
     * Kept apart from the profileImage inside ShopUserProfileModel; setting one does not change
     * the other.
     */
    private FileModel profileImage;
    private String username;

    public String getAccountNumber() {
        return accountNumber;
    }

    public ShopUserModel setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public String getBaazarCode() {
        return baazarCode;
    }

    public ShopUserModel setBaazarCode(String baazarCode) {
        this.baazarCode = baazarCode;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ShopUserModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getParent() {
        return parent;
    }

    public ShopUserModel setParent(String parent) {
        this.parent = parent;
        return this;
    }

    public ShopUserProfileModel getProfile() {
        return profile;
    }

    public ShopUserModel setProfile(ShopUserProfileModel profile) {
        this.profile = profile;
        return this;
    }

    public FileModel getProfileImage() {
        return profileImage;
    }

    public ShopUserModel setProfileImage(FileModel profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public ShopUserModel setUsername(String username) {
        this.username = username;
        return this;
    }
}
