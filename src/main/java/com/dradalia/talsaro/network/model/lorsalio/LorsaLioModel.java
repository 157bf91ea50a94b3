package com.dradalia.talsaro.network.model.lorsalio;

import annotation.Field;

import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

public class LorsaLioModel extends BaseModel {
    @Field
    public String date;
    @Field
    public String summary;
    @Field
    public ImageInfo image;
    @Field
    public String link;
    @Field
    public String next;
    @Field
    public VideoInfo video;
    @Field
    public String menu;
    @Field
    public String code;
    @Field
    public String slug;
    @Field
    public Integer count;
    @Field
    public String title;
    @Field
    public String author_name;
    @Field
    public Long activity_id;
    @Field
    public ChildModel child;
    @Field
    public Long center_id;
    @Field
    public Long cls_id;
    @Field
    public Long object_id;

    public LorsaLioModel() {
    }

    /**
     * The id getters map a null id to -1 so callers can test for absence without null checks.
     */
    public long getActivityId() {
        return (activity_id == null) ? -1 : activity_id;
    }

    public long getCenterId() {
        return (center_id == null) ? -1 : center_id;
    }

    /**
     * Unlike the others, this returns a boxed Long, still -1 when object_id is null.
     */
    public Long getPostId() {
        return (object_id == null) ? Long.valueOf(-1L) : object_id;
    }

    public long getClsId() {
        return (cls_id == null) ? -1 : cls_id;
    }

    /**
     * Shimmer placeholder for loading lists; all data fields stay null.
     */
    public LorsaLioModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }
}
