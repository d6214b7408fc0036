// Stand-in for Fast Android Networking's ANError: the failure of a request (HTTP status >= 300, I/O or parse error).
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode; // the HTTP status, or 0 when there was none
    private final String errorBody;

    public ANError(String message, int errorCode, String errorBody, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorBody() { return errorBody; }
}
