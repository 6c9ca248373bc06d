/*
 * Response model for a buy or sell operation: a status enum plus the new and old price, with
 * chaining setters.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.BaazarTransactionStatus;

public class BuySellResult extends BaseModel {

    /**
     * A reference type, so it stays null if it is never set; callers that switch on it must handle
     * null.
     */
    private BaazarTransactionStatus status;

    /**
     * Both prices are primitive doubles, so a missing value reads as 0.0.
     */
    private double newPrice;
    private double oldPrice;

    public BaazarTransactionStatus getStatus() {
        return status;
    }

    public BuySellResult setStatus(BaazarTransactionStatus status) {
        this.status = status;
        return this;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public BuySellResult setNewPrice(double newPrice) {
        this.newPrice = newPrice;
        return this;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public BuySellResult setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }
}
