/*
 * Holds one channel's id, serviceId, kind, status, msType, start time and string config, and
 * builds it from JSON. The static getChannel and getChannels parsers read id, serviceId and type,
 * fill status and msType with defaults, and assemble the result through the nested Builder, whose
 * constructor is package-private. build moves every Builder value into the Channel, including the
 * Builder's config map itself, and setters allow later changes.
 */
package com.draroria.sdk.data;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel implements Serializable {

    public static final String TAG = "Channel";
    private static final long serialVersionUID = 6319258363587089824L;
    private String id;
    private String serviceId;
    private ChannelType type;
    private ChannelStatus status;
    private long startTime;
    /**
     * Starts empty; the Builder path replaces it with the builder's own map, and getConfig hands
     * out this live map.
     */
    private Map<String, String> config = new HashMap<>();

    private String msType;

    /**
     * Leaves every field but config at its default: null references and a start time of 0.
     */
    public Channel() {

    }

    /**
     * Copies builder fields; config is the same map object, so later Builder.addConfig calls also
     * change this channel.
     */
    private Channel(Builder builder) {
        this.id = builder.id;
        this.serviceId = builder.serviceId;
        this.type = builder.type;

        this.status = builder.status;
        this.startTime = builder.startTime;
        this.config = builder.config;
        this.msType = builder.msType;
    }

    /**
     * Returns null if id, serviceId or type is absent. An unknown type becomes P2P through
     * Builder.type. A missing status becomes NOTHING, but an unrecognised one becomes null. A
     * missing msType becomes "Ms", and startTime is the moment the builder was made.
     */
    public static Channel getChannel(JSONObject json) {
        String id = null;
        String serviceId = null;
        String type = null;
        try {
            id = json.getString("id");
            serviceId = json.getString("serviceId");
            type = json.getString("type");
        } catch (JSONException e) {
            Log.w(TAG, e);
            return null;
        }
        Builder builder = new Builder(id, serviceId).type(ChannelType.fromString(type));
        try {
            if (json.has("status")) {
                builder.status(ChannelStatus.fromString(json.getString("status")));
            } else {
                builder.status(ChannelStatus.NOTHING);
            }
            if (json.has("msType")) {
                builder.msType(json.getString("msType"));
            } else {
                builder.msType("Ms");
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
            return null;
        }
        return builder.build();
    }

    /**
     * Also returns null when the text is not a JSON object.
     */
    public static Channel getChannel(String jsonString) {
        Channel channel = null;
        try {
            channel = getChannel(new JSONObject(jsonString));
        } catch (JSONException e) {
            Log.w(TAG, e);
            return null;
        }
        return channel;
    }

    /**
     * Elements that fail getChannel are kept as null entries; if an element is not an object,
     * parsing stops and the channels read so far are returned.
     */
    public static List<Channel> getChannels(JSONArray json) {
        List<Channel> channels = new ArrayList<>();
        try {
            for (int i = 0; i < json.length(); i++) {
                JSONObject tmpJson = json.getJSONObject(i);
                channels.add(getChannel(tmpJson));
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
            return channels;
        }
        return channels;
    }

    /**
     * Gives the same result as the array overload, but each element is reparsed from its text, and
     * text that is not a JSON array gives an empty list.
     */
    public static List<Channel> getChannels(String jsonString) {
        List<Channel> channels = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(jsonString);
            int len = json.length();
            for (int i = 0; i < len; i++) {
                JSONObject tmpJson = json.getJSONObject(i);
                channels.add(getChannel(tmpJson.toString()));
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
            return channels;
        }
        return channels;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String addConfig(String name, String value) {
        return config.put(name, value);
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public String getMsType() {
        return msType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public ChannelStatus getStatus() {
        return status;
    }

    public ChannelType getType() {
        return type;
    }

    /**
     * Replaces the map by reference; later addConfig calls write into the caller's map.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsType(String msType) {
        this.msType = msType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(ChannelStatus status) {
        this.status = status;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "id='" + id + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", type=" + type +
                ", msType='" + msType + '\'' +
                ", status=" + status +
                ", startTime=" + startTime +
                ", config=" + config +
                '}';
    }

    /**
     * Collects channel fields. type starts as P2P, status and msType as null, and startTime as the
     * current wall-clock millis when the builder is created.
     */
    public static class Builder {

        private String id;
        private String serviceId;
        private ChannelType type = ChannelType.P2P;
        private ChannelStatus status;
        private long startTime = System.currentTimeMillis();

        private Map<String, String> config = new HashMap<>();

        private String msType;

        Builder(String id, String serviceId) {
            this.id = id;
            this.serviceId = serviceId;
        }

        /**
         * Writes into the map that build passes to the channel, so calls made after build still
         * show up there.
         */
        public Builder addConfig(String key, String val) {
            this.config.put(key, val);
            return this;
        }

        public Channel build() {
            return new Channel(this);
        }

        Builder msType(String msType) {
            this.msType = msType;
            return this;
        }

        public Builder startTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder status(ChannelStatus status) {
            this.status = status;
            return this;
        }

        /**
         * A null type falls back to P2P, so a channel built here never has a null type.
         */
        public Builder type(ChannelType type) {
            this.type = type == null ? ChannelType.P2P : type;
            return this;
        }
    }
}
