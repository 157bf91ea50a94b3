package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

/**
 * Favorite program; course_name is the course title and name is the program name.
 */
public class FavoriteProgramModel extends CommonClass {
  @Expose public Long id;
  @Expose public Long course_id;
  @Expose public String course_name; //NOTE course_name 는 강좌명을 의미함. 프로그램 노출명 아니니 주의 바람.
  @Expose public String vendor_name;
  @Expose public String name;
}
