/*
 * Body sent to create or edit a report for the listed children. It holds status strings, sleep
 * hours, timed food, nursing, sleep and bowel entries, attachments, and an id that marks an edit.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

public class ReportCreateReqeust extends CommonClass {

    /**
     * Unlike the other fields, this starts as an empty list, so callers can add children without a
     * null check.
     */
    @JsonField
    public ArrayList<Integer> child = new ArrayList<>();

    @JsonField
    public String title = null;

    @JsonField
    public String content = null;

    @JsonField
    public String mood_status = null;

    @JsonField
    public String health_status = null;

    @JsonField
    public String temperature_status = null;

    @JsonField
    public String bath_status = null;

    @JsonField
    public String meal_status = null;

    /**
     * An Integer here, while ReportModel keeps sleep_hour as a String.
     */
    @JsonField
    public Integer sleep_hour = null;

    @JsonField
    public String bowel_status = null;

    @JsonField
    public String nail_status = null;

    @JsonField
    public Boolean outdoor_activity_status = null;

    @JsonField
    public ArrayList<ReportFood> food = null;

    @JsonField
    public ArrayList<ReportNursing> nursing = null;

    @JsonField
    public ArrayList<ReportSleep> sleep = null;

    @JsonField
    public ArrayList<ReportBowel> bowel = null;

    @JsonField
    public ArrayList<ImageInfo> attached_images = null;

    @JsonField
    public ImageInfo attached_video = null;

    @JsonField
    public Integer id = null;

    /**
     * True only while id is still null; any assigned id, including 0, makes this an edit.
     */
    public boolean isNewPost() {
        return id == null;
    }
}
