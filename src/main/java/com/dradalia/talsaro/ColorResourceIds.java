/*
 * Maps each colour name to its int resource id, one static field per colour. The fields are not
 * final, so they are not compile-time constants. Javac therefore reads each one at run time rather
 * than copying the number into callers, and none of them can serve as a case label in a Java
 * switch.
 */
package com.dradalia.talsaro;

/**
 * Colour resource ids, held as public static int fields like the other id classes; each value is
 * the id that src/main/res/values/public.xml pins for the colour of the same name.
 */
public abstract class ColorResourceIds {
    /**
     * Read a field by its name and never by its number: the values carry no order of their own,
     * and the names are kept as they stand.
     */
    public static int b10 = 2131099701;
    public static int b50 = 2131099706;
    public static int b600 = 2131099708;
    public static int bg_carnation = 2131099722;
    public static int button_disable = 2131099805;
    public static int color_essential = 2131100301;
    public static int color_highlight = 2131100304;
    public static int color_highlight2 = 2131100305;
    public static int common_text_color_sub = 2131100328;
    public static int dialog_button_warning = 2131100386;
    public static int dialog_contents = 2131100387;
    public static int essential_tab_indicator = 2131100401;
    public static int grammar_doubt = 2131100452;
    public static int grammar_space = 2131100453;
    public static int grammar_space_spelling = 2131100454;
    public static int grammar_spelling = 2131100455;
    public static int gray_1 = 2131100457;
    public static int gray_10 = 2131100458;
    public static int gray_3 = 2131100461;
    public static int gray_4 = 2131100462;
    public static int gray_5 = 2131100463;
    public static int gray_6 = 2131100464;
    public static int gray_7 = 2131100466;
    public static int gray_8 = 2131100467;
    public static int gray_9 = 2131100468;
    public static int joinDisableColor = 2131100478;
    public static int kidsnoteblue = 2131100483;
    public static int kidsnoteblue_light1 = 2131100484;
    public static int kidsnotered = 2131100485;
    public static int kidsnotetextblue = 2131100488;
    public static int list_divider = 2131100498;
    public static int n10 = 2131101168;
    public static int n20 = 2131101169;
    public static int n200 = 2131101170;
    /**
     * n400's id is lower than those of the n10 to n200 fields around it, and
     * talsaro_notification_white's is lower than kidsnoteblue's. Sorting these fields by value
     * therefore does not give the same order as sorting them by name.
     */
    public static int n400 = 2131099789;
    public static int n500 = 2131101176;
    public static int n60 = 2131101177;
    public static int n700 = 2131101178;
    public static int n90 = 2131101179;
    public static int partner_swipe_menuitem_orange = 2131101200;
    public static int partner_swipe_menuitem_red = 2131101201;
    public static int partner_swipe_menuitem_yellow = 2131101202;
    public static int r10 = 2131101574;
    public static int r400 = 2131101578;
    public static int r50 = 2131101579;
    public static int r500 = 2131101580;
    public static int selector_attendance_profile_status_button_text = 2131101627;
    public static int tag_survey_finishing = 2131101673;
    public static int tag_survey_proceeding = 2131101674;
    public static int talsaro_notification_white = 2131100481;
    public static int text_color_btn_dimmed = 2131101688;
    public static int text_color_btn_off = 2131101689;
    public static int text_color_btn_on = 2131101690;
    public static int text_draft_schedule_time = 2131101698;
    public static int text_no_kids = 2131101714;
    public static int tl054 = 2131101737;
    public static int tool_bar_background1 = 2131101741;
    public static int tool_bar_background2 = 2131101742;
    public static int tool_bar_background3 = 2131101743;
    public static int tool_bar_font3 = 2131101745;
    public static int tool_bar_font_common = 2131101746;
    public static int transparent = 2131101753;
    /**
     * Because nothing makes these fields final, any code may assign a new id to one of them, and
     * every later read anywhere then sees that new value.
     */
    public static int white = 2131101792;
}
