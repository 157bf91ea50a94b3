/*
 * Holds one log record made of string fields plus a free-form meta map, and turns itself into a
 * Gson JsonObject. getJsonKafkaLog serializes the object through Gson and reparses the text, so
 * the keys are the field names as declared and meta becomes a nested object. Callers fill fields
 * through setters; sdkVersion is preset and meta starts as an empty map.
 */
package com.draroria.sdk.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

public class KafkaLog {
    private String pId;
    private String status;
    private String svcId;
    private String chId;
    private String errorCode;
    private String chType;

    private String log;
    private String os;
    private String osVersion;
    private String device;
    /**
     * Preset to a fixed version string, so it appears in each serialized record unless set to
     * null.
     */
    private String sdkVersion = "2.9.21";
    private String carrier;
    private String networkType;
    private String localCandidate;
    private String remoteCandidate;
    private String logLevel;


    /**
     * Serialized as a nested object; Gson handles its values by their runtime types.
     */
    private HashMap<String, Object> meta = new HashMap<>();


    /**
     * Builds a new Gson on each call. Fields left null are omitted because Gson skips nulls by
     * default. The cast holds since an instance of this class serializes to a JSON object.
     */
    public JsonObject getJsonKafkaLog() {
        Gson gson = new Gson();
        return (JsonObject) JsonParser.parseString(gson.toJson(this, KafkaLog.class));
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChId() {
        return chId;
    }

    public String getChType() {
        return chType;
    }

    public String getDevice() {
        return device;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getLocalCandidate() {
        return localCandidate;
    }

    public String getLog() {
        return log;
    }

    public String getLogLevel() {
        return logLevel;
    }

    /**
     * Returns the live map, so entries put here appear in the next getJsonKafkaLog output.
     */
    public HashMap<String, Object> getMeta() {
        return meta;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRemoteCandidate() {
        return remoteCandidate;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getStatus() {
        return status;
    }

    public String getSvcId() {
        return svcId;
    }

    public String getpId() {
        return pId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public void setChType(String chType) {
        this.chType = chType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setLocalCandidate(String localCandidate) {
        this.localCandidate = localCandidate;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Replaces the map by reference; a null map is then left out of the JSON.
     */
    public void setMeta(HashMap<String, Object> keyValues) {
        this.meta = keyValues;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRemoteCandidate(String remoteCandidate) {
        this.remoteCandidate = remoteCandidate;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
