/*
 * Carries an SDK error as a RemonError category, an integer code and a description, and can
 * optionally wrap the Throwable that caused it. It can log itself or render itself as two lines of
 * text.
 */
package com.draroria.sdk;

import com.draroria.sdk.util.Logger;

public class RemonException extends Exception {

    private RemonError error;
    private int errorCode;
    private String description;

    public RemonException(Throwable cause, RemonError error, int errorCode, String description) {
        super(cause);
        this.error = error;
        this.errorCode = errorCode;
        this.description = description;
    }

    public RemonException(RemonError error, int errorCode, String description) {
        this.error = error;
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public RemonError getRemonError() {
        return error;
    }

    /**
     * Logs the code and then the description as warnings before printing the stack trace.
     */
    public void printRemonStackTrace() {
        Logger.w("Remon Error Code : ", errorCode + "");
        Logger.w("Remon Error Description : ", description + "");
        printStackTrace();
    }

    /**
     * Puts the code and the description on separate lines; a null description is rendered as
     * "null".
     */
    public String getRemonErrorLog() {
        return "Remon Error Code : " + errorCode + "\n" +
                "Remon Error Description :" + description;
    }

}
