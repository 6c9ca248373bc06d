/*
 * Holds one long and two int values with getters only; no method here assigns them.
 */
package com.valbeno.common.network.response;

public class PriceChartModel {

    /**
     * No setter exists, so outside deserialization this reads as 0.
     */
    private long d;
    private int s;
    private int b;

    public long getD() {
        return d;
    }

    public int getS() {
        return s;
    }

    public int getB() {
        return b;
    }
}
