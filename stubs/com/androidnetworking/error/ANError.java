// Stand-in for Fast Android Networking's ANError (com.androidnetworking): a failed request, with the
// server's reply body when there was one.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorBody;
    private final int errorCode;

    public ANError(Throwable cause) {
        super(cause);
        this.errorBody = null;
        this.errorCode = 0;
    }

    public ANError(String errorBody, int errorCode) {
        super("HTTP " + errorCode);
        this.errorBody = errorBody;
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
