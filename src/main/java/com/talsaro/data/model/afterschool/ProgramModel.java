/*
 * A program offered by a vendor, with an id, a name, a schedule type, a description and an image
 * typed as Object. Because of that type, Gson fills the image with whatever JSON shape arrives.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class ProgramModel extends CommonClass {

  @Expose public Long id;
  @Expose public String vendor_name;
  @Expose public String name;
  @Expose public String schedule_type;
  @Expose public String description;
  @Expose public Object image;

  /**
   * The parameters take scheduleType before vendorName, which differs from the field order.
   */
  public ProgramModel(long id, String scheduleType, String vendorName, String name) {
    this.id = id;
    vendor_name = vendorName;
    this.name = name;
    schedule_type = scheduleType;
  }
}
