/*
 * Lists one boolean callback per kind of failure; eight of them pair by name with ResponseCode
 * constants, while onErrorSpecific has no matching code and SERVER_UPDATING has no callback.
 */
package com.valbeno.common.network.service;

public interface ResponseCodeInterface {

    /* Must Override all functions */
    boolean onBadRequest();
    boolean onUnAuthorized();
    boolean onForbidden();
    boolean onNotFound();
    boolean onInternalServerError();
    boolean onBadGateway();
    boolean onErrorSpecific();
    boolean onUnsupportedMediaType();
    boolean onTooManyRequests();

}
