/*
 * Channel kinds, each holding a text code that fromString matches ignoring case.
 */
package com.draroria.sdk.data;

public enum ChannelType {
    P2P("P2P"),
    BROADCAST("BROADCAST"),
    VIEWER("VIEWER"),
    ROOM("ROOM");

    private String type;

    ChannelType(String type) {
        this.type = type;
    }

    /**
     * "room" gives ROOM; null or unknown text gives null, which Channel.Builder.type turns into
     * P2P.
     */
    public static ChannelType fromString(String text) {
        if (text != null) {
            for (ChannelType in : ChannelType.values()) {
                if (text.equalsIgnoreCase(in.type)) {
                    return in;
                }
            }
        }

        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
