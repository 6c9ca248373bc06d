/*
 * File reference by id; setId returns this for chaining.
 */
package com.valbeno.common.network.response;

public class FileModel {

    private String id;

    public String getId() {
        return id;
    }

    public FileModel setId(String id) {
        this.id = id;
        return this;
    }
}
