/*
 * A course that pairs an id with a name. The constructor takes a primitive id, so a course built
 * through it always has a non-null id.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class CourseModel extends CommonClass {

  @Expose public Long id;
  @Expose public String name;

  public CourseModel(long id, String name) {
    this.id = id;
    this.name = name;
  }
}
