/*
 * Response model for an account: phone, credit, node codes, session and username, plus a nested
 * ProfileModel. Most setters return this for chaining. setParentNodeCode returns void, so a chain
 * must end before it or call it as a separate statement.
 */
package com.valbeno.common.network.response;

public class AccountModel extends BaseModel {

    private String cellPhone;
    /**
     * Stored as an int, unlike the double amounts in other models, so only whole values fit; it
     * reads as 0 when unset.
     */
    private int creditAmount;
    private String nodeCode;
    /**
     * This string and parentNodeID are separate fields with separate accessors, and setting one
     * leaves the other unchanged.
     */
    private String parentNodeCode;
    private String parentNodeID;
    /**
     * A nested object that stays null until it is set, so callers must check for null before
     * reading profile fields through it.
     */
    private ProfileModel profileModel;
    private String sessionID;
    private String username;

    public String getCellPhone() {
        return cellPhone;
    }

    public AccountModel setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        return this;
    }

    public int getCreditAmount() {
        return creditAmount;
    }

    public AccountModel setCreditAmount(int creditAmount) {
        this.creditAmount = creditAmount;
        return this;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public AccountModel setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
        return this;
    }

    public String getParentNodeID() {
        return parentNodeID;
    }

    public AccountModel setParentNodeID(String parentNodeID) {
        this.parentNodeID = parentNodeID;
        return this;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public AccountModel setProfileModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }

    public AccountModel setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public AccountModel setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getParentNodeCode() {
        return parentNodeCode;
    }

    /**
     * Returns void rather than this, so a caller cannot chain further setters after this call.
     */
    public void setParentNodeCode(String parentNodeCode) {
        this.parentNodeCode = parentNodeCode;
    }
}
