/*
 * Gives integer resource names their own int ids as public static fields of an abstract class,
 * read without an instance. The fields are not final, so reassigning one at run time changes it
 * for every reader. The values are distinct and rise in declaration order with gaps, for example
 * from 2131427332 to 2131427355 at the top. No id can be derived from another's number.
 */
package com.dradalia.talsaro;

public abstract class IntegerIds {
  public static int anim_duration_medium = 2131427332;

  public static int ga_dispatchPeriod = 2131427355;

  public static int invite_detail_max_line = 2131427358;

  /**
   * The limit_len_ fields use one unbroken run of numbers, from 2131427360 through 2131427401 for
   * limit_len_writer. Adding a field inside this run would need a number the run does not already
   * hold.
   */
  public static int limit_len_admin_address_detail = 2131427360;

  public static int limit_len_admin_name = 2131427361;

  public static int limit_len_album_content = 2131427362;

  public static int limit_len_attd_reader_code = 2131427363;

  public static int limit_len_attd_reader_located = 2131427364;

  public static int limit_len_attd_tag_code = 2131427365;

  public static int limit_len_attendance_cause = 2131427366;

  public static int limit_len_attendance_cause_renew = 2131427367;

  public static int limit_len_calendar_content = 2131427368;

  public static int limit_len_center_number = 2131427369;

  public static int limit_len_center_unique_key = 2131427370;

  public static int limit_len_centername = 2131427371;

  public static int limit_len_childname = 2131427372;

  public static int limit_len_classname = 2131427373;

  public static int limit_len_comment_content = 2131427374;

  public static int limit_len_email = 2131427375;

  public static int limit_len_iptv_said = 2131427376;

  public static int limit_len_meal_dinner = 2131427377;

  public static int limit_len_meal_lunch = 2131427378;

  public static int limit_len_meal_morning = 2131427379;

  public static int limit_len_medication_frequency = 2131427380;

  public static int limit_len_medication_frequency_view = 2131427381;

  public static int limit_len_medication_note = 2131427382;

  public static int limit_len_medication_photo = 2131427383;

  public static int limit_len_medication_report = 2131427384;

  public static int limit_len_medication_symptom = 2131427385;

  public static int limit_len_medication_time = 2131427386;

  public static int limit_len_medication_type = 2131427387;

  public static int limit_len_nickname = 2131427388;

  public static int limit_len_notice_content = 2131427389;

  public static int limit_len_parentname = 2131427390;

  public static int limit_len_partner_content = 2131427391;

  public static int limit_len_password = 2131427392;

  public static int limit_len_phone_number = 2131427393;

  public static int limit_len_report_content = 2131427394;

  public static int limit_len_report_food = 2131427395;

  public static int limit_len_return_method = 2131427396;

  public static int limit_len_tel_number = 2131427397;

  public static int limit_len_title = 2131427398;

  public static int limit_len_user_id = 2131427399;

  public static int limit_len_username = 2131427400;

  public static int limit_len_writer = 2131427401;

  public static int main_tutorial_tooltip_showing_duration = 2131427432;

  public static int main_tutorial_tooltip_start_offset = 2131427433;

  /**
   * By name, the three min_len_ fields match limit_len_attd_reader_code,
   * limit_len_attd_reader_located and limit_len_attd_tag_code. Their ids are separate and are not
   * tied to those by any arithmetic.
   */
  public static int min_len_attd_reader_code = 2131427441;

  public static int min_len_attd_reader_located = 2131427442;

  public static int min_len_attd_tag_code = 2131427443;

  public static int np_config_longAnimTime = 2131427465;

  public static int poll_item_default = 2131427466;

  public static int tutorial_fade_in_and_out_duration = 2131427469;
  /**
   * These last two fields take the next two numbers after tutorial_fade_in_and_out_duration,
   * keeping the rising order.
   */
  public static int config_reader_register_max_length = 2131427470;
  public static int config_reader_register_min_length = 2131427471;
}
