/*
 * Holds the outcome of a transfer, with a tracking code, a transfer time as a long, the wage and a
 * rial base amount; its setters return this.
 */
package com.valbeno.common.network.response;

public class TransferResultModel extends BaseModel {

    private double rialBaseAmount;
    private String trackingCode;
    private long transferDate;
    private double wage;

    public double getWage() {
        return wage;
    }

    public TransferResultModel setWage(double wage) {
        this.wage = wage;
        return this;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public TransferResultModel setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
        return this;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public TransferResultModel setTransferDate(long transferDate) {
        this.transferDate = transferDate;
        return this;
    }

    public double getRialBaseAmount() {
        return rialBaseAmount;
    }

    /**
     * Stores the floor of the argument, so 1500.75 becomes 1500.0 and -2.5 becomes -3.0. A value
     * written to the field directly, not through this setter, keeps its fraction.
     */
    public TransferResultModel setRialBaseAmount(double rialBaseAmount) {
        this.rialBaseAmount = Math.floor(rialBaseAmount);
        return this;
    }
}
