/*
 * Pairs an itemID with a nodeCode as two plain strings; each setter returns this, so both can be
 * set in one chained call.
 */
package com.valbeno.common.network.response;

public class UriModel {

    private String itemID;
    private String nodeCode;

    public String getItemID() {
        return itemID;
    }

    public UriModel setItemID(String itemID) {
        this.itemID = itemID;
        return this;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public UriModel setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
        return this;
    }
}
