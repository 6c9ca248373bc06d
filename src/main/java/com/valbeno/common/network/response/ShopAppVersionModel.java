/*
 * Response model for an app version: a change log, creation and modification times, a force-update
 * flag, a link and its type, and a version code. Each setter returns this for chaining.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.AvmLinkType;

public class ShopAppVersionModel extends BaseModel {

    /**
     * A free-text string that stays null when absent.
     */
    private String changeLog;
    /**
     * Both time fields are stored as doubles, unlike PricingModel, which stores createdDate as a
     * long.
     */
    private double createdDate;
    /**
     * A primitive boolean, so it defaults to false when not set.
     */
    private boolean forceUpdate;
    private double lastModifiedDate;
    /**
     * A plain string, and this class does not interpret it according to linkType.
     */
    private String link;
    /**
     * An enum reference that is null when unset, so code that branches on it must handle null.
     */
    private AvmLinkType linkType;
    /**
     * An int, matching the type of lastVersionCode in AppUpdateModel, so the two can be compared
     * directly.
     */
    private int versionCode;

    public String getChangeLog() {
        return changeLog;
    }

    public ShopAppVersionModel setChangeLog(String changeLog) {
        this.changeLog = changeLog;
        return this;
    }

    public double getCreatedDate() {
        return createdDate;
    }

    public ShopAppVersionModel setCreatedDate(double createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public ShopAppVersionModel setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public double getLastModifiedDate() {
        return lastModifiedDate;
    }

    public ShopAppVersionModel setLastModifiedDate(double lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
        return this;
    }

    public String getLink() {
        return link;
    }

    public ShopAppVersionModel setLink(String link) {
        this.link = link;
        return this;
    }

    public AvmLinkType getLinkType() {
        return linkType;
    }

    public ShopAppVersionModel setLinkType(AvmLinkType linkType) {
        this.linkType = linkType;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public ShopAppVersionModel setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }
}
