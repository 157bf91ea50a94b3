/*
 * Gives each dimension name its own int id as a public static field. The class is abstract, so the
 * fields are read statically and the class is never instantiated. The fields are not final, so an
 * assignment anywhere at run time changes the value every later reader sees. The numbers are all
 * distinct and rise in declaration order, but they skip values. Code should therefore never work
 * out one id from a neighbour's number, and a new entry needs a number that no other field uses.
 */
package com.dradalia.talsaro;

public abstract class DimenIds {
  public static int activity_horizontal_margin = 2131165265;

  public static int activity_vertical_margin = 2131165266;

  public static int ad_banner_radius = 2131165267;

  public static int ad_popup_video_player_radius = 2131165268;

  public static int adfit_bizboard_max_height = 2131165269;

  /**
   * The run breaks here: the previous field is 2131165269 and this one is 2131165281. Adjacent
   * names do not imply adjacent ids.
   */
  public static int adpopup_ending_width = 2131165281;

  public static int adpopup_landing_width = 2131165282;

  public static int ads_benefit_popup_title_height = 2131165283;

  public static int ads_benefit_question_bottom_margin = 2131165284;

  public static int ads_popup_full_contents_max_height = 2131165285;

  public static int ads_popup_middle_contents_max_width = 2131165286;

  public static int attd_man_reader_recyclerview_item_extened_height = 2131165288;

  public static int banner_video_view_holder_max_width = 2131165291;

  public static int base_button_corner_radius = 2131165292;

  public static int base_button_font_size = 2131165293;

  public static int base_button_horizontal_padding = 2131165294;

  public static int base_button_vertical_padding = 2131165295;

  public static int big_banner_all_margin_horizontal = 2131165296;

  public static int big_banner_all_margin_vertical = 2131165297;

  public static int big_banner_max_height = 2131165298;

  public static int bizboard_all_margin_horizontal = 2131165299;

  public static int bizboard_all_margin_vertical = 2131165300;

  /**
   * Another jump, from 2131165300 to 2131165461. The ids carry no order beyond rising with their
   * position in this class.
   */
  public static int comment_attached_photo_padding = 2131165461;

  public static int divider_admin_section = 2131165536;

  public static int divider_toolbar = 2131165537;

  public static int drawablepadding_dp_photo_editor_menu = 2131165538;

  public static int edittext_font_size = 2131165539;

  public static int font_admin_section = 2131165578;

  public static int font_dp_main_drawer_past_menu = 2131165579;

  public static int font_dp_main_menu_icon_name = 2131165580;

  public static int font_dp_main_menu_tap_name = 2131165581;

  public static int font_dp_medication_checkbox_text_size = 2131165582;

  public static int font_dp_photo_editor_menu = 2131165583;

  public static int font_dp_purchase_ncut_guide3_detail = 2131165584;

  public static int font_dp_side_menu_text_size = 2131165585;

  public static int font_level_5 = 2131165586;

  public static int font_number_picker = 2131165587;

  public static int font_sp_join_demo_size = 2131165588;

  public static int iptv_holdview_height = 2131165596;

  public static int last_main_content_bottom_margin = 2131165600;

  public static int list_item_min_height_alarm_center = 2131165601;

  public static int list_item_min_height_report = 2131165602;

  /**
   * Values jump from 2131165602 to 2131165991. Only the field name, never arithmetic on the
   * numbers, should be used to pick an id.
   */
  public static int main_content_profile_view_corner_radius = 2131165991;

  public static int main_skin_banner_max_height = 2131165992;

  public static int main_tab_height = 2131165993;

  public static int main_toolbar_title_max_text_size = 2131165994;

  public static int main_toolbar_title_min_text_size = 2131165995;

  public static int main_toolbar_title_text_step_size = 2131165996;

  public static int main_tutorial_corner_radius = 2131165997;

  public static int main_tutorial_tooltip_margin = 2131165998;

  /**
   * The values reach 2131166xxx from this field on and keep rising through the last entry.
   */
  public static int meal_base_max_width = 2131166036;

  public static int meal_empty_icon_44 = 2131166037;

  public static int meal_empty_icon_48 = 2131166038;

  public static int padding_dp_photo_editor_menu = 2131166255;

  public static int padding_left_side_menu_item = 2131166256;

  public static int padding_right_side_menu = 2131166257;

  public static int padding_right_toolbar = 2131166258;

  public static int pe_editor_bottom_btn_size = 2131166259;

  public static int pe_editor_bottom_height = 2131166260;

  public static int pe_filter_thumbnail_height = 2131166261;

  public static int pe_filter_thumbnail_text_size = 2131166262;

  public static int pe_filter_thumbnail_width = 2131166263;

  public static int pe_imagelist_thumbnail_height = 2131166264;

  public static int pe_imagelist_thumbnail_width = 2131166265;

  public static int pe_loading_progressbar_size = 2131166266;

  public static int pe_photos_mainmenu_btn_size = 2131166267;

  public static int pe_photos_mainmenu_height = 2131166268;

  public static int photo_print_change_frame = 2131166269;

  public static int photomall_max_width = 2131166270;

  public static int rollbook_attendance_item_min_width = 2131166285;
}
