/*
 * Per-month totals for an export: counts and byte sizes of report and album images and videos, the
 * zip file size, a downloadable flag and the month as year_month.
 */
package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PostsInfo extends CommonClass {

    @JsonField
    public long report_video_size;

    @JsonField
    public int report_count;

    @JsonField
    public long album_video_size;

    @JsonField
    public int album_image_count;

    @JsonField
    public int album_video_count;

    @JsonField
    public long zip_file_size;

    @JsonField
    public int report_image_count;

    @JsonField
    public int album_count;

    @JsonField
    public long album_image_size;

    @JsonField
    public int report_video_count;

    @JsonField
    public int year_month;

    @JsonField
    public boolean downloadable;

    @JsonField
    public long report_image_size;
}
