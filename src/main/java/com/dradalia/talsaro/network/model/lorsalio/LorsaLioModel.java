/*
 * Gson model with date, summary, media, link and several related ids, built on BaseModel. Its
 * getters unbox those ids to -1 when null, and the boolean constructor sets only the inherited
 * isShimmer flag.
 */
package com.dradalia.talsaro.network.model.lorsalio;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

public class LorsaLioModel extends BaseModel {
    @Expose
    public String date;
    @Expose
    public String summary;
    @Expose
    public ImageInfo image;
    @Expose
    public String link;
    @Expose
    public String next;
    @Expose
    public VideoInfo video;
    @Expose
    public String menu;
    @Expose
    public String code;
    @Expose
    public String slug;
    @Expose
    public Integer count;
    @Expose
    public String title;
    @Expose
    public String author_name;
    @Expose
    public Long activity_id;
    @Expose
    public ChildModel child;
    @Expose
    public Long center_id;
    @Expose
    public Long cls_id;
    @Expose
    public Long object_id;

    /**
     * Leaves every field null and isShimmer at its default.
     */
    public LorsaLioModel() {
    }

    public long getActivityId() {
        return (activity_id == null) ? -1 : activity_id;
    }

    public long getCenterId() {
        return (center_id == null) ? -1 : center_id;
    }

    /**
     * Unlike the other getters it returns a boxed Long, but never null: a missing object_id gives
     * -1.
     */
    public Long getPostId() {
        return (object_id == null) ? Long.valueOf(-1L) : object_id;
    }

    public long getClsId() {
        return (cls_id == null) ? -1 : cls_id;
    }

    /**
     * Sets only isShimmer, so every data field stays null.
     */
    public LorsaLioModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }
}
