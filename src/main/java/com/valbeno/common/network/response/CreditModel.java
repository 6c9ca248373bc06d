/*
 * Response model grouping four double balances: baazar, rial, baazarCredit and blockedAmount. Each
 * setter returns this for chaining.
 */
package com.valbeno.common.network.response;

public class CreditModel extends BaseModel {

    /**
     * These values are primitive doubles, so each reads as 0.0 when unset, and no field is derived
     * from the others.
     */
    private double baazar;
    private double rial;
    private double baazarCredit;
    /**
     * Stored apart from the other balances, and nothing in this class subtracts it from them.
     */
    private double blockedAmount;

    public double getBaazar() {
        return baazar;
    }

    public CreditModel setBaazar(double baazar) {
        this.baazar = baazar;
        return this;
    }

    public double getRial() {
        return rial;
    }

    public CreditModel setRial(double rial) {
        this.rial = rial;
        return this;
    }

    public double getBaazarCredit() {
        return baazarCredit;
    }

    public CreditModel setBaazarCredit(double baazarCredit) {
        this.baazarCredit = baazarCredit;
        return this;
    }

    public double getBlockedAmount() {
        return blockedAmount;
    }

    public CreditModel setBlockedAmount(double blockedAmount) {
        this.blockedAmount = blockedAmount;
        return this;
    }
}
