/*
 * Groups per-role counts for album, album_comment, bbs, medication, report and report_comment,
 * each a TypeCountModel split into admin, parent and teacher.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CenterScheduledCount extends CommonClass {
    @JsonField
    public TypeCountModel album;
    @JsonField
    public TypeCountModel album_comment;
    @JsonField
    public TypeCountModel bbs;
    @JsonField
    public TypeCountModel medication;
    @JsonField
    public TypeCountModel report;
    @JsonField
    public TypeCountModel report_comment;
}
