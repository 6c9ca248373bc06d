package com.valbeno.common.network.request;

/**
 * The type Gold request dto.
 */
public class GoldRequestDTO extends BaseDTO {
    /**
     * Both amounts are doubles. They default to 0 and can't hold every decimal fraction exactly;
     * for example, 0.1 is stored as its nearest binary value.
     */
    private double amount;
    private double baseBaazarAmount;

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     * @return this dto
     */
    public GoldRequestDTO setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Gets base baazar amount.
     *
     * @return the base baazar amount
     */
    public double getBaseBaazarAmount() {
        return baseBaazarAmount;
    }

    /**
     * Sets base baazar amount.
     *
     * @param baseBaazarAmount the base baazar amount
     * @return this dto
     */
    public GoldRequestDTO setBaseBaazarAmount(double baseBaazarAmount) {
        this.baseBaazarAmount = baseBaazarAmount;
        return this;
    }


}
