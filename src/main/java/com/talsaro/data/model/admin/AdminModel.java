/*
 * Gson-mapped admin record with ids, primary-admin and approval flags, a role, the center the
 * admin belongs to, the thermometers held, and the user's name and picture. Several fields take
 * their Java names from different JSON keys through @SerializedName.
 */
package com.talsaro.data.model.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.List;

public class AdminModel extends CommonClass {
  @Expose @SerializedName("admin_id") public Long adminId;
  @Expose public Long user_id;
  @Expose public Long id;
  @Expose public Boolean is_primary_admin;

  @Expose public Boolean is_approved;
  @Expose public Integer role;

  /**
   * user is an Integer while user_id is a Long, and Gson maps each from its own key.
   */
  @Expose public Integer user;

  @Expose @SerializedName("temperature") public List<TemperatureModel> temperatures; /* 보유하고 있는 체온계 리스트 정보 */
  @Expose public CenterModel center; /* 어드민이 소속되어있는 센터 정보 */

  @Expose @SerializedName("user_name") public String name;
  @Expose @SerializedName("user_picture") public ImageInfo picture;
}
