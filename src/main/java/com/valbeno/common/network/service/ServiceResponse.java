package com.valbeno.common.network.service;

import com.valbeno.common.network.response.ErrorResponse;

/**
 * Envelope of every main and chart reply: {"data": ..., "error": {"detail", "title", "status_code"}}.
 */
public class ServiceResponse<T> {

    private T data;

    private ErrorResponse error;

    public T getData() {
        return data;
    }

    public ErrorResponse getError() {
        return error;
    }
}
