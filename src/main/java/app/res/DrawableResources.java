/*
 * Maps drawable names to integer identifiers through public static int fields on an abstract
 * class, read statically as DrawableResources.name. Every value shares the upper half 0x7f08, and
 * the values strictly increase in declaration order. They skip many lower halves, so no identifier
 * can be derived from a neighbour by adding an offset. The fields are not final, so each use
 * compiles to a field read rather than an inlined constant, a runtime assignment is seen by all
 * later readers, and none of these fields can serve as a case label in a switch, which needs
 * constant expressions.
 */
package app.res;

public abstract class DrawableResources {

    /**
     * This is the lowest value in the class; the abc_ fields that follow run without gaps up to
     * abc_vector_test at 0x7f0800a3, which is 78 steps, so seventy-nine fields.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080055;

    public static int abc_action_bar_item_background_material = 0x7f080056;

    public static int abc_btn_borderless_material = 0x7f080057;

    public static int abc_btn_check_material = 0x7f080058;

    public static int abc_btn_check_material_anim = 0x7f080059;

    /**
     * Suffixes such as _000 and _015 belong to the name only; these two fields hold consecutive
     * values 0x7f08005a and 0x7f08005b, a difference of one that bears no relation to the digits.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08005a;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08005b;

    public static int abc_btn_colored_material = 0x7f08005c;

    public static int abc_btn_default_mtrl_shape = 0x7f08005d;

    public static int abc_btn_radio_material = 0x7f08005e;

    public static int abc_btn_radio_material_anim = 0x7f08005f;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080060;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080061;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080062;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080063;

    public static int abc_cab_background_internal_bg = 0x7f080064;

    public static int abc_cab_background_top_material = 0x7f080065;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080066;

    public static int abc_control_background_material = 0x7f080067;

    public static int abc_dialog_material_background = 0x7f080068;

    public static int abc_edit_text_material = 0x7f080069;

    public static int abc_ic_ab_back_material = 0x7f08006a;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08006b;

    public static int abc_ic_clear_material = 0x7f08006c;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006d;

    public static int abc_ic_go_search_api_material = 0x7f08006e;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08006f;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080070;

    public static int abc_ic_menu_overflow_material = 0x7f080071;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080072;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080073;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080074;

    public static int abc_ic_search_api_material = 0x7f080075;

    public static int abc_ic_voice_search_api_material = 0x7f080076;

    public static int abc_item_background_holo_dark = 0x7f080077;

    public static int abc_item_background_holo_light = 0x7f080078;

    public static int abc_list_divider_material = 0x7f080079;

    public static int abc_list_divider_mtrl_alpha = 0x7f08007a;

    public static int abc_list_focused_holo = 0x7f08007b;

    public static int abc_list_longpressed_holo = 0x7f08007c;

    public static int abc_list_pressed_holo_dark = 0x7f08007d;

    public static int abc_list_pressed_holo_light = 0x7f08007e;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f08007f;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080080;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080081;

    public static int abc_list_selector_disabled_holo_light = 0x7f080082;

    public static int abc_list_selector_holo_dark = 0x7f080083;

    public static int abc_list_selector_holo_light = 0x7f080084;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080085;

    public static int abc_popup_background_mtrl_mult = 0x7f080086;

    public static int abc_ratingbar_indicator_material = 0x7f080087;

    public static int abc_ratingbar_material = 0x7f080088;

    public static int abc_ratingbar_small_material = 0x7f080089;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08008a;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008b;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008c;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08008d;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f08008e;

    public static int abc_seekbar_thumb_material = 0x7f08008f;

    public static int abc_seekbar_tick_mark_material = 0x7f080090;

    public static int abc_seekbar_track_material = 0x7f080091;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080092;

    public static int abc_spinner_textfield_background_material = 0x7f080093;

    public static int abc_star_black_48dp = 0x7f080094;

    public static int abc_star_half_black_48dp = 0x7f080095;

    public static int abc_switch_thumb_material = 0x7f080096;

    public static int abc_switch_track_mtrl_alpha = 0x7f080097;

    public static int abc_tab_indicator_material = 0x7f080098;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f080099;

    public static int abc_text_cursor_material = 0x7f08009a;

    public static int abc_text_select_handle_left_mtrl = 0x7f08009b;

    public static int abc_text_select_handle_middle_mtrl = 0x7f08009c;

    public static int abc_text_select_handle_right_mtrl = 0x7f08009d;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f08009e;

    public static int abc_textfield_default_mtrl_alpha = 0x7f08009f;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a0;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800a1;

    public static int abc_textfield_search_material = 0x7f0800a2;

    public static int abc_vector_test = 0x7f0800a3;

    /**
     * A new run starts after a gap: abc_vector_test ends at 0x7f0800a3 and this field is
     * 0x7f0800d2, 47 (0x2f) higher, so none of the values between them is declared here.
     */
    public static int avd_hide_password = 0x7f0800d2;

    public static int avd_show_password = 0x7f0800d3;

    /**
     * The four btn_checkbox fields take consecutive values 0x7f080118 through 0x7f08011b, 69 above
     * avd_show_password at 0x7f0800d3.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080118;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080119;

    public static int btn_checkbox_unchecked_mtrl = 0x7f08011a;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08011b;

    /**
     * The btn_radio group resumes 42 values after the checkbox group, at 0x7f080145 against
     * 0x7f08011b, and again covers four consecutive values.
     */
    public static int btn_radio_off_mtrl = 0x7f080145;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080146;

    public static int btn_radio_on_mtrl = 0x7f080147;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080148;

    /**
     * The five design_ fields run contiguously from 0x7f08032a to 0x7f08032e.
     */
    public static int design_fab_background = 0x7f08032a;

    public static int design_ic_visibility = 0x7f08032b;

    public static int design_ic_visibility_off = 0x7f08032c;

    public static int design_password_eye = 0x7f08032d;

    public static int design_snackbar_background = 0x7f08032e;

    /**
     * The ic_ fields are scattered: this one stands alone at 0x7f0803be, and the six call fields
     * that follow run from 0x7f0803cd to 0x7f0803d2.
     */
    public static int ic_arrow_back_black_24 = 0x7f0803be;

    public static int ic_call_answer = 0x7f0803cd;

    public static int ic_call_answer_low = 0x7f0803ce;

    public static int ic_call_answer_video = 0x7f0803cf;

    public static int ic_call_answer_video_low = 0x7f0803d0;

    public static int ic_call_decline = 0x7f0803d1;

    public static int ic_call_decline_low = 0x7f0803d2;

    public static int ic_clear_black_24 = 0x7f0803dc;

    /**
     * ic_clear_black_24 is at 0x7f0803dc and this field at 0x7f0803de, two apart, so even adjacent
     * declarations can skip a single value.
     */
    public static int ic_clock_black_24dp = 0x7f0803de;

    public static int ic_keyboard_black_24dp = 0x7f080405;

    public static int ic_m3_chip_check = 0x7f08040f;

    public static int ic_m3_chip_checked_circle = 0x7f080410;

    public static int ic_m3_chip_close = 0x7f080411;

    public static int ic_mtrl_checked_circle = 0x7f080417;

    public static int ic_mtrl_chip_checked_black = 0x7f080418;

    public static int ic_mtrl_chip_checked_circle = 0x7f080419;

    public static int ic_mtrl_chip_close_circle = 0x7f08041a;

    public static int ic_search_black_24 = 0x7f080444;

    public static int indeterminate_static = 0x7f0804d2;

    /**
     * The eleven m3_ fields run contiguously from 0x7f0804e6 to 0x7f0804f0, a difference of ten.
     */
    public static int m3_avd_hide_password = 0x7f0804e6;

    public static int m3_avd_show_password = 0x7f0804e7;

    public static int m3_bottom_sheet_drag_handle = 0x7f0804e8;

    public static int m3_password_eye = 0x7f0804e9;

    public static int m3_popupmenu_background_overlay = 0x7f0804ea;

    public static int m3_radiobutton_ripple = 0x7f0804eb;

    public static int m3_selection_control_ripple = 0x7f0804ec;

    public static int m3_tabs_background = 0x7f0804ed;

    public static int m3_tabs_line_indicator = 0x7f0804ee;

    public static int m3_tabs_rounded_line_indicator = 0x7f0804ef;

    public static int m3_tabs_transparent_background = 0x7f0804f0;

    public static int material_cursor_drawable = 0x7f0804f3;

    public static int material_ic_calendar_black_24dp = 0x7f0804f4;

    public static int material_ic_clear_black_24dp = 0x7f0804f5;

    public static int material_ic_edit_black_24dp = 0x7f0804f6;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804f7;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804f8;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804f9;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804fa;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0804fb;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0804fc;

    /**
     * The mtrl_ block is the longest unbroken run here, from 0x7f080501 to 0x7f080525: 36 steps
     * across thirty-seven fields.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f080501;

    public static int mtrl_checkbox_button = 0x7f080502;

    /**
     * Paired transition names count as separate entries in each direction: checked_unchecked is
     * 0x7f080503 while unchecked_checked is 0x7f08050b, so swapping the words in a name selects a
     * different identifier.
     */
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080503;

    public static int mtrl_checkbox_button_icon = 0x7f080504;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080505;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080506;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080507;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080508;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080509;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08050a;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7f08050b;

    public static int mtrl_dialog_background = 0x7f08050c;

    public static int mtrl_dropdown_arrow = 0x7f08050d;

    public static int mtrl_ic_arrow_drop_down = 0x7f08050e;

    public static int mtrl_ic_arrow_drop_up = 0x7f08050f;

    public static int mtrl_ic_cancel = 0x7f080510;

    public static int mtrl_ic_check_mark = 0x7f080511;

    public static int mtrl_ic_checkbox_checked = 0x7f080512;

    public static int mtrl_ic_checkbox_unchecked = 0x7f080513;

    public static int mtrl_ic_error = 0x7f080514;

    public static int mtrl_ic_indeterminate = 0x7f080515;

    public static int mtrl_navigation_bar_item_background = 0x7f080516;

    public static int mtrl_popupmenu_background = 0x7f080517;

    public static int mtrl_popupmenu_background_overlay = 0x7f080518;

    /**
     * The ten switch thumb fields take 0x7f080519 through 0x7f08051a and on to 0x7f080522,
     * consecutive, so their order in this list matches their numeric order.
     */
    public static int mtrl_switch_thumb = 0x7f080519;

    public static int mtrl_switch_thumb_checked = 0x7f08051a;

    public static int mtrl_switch_thumb_checked_pressed = 0x7f08051b;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7f08051c;

    public static int mtrl_switch_thumb_pressed = 0x7f08051d;

    public static int mtrl_switch_thumb_pressed_checked = 0x7f08051e;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08051f;

    public static int mtrl_switch_thumb_unchecked = 0x7f080520;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7f080521;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080522;

    public static int mtrl_switch_track = 0x7f080523;

    public static int mtrl_switch_track_decoration = 0x7f080524;

    public static int mtrl_tabs_default_indicator = 0x7f080525;

    public static int navigation_empty_icon = 0x7f080531;

    /**
     * The twelve notification fields run from 0x7f08053d to 0x7f080548, and
     * notify_panel_notification_icon_bg continues the run at 0x7f080549.
     */
    public static int notification_action_background = 0x7f08053d;

    public static int notification_bg = 0x7f08053e;

    public static int notification_bg_low = 0x7f08053f;

    public static int notification_bg_low_normal = 0x7f080540;

    public static int notification_bg_low_pressed = 0x7f080541;

    public static int notification_bg_normal = 0x7f080542;

    public static int notification_bg_normal_pressed = 0x7f080543;

    public static int notification_icon_background = 0x7f080544;

    public static int notification_oversize_large_icon_bg = 0x7f080545;

    public static int notification_template_icon_bg = 0x7f080546;

    public static int notification_template_icon_low_bg = 0x7f080547;

    public static int notification_tile_bg = 0x7f080548;

    public static int notify_panel_notification_icon_bg = 0x7f080549;

    /**
     * This field follows a jump of 367 (0x16f) from 0x7f080549 to 0x7f0806b8, the widest gap
     * between neighbouring fields in the class.
     */
    public static int test_level_drawable = 0x7f0806b8;

    public static int tooltip_frame_dark = 0x7f0806c5;

    /**
     * This is the highest value in the class. The range from 0x7f080055 to 0x7f0806c6 spans 1650
     * values, but only 188 fields are declared, so code that indexes or iterates over these
     * identifiers cannot assume they are dense.
     */
    public static int tooltip_frame_light = 0x7f0806c6;
}
