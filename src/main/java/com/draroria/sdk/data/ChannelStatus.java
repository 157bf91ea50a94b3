/*
 * Channel states, each holding a text code that fromString matches ignoring case.
 */
package com.draroria.sdk.data;

public enum ChannelStatus {
    INIT("INIT"),
    WAIT("WAIT"),
    COMPLETE("COMPLETE"),
    FAIL("FAIL"),
    EXIT("EXIT"),
    CLOSE("CLOSE"),
    NOTHING("NOTHING");

    private String status;

    ChannelStatus(String status) {
        this.status = status;
    }

    /**
     * "wait" gives WAIT; null or unknown text gives null.
     */
    public static ChannelStatus fromString(String text) {
        if (text != null) {
            for (ChannelStatus in : ChannelStatus.values()) {
                if (text.equalsIgnoreCase(in.status)) {
                    return in;
                }
            }
        }

        return null;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Alters the code on the shared constant, changing later fromString matches everywhere.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
