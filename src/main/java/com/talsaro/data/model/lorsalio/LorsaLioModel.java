package com.talsaro.data.model.lorsalio;

import B9.a_2;

import com.talsaro.data.model.BaseModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

@SuppressWarnings("ConstantConditions")
public class LorsaLioModel extends BaseModel {

    @a_2
    public String date;
    @a_2
    public String next;
    @a_2
    public String author_name;
    @a_2
    public String code;
    @a_2
    public String title;
    @a_2
    public String summary;
    @a_2
    public String slug;
    @a_2
    public String link;
    @a_2
    public String menu;
    @a_2
    public Long center_id;
    @a_2
    public Long cls_id;
    @a_2
    public Integer count;
    @a_2
    public Long object_id;
    @a_2
    public Long activity_id;
    @a_2
    public ImageInfo image;
    @a_2
    public VideoInfo video;
    @a_2
    public ChildModel child;

    public LorsaLioModel() {
        super();
    }

    /**
     * Placeholder instance for a loading row; fields stay null and the id getters return -1.
     */
    public LorsaLioModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * Absent ids map to -1 so callers can compare against a sentinel instead of checking null.
     */
    public long getCenterId() {
        return center_id == null ? -1L : center_id;
    }

    public long getClsId() {
        return cls_id == null ? -1L : cls_id;
    }

    /**
     * Unlike the other getters this returns a boxed Long, still -1 when object_id is absent.
     */
    public Long getPostId() {
        return object_id == null ? Long.valueOf(-1L) : object_id;
    }

    public long getActivityId() {
        return activity_id == null ? -1L : activity_id;
    }

}
