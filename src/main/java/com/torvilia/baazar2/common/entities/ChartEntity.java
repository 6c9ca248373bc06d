/*
 * Holds one chart point: its buy and sell values and the x and y coordinates of each. Every setter
 * returns the same instance, so a point can be built in one chained expression.
 */
package com.torvilia.baazar2.common.entities;

/**
 * One day of the price chart: buy (b) and sell (s) values with their x/y points.
 */
public class ChartEntity {

    private long date;
    private int bValue;
    private int bX;
    private int bY;
    private int sValue;
    private int sX;
    private int sY;

    /**
     * Returns this, like every setter here, so calls chain, as in new
     * ChartEntity().setDate(d).setbX(1).setbY(2).
     */
    public ChartEntity setDate(long date) {
        this.date = date;
        return this;
    }

    public ChartEntity setbValue(int bValue) {
        this.bValue = bValue;
        return this;
    }

    public int getbX() {
        return bX;
    }

    public ChartEntity setbX(int bX) {
        this.bX = bX;
        return this;
    }

    public int getbY() {
        return bY;
    }

    public ChartEntity setbY(int bY) {
        this.bY = bY;
        return this;
    }

    public ChartEntity setsValue(int sValue) {
        this.sValue = sValue;
        return this;
    }

    public int getsX() {
        return sX;
    }

    public ChartEntity setsX(int sX) {
        this.sX = sX;
        return this;
    }

    public int getsY() {
        return sY;
    }

    public ChartEntity setsY(int sY) {
        this.sY = sY;
        return this;
    }
}
