/*
 * Holds integer attribute ids as static fields that other code reads by name. The class is
 * abstract and has no methods, so it only carries static values and is never instantiated itself.
 * Every field is public, static and non-final. Any code can reassign a value at runtime, and every
 * later read sees the new number. Since no field is a compile-time constant, none can be a switch
 * case label or be inlined into callers. No two fields share a value.
 */
package com.dradalia.talsaro;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {
    /**
     * From here to timePickerStyle the values rise in listed order, from 2130968581 to 2130970325.
     * The three WheelSelection fields after that drop back to 2130968578, so the class as a whole
     * is not sorted by value.
     */
    public static int abstractWheelViewStyle = 2130968581;
    public static int calendarViewStyle = 2130968801;
    public static int itemViewStyle = 2130969554;

    /**
     * The four numberPicker style fields take the unbroken run 2130969879 to 2130969882, in the
     * order DownButton, InputText, plain, UpButton.
     */
    public static int numberPickerDownButtonStyle = 2130969879;

    public static int numberPickerInputTextStyle = 2130969880;

    public static int numberPickerStyle = 2130969881;

    public static int numberPickerUpButtonStyle = 2130969882;
    public static int pngIcon = 2130969934;
    public static int selectableItemBackgroundCompat = 2130970023;
    /**
     * selectionDivider and its ActiveAlpha, DimmedAlpha and Height variants occupy 2130970026 to
     * 2130970029, three above selectableItemBackgroundCompat at 2130970023.
     */
    public static int selectionDivider = 2130970026;
    public static int selectionDividerActiveAlpha = 2130970027;
    public static int selectionDividerDimmedAlpha = 2130970028;
    public static int selectionDividerHeight = 2130970029;
    public static int timePickerStyle = 2130970325;
    /**
     * The WheelSelection fields hold 2130968578 to 2130968580, the lowest values in the class,
     * sitting just below abstractWheelViewStyle at 2130968581.
     */
    public static int WheelSelectionDivider = 2130968578;
    public static int WheelSelectionDividerHeight = 2130968579;
    public static int WheelSelectionDividerWidth = 2130968580;
    /**
     * From adkind to the end of the class, each value is strictly greater than the one listed
     * before it, rising from 2130968639 to 2130970475.
     */
    public static int adkind = 2130968639;
    public static int adslot = 2130968641;
    public static int adslot_set = 2130968642;
    public static int alpha_factor = 2130968652;
    public static int bottom_padding = 2130968745;
    public static int bullet_type = 2130968759;
    /**
     * cancel_icon and its dimmed, off and on variants take 2130968809 to 2130968812, and
     * cancelable follows directly at 2130968813.
     */
    public static int cancel_icon = 2130968809;
    public static int cancel_icon_dimmed = 2130968810;
    public static int cancel_icon_off = 2130968811;
    public static int cancel_icon_on = 2130968812;
    public static int cancelable = 2130968813;
    public static int checkable = 2130969000;
    public static int checked = 2130969002;
    public static int circular_parallax = 2130969037;
    public static int class_isVisible = 2130969043;
    /**
     * The six color and color_status fields form the unbroken run 2130969133 to 2130969138, with
     * dimmed, off and on in the same order in both triples.
     */
    public static int color_dimmed = 2130969133;
    public static int color_off = 2130969134;
    public static int color_on = 2130969135;
    public static int color_status_dimmed = 2130969136;
    public static int color_status_off = 2130969137;
    public static int color_status_on = 2130969138;
    public static int custom_cancel_icon = 2130969203;
    public static int custom_png_cancel_icon = 2130969204;
    public static int date_marginTop = 2130969207;
    public static int date_textSize = 2130969208;
    public static int dayHeight = 2130969209;
    public static int dayTextSize = 2130969213;
    /**
     * The nine day_ fields take 2130969215 to 2130969223. dayTextSize (2130969213) and
     * day_textSize (2130969223) are different ids, as are dayHeight and day_minHeight, so reading
     * one never yields the other.
     */
    public static int day_background = 2130969215;
    public static int day_backgroundToday = 2130969216;
    public static int day_minHeight = 2130969217;
    public static int day_textColor = 2130969218;
    public static int day_textColorDimmed = 2130969219;
    public static int day_textColorSunday = 2130969220;
    public static int day_textColorSundayDimmed = 2130969221;
    public static int day_textColorToday = 2130969222;
    public static int day_textSize = 2130969223;
    public static int defaultIcon = 2130969225;
    /**
     * dimmedColor, dimmedMargin and the four per-side margins run from 2130969239 to 2130969244.
     */
    public static int dimmedColor = 2130969239;
    public static int dimmedMargin = 2130969240;
    public static int dimmedMarginBottom = 2130969241;
    public static int dimmedMarginLeft = 2130969242;
    public static int dimmedMarginRight = 2130969243;
    public static int dimmedMarginTop = 2130969244;
    public static int divider_color = 2130969257;
    public static int divider_height = 2130969258;
    public static int drawableLeft = 2130969265;
    public static int end_padding = 2130969299;
    /**
     * errorIcon (2130969308) and error_icon (2130969317) are separate ids despite the similar
     * names.
     */
    public static int errorIcon = 2130969308;
    public static int errorMessage = 2130969312;
    public static int errorTextColor = 2130969315;
    public static int errorTextSize = 2130969316;
    public static int error_icon = 2130969317;
    public static int etiquette_showing_for_open_board = 2130969318;
    public static int etiquette_showing_for_parent = 2130969319;
    public static int flingable = 2130969365;
    public static int headerIcon = 2130969432;
    public static int headerLayoutVisible = 2130969434;
    public static int headerTipVisible = 2130969435;
    public static int headerTitle = 2130969436;
    public static int headerTitleLayoutVisible = 2130969437;
    public static int hint = 2130969450;
    /**
     * horizontalPadding (2130969459) and horizontal_padding (2130969460) differ by one. Using one
     * in place of the other reads a different attribute without any error.
     */
    public static int horizontalPadding = 2130969459;
    public static int horizontal_padding = 2130969460;
    /**
     * icon (2130969462) is separate from the icon_dimmed, icon_off and icon_on run at 2130969470
     * to 2130969472, and also from mIcon.
     */
    public static int icon = 2130969462;
    public static int icon_dimmed = 2130969470;
    public static int icon_off = 2130969471;
    public static int icon_on = 2130969472;
    public static int imp_percent = 2130969483;
    public static int imp_wait_time = 2130969484;
    /**
     * The five indent_ fields form the unbroken run 2130969485 to 2130969489.
     */
    public static int indent_delimiter = 2130969485;
    public static int indent_text = 2130969486;
    public static int indent_text_color = 2130969487;
    public static int indent_text_html = 2130969488;
    public static int indent_text_size = 2130969489;
    public static int indeterminate = 2130969490;
    public static int indeterminateTint = 2130969493;
    public static int indicatorSize = 2130969498;
    /**
     * The six indicator_ fields take 2130969500 to 2130969505, while indicatorSize sits apart at
     * 2130969498.
     */
    public static int indicator_padding = 2130969500;
    public static int indicator_radius = 2130969501;
    public static int indicator_selected_color = 2130969502;
    public static int indicator_type_dot_src = 2130969503;
    public static int indicator_type_number = 2130969504;
    public static int indicator_unselected_color = 2130969505;
    public static int inner_parallax_factor = 2130969507;
    public static int input_mode = 2130969508;
    public static int isAllVisible = 2130969511;
    public static int isAlwaysLeftIcon = 2130969512;
    public static int isAlwaysRightIcon = 2130969513;
    public static int isCyclic = 2130969514;
    public static int isShowIcon = 2130969520;
    public static int is_wait_until_shown = 2130969521;
    public static int isborder = 2130969522;
    public static int itemOffsetPercent = 2130969533;
    public static int itemsDimmedAlpha = 2130969555;
    public static int itemsPadding = 2130969556;
    public static int layoutResource = 2130969578;
    public static int linearLayoutMaxHeight = 2130969675;
    public static int loading_text = 2130969693;
    public static int mIcon = 2130969721;
    /**
     * maxHeight (2130969780) and linearLayoutMaxHeight (2130969675) are distinct ids. max and min
     * are 25 apart.
     */
    public static int max = 2130969775;
    public static int maxHeight = 2130969780;
    public static int mealTitle = 2130969789;
    public static int menuItemHeightDp = 2130969794;
    public static int menuItemTextColor = 2130969795;
    public static int menuItemTextSizeSp = 2130969796;
    public static int menuItemWidthDp = 2130969797;
    public static int min = 2130969800;

    /**
     * name and its three name_ variants take the unbroken run 2130969859 to 2130969862.
     */
    public static int name = 2130969859;

    public static int name_isBold = 2130969860;
    public static int name_marginStart = 2130969861;
    public static int name_textSize = 2130969862;
    /**
     * The four np_ fields hold 2130969873 to 2130969876, just below the numberPicker style run
     * that starts at 2130969879.
     */
    public static int np_divider_color = 2130969873;
    public static int np_initial_value = 2130969874;
    public static int np_max_value = 2130969875;
    public static int np_min_value = 2130969876;
    public static int overlayColor = 2130969895;
    public static int overlayTooltipBgColor = 2130969896;
    public static int parallax_factor = 2130969910;
    public static int parallax_views_num = 2130969911;
    public static int picture_width_height = 2130969924;
    public static int popup_button_padding = 2130969945;
    public static int popup_button_text_1 = 2130969946;
    public static int popup_button_text_2 = 2130969947;
    public static int popup_button_text_2_color = 2130969948;
    public static int preload = 2130969953;
    public static int process_checked = 2130969957;
    public static int progress = 2130969958;
    public static int progressBarThickness = 2130969961;
    public static int progressbarColor = 2130969962;
    public static int ratio = 2130969975;
    public static int receivingBluetoothAnimation_isVisible = 2130969980;
    /**
     * The six set-prefixed fields form the unbroken run 2130970032 to 2130970037.
     */
    public static int setDisable = 2130970032;
    public static int setHint = 2130970033;
    public static int setImeOption = 2130970034;
    public static int setInputType = 2130970035;
    public static int setMaxLength = 2130970036;
    public static int setStatus = 2130970037;
    public static int showWeek = 2130970085;
    public static int skeleton = 2130970107;
    public static int solidColor = 2130970113;
    public static int startSunday = 2130970140;
    public static int start_padding = 2130970141;
    public static int status = 2130970151;
    public static int sub_title = 2130970158;
    public static int symptom_srcCompat = 2130970179;
    public static int symptom_text = 2130970180;
    /**
     * The eight tab_ fields take 2130970210 to 2130970217, and the two tagHeader fields continue
     * the run at 2130970218 and 2130970219.
     */
    public static int tab_background_color_off = 2130970210;
    public static int tab_background_color_on = 2130970211;
    public static int tab_icon_off = 2130970212;
    public static int tab_icon_on = 2130970213;
    public static int tab_text = 2130970214;
    public static int tab_text_color_off = 2130970215;
    public static int tab_text_color_on = 2130970216;
    public static int tab_text_size = 2130970217;
    public static int tagHeaderIcon = 2130970218;
    public static int tagHeaderTitle = 2130970219;
    public static int text = 2130970225;
    public static int textClearIcon = 2130970269;
    public static int textOff = 2130970283;
    public static int textOn = 2130970284;
    public static int text_with_add_status = 2130970290;
    /**
     * thumbColorDimmed, thumbColorOff and thumbColorOn take 2130970298 to 2130970300.
     */
    public static int thumbColorDimmed = 2130970298;
    public static int thumbColorOff = 2130970299;
    public static int thumbColorOn = 2130970300;
    public static int time_isVisible = 2130970327;
    public static int title = 2130970331;
    public static int top_padding = 2130970358;
    public static int tp_divider_color = 2130970363;
    /**
     * The track fields do not form one run: trackColor is 2130970365, trackColorDimmed 2130970367,
     * trackColorOff 2130970369 and trackColorOn 2130970370. No value's meaning can be worked out
     * by adding an offset to trackColor.
     */
    public static int trackColor = 2130970365;
    public static int trackColorDimmed = 2130970367;
    public static int trackColorOff = 2130970369;
    public static int trackColorOn = 2130970370;
    public static int trackCornerRadius = 2130970371;
    public static int trackThickness = 2130970378;
    public static int update_onresume = 2130970430;
    public static int update_percent = 2130970431;
    public static int update_reappearance = 2130970432;
    public static int validatePassIcon = 2130970441;
    /**
     * verticalPadding (2130970445) and vertical_padding (2130970446) differ by one, just like the
     * horizontal pair.
     */
    public static int verticalPadding = 2130970445;
    public static int vertical_padding = 2130970446;
    /**
     * vic_dimmed, vic_off and vic_on follow directly at 2130970447 to 2130970449.
     */
    public static int vic_dimmed = 2130970447;
    public static int vic_off = 2130970448;
    public static int vic_on = 2130970449;
    public static int visibleItems = 2130970456;
    /**
     * The five week_ fields take 2130970471 to 2130970475, the highest values in the class. They
     * are distinct from the day_ fields with matching suffixes.
     */
    public static int week_backgroundColor = 2130970471;
    public static int week_minHeight = 2130970472;
    public static int week_textColor = 2130970473;
    public static int week_textColorSunday = 2130970474;
    public static int week_textSize = 2130970475;
}
