/*
 * Holds an id with a getter only; there is no setter here.
 */
package com.valbeno.common.network.response;

public class BaseModel {

    private String id;

    public String getId() {
        return id;
    }
}
