/*
 * Gson model for an activity with an id, a name and an image.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class ActivityModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo image;

    /**
     * Clears every field through requestInit, so a new instance starts all-null.
     */
    public ActivityModel() {
        requestInit();
    }

    /**
     * Unboxes the id and returns -1 when it is null, so callers get a primitive without a null
     * check.
     */
    public long getActivityId() {
        return (id == null) ? -1 : id;
    }

    public void requestInit() {
        id = null;
        name = null;
        image = null;
    }
}
