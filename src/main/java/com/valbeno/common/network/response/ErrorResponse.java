/*
 * Error part of a reply; only detail and title can be read.
 */
package com.valbeno.common.network.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    private String detail;

    private String title;

    /**
     * Bound to the JSON key status_code; there is no getter for it.
     */
    @SerializedName("status_code")
    private String statusCode;

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }
}
