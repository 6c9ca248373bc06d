package com.valbeno.common.network.request;

import com.valbeno.common.enums.Market;
import com.valbeno.common.enums.Platform;

/**
 * The type Get update dto.
 */
public class GetUpdateDTO extends BaseDTO {
    /**
     * market and platform are enums and stay null until set. With Gson they are written by
     * constant name.
     */
    private Market market;
    private String packageName;
    private Platform platform;
    /**
     * versionCode is a primitive long, so it is 0 until set and is never null in the JSON.
     */
    private long versionCode;

    /**
     * Gets market.
     *
     * @return the market
     */
    public Market getMarket() {
        return market;
    }

    /**
     * Sets market.
     *
     * @param market the market
     * @return this dto
     */
    public GetUpdateDTO setMarket(Market market) {
        this.market = market;
        return this;
    }

    /**
     * Gets package name.
     *
     * @return the package name
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Sets package name.
     *
     * @param packageName the package name
     * @return this dto
     */
    public GetUpdateDTO setPackageName(String packageName) {
        // Every setter here returns this, so an update request can be built in one chain.
        this.packageName = packageName;
        return this;
    }

    /**
     * Gets platform.
     *
     * @return the platform
     */
    public Platform getPlatform() {
        return platform;
    }

    /**
     * Sets platform.
     *
     * @param platform the platform
     * @return this dto
     */
    public GetUpdateDTO setPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Gets version code.
     *
     * @return the version code
     */
    public long getVersionCode() {
        return versionCode;
    }

    /**
     * Sets version code.
     *
     * @param versionCode the version code
     * @return this dto
     */
    public GetUpdateDTO setVersionCode(long versionCode) {
        this.versionCode = versionCode;
        return this;
    }


}
