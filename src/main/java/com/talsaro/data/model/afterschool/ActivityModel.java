/*
 * An activity with an id, a name and an image, which starts with all three fields null because the
 * constructor calls requestInit.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

public class ActivityModel extends CommonClass {

  @Expose public Long id;
  @Expose public String name;
  @Expose public ImageInfo image;

  public ActivityModel() {
    requestInit();
  }

  public long getActivityId() {
    // A null id reads as -1, for example before the model is filled.
    return id == null ? -1L : id;
  }

  public void requestInit() {
    id = null;
    name = null;
    image = null;
  }
}
