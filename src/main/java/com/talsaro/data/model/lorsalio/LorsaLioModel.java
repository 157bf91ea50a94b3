/*
 * Feed item model mapped by Gson, with text and link fields, the owning center and class, a count,
 * media and a child. The id getters turn a missing value into -1, so callers can compare ids
 * without null checks.
 */
package com.talsaro.data.model.lorsalio;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.BaseModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

@SuppressWarnings("ConstantConditions")
public class LorsaLioModel extends BaseModel {

    @Expose
    public String date;
    @Expose
    public String next;
    @Expose
    public String author_name;
    @Expose
    public String code;
    @Expose
    public String title;
    @Expose
    public String summary;
    @Expose
    public String slug;
    @Expose
    public String link;
    @Expose
    public String menu;
    @Expose
    public Long center_id;
    @Expose
    public Long cls_id;
    @Expose
    public Integer count;
    @Expose
    public Long object_id;
    @Expose
    public Long activity_id;
    @Expose
    public ImageInfo image;
    @Expose
    public VideoInfo video;
    @Expose
    public ChildModel child;

    public LorsaLioModel() {
        super();
    }

    /**
     * Placeholder flagged through the inherited isShimmer field.
     */
    public LorsaLioModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * -1 stands for a missing center id; the class and activity getters follow the same rule.
     */
    public long getCenterId() {
        return center_id == null ? -1L : center_id;
    }

    public long getClsId() {
        return cls_id == null ? -1L : cls_id;
    }

    /**
     * Unlike the other id getters, this one returns a boxed Long, still -1 when object_id is null.
     */
    public Long getPostId() {
        return object_id == null ? Long.valueOf(-1L) : object_id;
    }

    public long getActivityId() {
        return activity_id == null ? -1L : activity_id;
    }

}
