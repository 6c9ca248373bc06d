/*
 * Holds one settlement record read by Gson, with each field keyed by @SerializedName and marked
 * @Expose. The amount is kept as a primitive double but handed out as an int. Both dates are
 * primitive longs that read 0 when absent. Most setters here return void; only setSettlementStatus
 * returns this.
 */
package com.valbeno.common.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valbeno.common.enums.SettlementStatus;

public class ShopSettlementModel {

    /**
     * Primitive double, so a missing amount deserializes to 0.0 rather than null.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("baazarCode")
    private String baazarCode;
    @Expose
    @SerializedName("bankShabaNumber")
    private String bankShabaNumber;
    @Expose
    @SerializedName("closeDate")
    private long closeDate;
    @Expose
    @SerializedName("createdDate")
    private long createdDate;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("settlementStatus")
    private SettlementStatus settlementStatus;
    @Expose
    @SerializedName("settlementsId")
    private String settlementsId;
    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Casts toward zero, so 2500.99 gives 2500, and values beyond the int range clamp to
     * Integer.MAX_VALUE or MIN_VALUE. A round trip through setAmount and getAmount therefore loses
     * any fraction.
     */
    public int getAmount() {
        return (int) amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBaazarCode() {
        return baazarCode;
    }

    public void setBaazarCode(String baazarCode) {
        this.baazarCode = baazarCode;
    }

    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    public void setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SettlementStatus getSettlementStatus() {
        return settlementStatus;
    }

    /**
     * The only setter here that returns this. A chain such as
     * model.setSettlementStatus(s).setId(id) works, but nothing can follow the void setId.
     */
    public ShopSettlementModel setSettlementStatus(SettlementStatus settlementStatus) {
        this.settlementStatus = settlementStatus;
        return this;
    }

    public String getSettlementsId() {
        return settlementsId;
    }

    public void setSettlementsId(String settlementsId) {
        this.settlementsId = settlementsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
