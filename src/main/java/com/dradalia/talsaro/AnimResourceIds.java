/*
 * Declares one public static int per named animation, so code can pass an id by field name instead
 * of by a literal number. The fields are not final, so they are not compile-time constants and any
 * code can reassign them. The class is abstract and holds nothing but these fields, so it is only
 * used through its statics.
 */
package com.dradalia.talsaro;

public abstract class AnimResourceIds {
    /**
     * Values rise in declaration order but are not contiguous (2130771986 is followed by
     * 2130772004), so an id can't be worked out from a neighbour's position; look each one up by
     * its field.
     */
    public static int alpha_tutorial_fade_in = 2130771985;
    public static int alpha_tutorial_fade_out = 2130771986;
    public static int button_slide_in = 2130772004;
    public static int button_slide_out = 2130772005;
    public static int close_bottom_entire_ad_popup = 2130772031;
    public static int close_main = 2130772032;
    public static int close_next = 2130772033;
    public static int dock_bottom_enter = 2130772038;
    public static int dock_bottom_exit = 2130772039;
    public static int fab_close = 2130772040;
    public static int fab_open = 2130772041;
    public static int fade_in = 2130772042;
    public static int fade_in_3mill = 2130772043;
    public static int fade_out = 2130772044;
    public static int fade_out_reverse_repeat2 = 2130772045;
    public static int item_animation_fall_down = 2130772047;
    public static int layout_animation_fall_down = 2130772048;
    public static int logo_ani = 2130772053;
    public static int open_main = 2130772069;
    public static int open_next = 2130772070;
    /**
     * These four fields differ only by the corner in their names and hold the consecutive values
     * 2130772071 to 2130772074; nothing in this class links them beyond that, so code choosing one
     * by corner must name the field itself.
     */
    public static int overlay_layout_tip_bounce_scale_to_left_bottom = 2130772071;
    public static int overlay_layout_tip_bounce_scale_to_left_top = 2130772072;
    public static int overlay_layout_tip_bounce_scale_to_right_bottom = 2130772073;
    public static int overlay_layout_tip_bounce_scale_to_right_top = 2130772074;
    public static int popup_hide = 2130772075;
    public static int popup_show = 2130772076;
    public static int rotate_backward_pre = 2130772077;
    public static int rotate_forward_pre = 2130772078;
    public static int scale_click = 2130772079;
    public static int scale_main_tutorial_tooltip_with_bottom_tail = 2130772080;
    public static int scale_main_tutorial_tooltip_with_top_tail = 2130772081;
    public static int slide_in_from_bottom = 2130772082;
    public static int slide_in_from_bottom_2 = 2130772083;
    public static int slide_in_from_bottom_medium = 2130772084;
    public static int slide_in_from_top = 2130772085;
    public static int slide_in_from_top_2 = 2130772086;
    public static int slide_in_left = 2130772087;
    public static int slide_in_right = 2130772088;
    /**
     * There is a gap after slide_in_right (2130772088, then 2130772092), so slide_out_left is not
     * slide_in_left plus a fixed offset.
     */
    public static int slide_out_left = 2130772092;
    public static int slide_out_right = 2130772093;
    public static int slide_out_to_bottom = 2130772094;
    public static int slide_out_to_bottom_medium = 2130772095;
    public static int slide_out_to_top = 2130772096;
    public static int slide_with_fade_in = 2130772098;
    public static int slide_with_fade_out = 2130772099;
    public static int sticker_del_btn_anim_part1 = 2130772100;
    public static int toolbar_slide_in = 2130772101;
    public static int toolbar_slide_out = 2130772102;
}
