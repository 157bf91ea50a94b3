/*
 * Gson model of Kage upload replies. readyUp reads access_key; for offset_up, msg is ok on success
 * and offset holds the next byte offset or the string completed, which KageFileManager checks
 * before parsing offset as a number.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {

    @Expose
    @SerializedName("access_key")
    public String access_key;
    @Expose
    @SerializedName("msg")
    public String msg;
    @Expose
    @SerializedName("offset")
    public String offset;

    public String getAccess_key() {
        return access_key;
    }

    public String getMsg() {
        return msg;
    }

    public String getOffset() {
        return offset;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
