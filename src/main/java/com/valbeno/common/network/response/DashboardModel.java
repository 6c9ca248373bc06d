/*
 * Response model for a dashboard: current gold and rial amounts, the gold buy and sell prices, and
 * a text. Unlike most models in this package, its setters return void.
 */
package com.valbeno.common.network.response;

public class DashboardModel extends BaseModel {

    private double currentGold;
    private double currentRial;
    /**
     * The buy and sell prices are separate doubles, and nothing in the class relates them.
     */
    private double goldBuyPrice;
    private double goldSellPrice;
    /**
     * The only reference field, so it is the only one that can be null.
     */
    private String text;

    public double getCurrentGold() {
        return currentGold;
    }

    /**
     * Returns void, so dashboard fields are set in separate statements rather than in a chain.
     */
    public void setCurrentGold(double currentGold) {
        this.currentGold = currentGold;
    }

    public double getCurrentRial() {
        return currentRial;
    }

    public void setCurrentRial(double currentRial) {
        this.currentRial = currentRial;
    }

    public double getGoldBuyPrice() {
        return goldBuyPrice;
    }

    public void setGoldBuyPrice(double goldBuyPrice) {
        this.goldBuyPrice = goldBuyPrice;
    }

    public double getGoldSellPrice() {
        return goldSellPrice;
    }

    public void setGoldSellPrice(double goldSellPrice) {
        this.goldSellPrice = goldSellPrice;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
