/*
 * An instructor with an id, a name and a picture. has_new_contract is a boxed Boolean, so it stays
 * null when the key is absent.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

public class InstructorModel extends CommonClass {
  @Expose public Long id;
  @Expose public String name;
  @Expose public ImageInfo picture;
  @Expose public Boolean has_new_contract;
}
