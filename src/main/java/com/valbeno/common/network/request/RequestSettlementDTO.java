package com.valbeno.common.network.request;

/**
 * The type Request settlement dto.
 */
public class RequestSettlementDTO extends BaseDTO {
    /**
     * amount is a double and is 0 until set. cartId stays null until set.
     */
    private double amount;
    private String cartId;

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
    public RequestSettlementDTO setAmount(double amount) {
        // Returns this so setCartId can follow in the same chain.
        this.amount = amount;
        return this;
    }

    /**
     * Gets cart id.
     *
     * @return the cart id
     */
    public String getCartId() {
        return cartId;
    }

    /**
     * Sets cart id.
     *
     * @param cartId the cart id
     * @return this dto
     */
    public RequestSettlementDTO setCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }
}
