/*
 * Response model describing an app update: the latest version code, whether an update is forced,
 * whether a new version exists, and the app file. Each setter returns this for chaining.
 */
package com.valbeno.common.network.response;

public class AppUpdateModel extends BaseModel {

    private int lastVersionCode;
    /**
     * Independent of newVersionAvailable, since nothing in the class links the two flags. Both are
     * primitives and default to false.
     */
    private boolean forceUpdate;
    private boolean newVersionAvailable;
    /**
     * A plain string that stays null when it is not set.
     */
    private String appFile;

    public int getLastVersionCode() {
        return lastVersionCode;
    }

    public AppUpdateModel setLastVersionCode(int lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
        return this;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public AppUpdateModel setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public boolean isNewVersionAvailable() {
        return newVersionAvailable;
    }

    public AppUpdateModel setNewVersionAvailable(boolean newVersionAvailable) {
        this.newVersionAvailable = newVersionAvailable;
        return this;
    }

    public String getAppFile() {
        return appFile;
    }

    public AppUpdateModel setAppFile(String appFile) {
        this.appFile = appFile;
        return this;
    }
}
