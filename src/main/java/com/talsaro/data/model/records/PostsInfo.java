/*
 * Holds the totals for one month of an export. These are counts of report and album posts with
 * their image and video counts, a size for each media kind, a zip size and a downloadable flag.
 * All fields are primitives, so absent values stay 0 or false.
 */
package com.talsaro.data.model.records;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class PostsInfo extends CommonClass {

    @Expose
    public int year_month;
    @Expose
    public int report_count;
    @Expose
    public int report_image_count;
    @Expose
    public int report_video_count;
    @Expose
    public int album_count;
    @Expose
    public int album_image_count;
    @Expose
    public int album_video_count;
    @Expose
    public boolean downloadable;
    @Expose
    public long report_image_size;
    @Expose
    public long report_video_size;
    @Expose
    public long album_image_size;
    @Expose
    public long album_video_size;
    @Expose
    public long zip_file_size;
}
