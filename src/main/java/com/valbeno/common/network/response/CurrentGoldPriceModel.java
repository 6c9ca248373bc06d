/*
 * Gold buy and sell prices as primitive doubles, so unset values read as 0.0.
 */
package com.valbeno.common.network.response;

public class CurrentGoldPriceModel {

    private double buyPrice;

    private double sellPrice;

    public double getBuyPrice() {
        return buyPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }
}
