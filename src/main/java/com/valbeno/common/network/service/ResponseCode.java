/*
 * Holds the HTTP status numbers that the network layer compares responses against, as one int
 * constant per case; for example, a 429 reply matches TOO_MANY_REQUESTS.
 */
package com.valbeno.common.network.service;

public class ResponseCode {
    public static final int BAD_GATEWAY = 504;
    public static final int BAD_REQUEST = 400;
    public static final int FORBIDDEN = 403;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_UPDATING = 502;
    public static final int TOO_MANY_REQUESTS = 429;
    public static final int UNAUTHORIZED = 401;
    public static final int UNSUPPORTED_MEDIA_TYPE = 415;
}
