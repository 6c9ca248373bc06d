/*
 * Response model with a long amount, a long createdDate and a selling flag, each with a chaining
 * setter.
 */
package com.valbeno.common.network.response;

public class PricingModel extends BaseModel {

    /**
     * A long, so it holds only whole values, unlike the double prices in DashboardModel.
     */
    private long amount;
    /**
     * Kept as a raw long; this class does no date conversion.
     */
    private long createdDate;
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    private boolean selling;

    public long getAmount() {
        return amount;
    }

    public PricingModel setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public PricingModel setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public boolean isSelling() {
        return selling;
    }

    public PricingModel setSelling(boolean selling) {
        this.selling = selling;
        return this;
    }
}
