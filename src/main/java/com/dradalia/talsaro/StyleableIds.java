/*
 * Pairs int arrays with int index constants. Each constant named Array_attr holds the 0-based
 * position of one entry in the array with the same prefix. In every group the constants run from 0
 * to the array length minus one, with no gaps and no repeats, so a lookup through a constant stays
 * inside its array. The class has no methods. Every field is public static and not final, so an
 * array and its constants must be changed together to keep the positions matching.
 */
package com.dradalia.talsaro;

public abstract class StyleableIds
{
    /**
     * Nine entries. AbstractWheelView_WheelSelectionDivider = 0 reads the first, 0x7f040002, and
     * AbstractWheelView_visibleItems = 8 reads the last, 0x7f040758.
     */
    public static int AbstractWheelView[] = {
            0x7f040002, 0x7f0403a7, 0x7f0403aa, 0x7f0403bd,
            0x7f0403d3, 0x7f0403d4, 0x7f0405ab, 0x7f0405ac,
            0x7f040758
    };
    public static int AbstractWheelView_WheelSelectionDivider = 0;
    public static int AbstractWheelView_isAllVisible = 1;
    public static int AbstractWheelView_isCyclic = 2;
    public static int AbstractWheelView_itemOffsetPercent = 3;
    public static int AbstractWheelView_itemsDimmedAlpha = 4;
    public static int AbstractWheelView_itemsPadding = 5;
    public static int AbstractWheelView_selectionDividerActiveAlpha = 6;
    public static int AbstractWheelView_selectionDividerDimmedAlpha = 7;
    public static int AbstractWheelView_visibleItems = 8;
    /**
     * A single-entry array, so its only constant is 0. The same holds for every other one-value
     * group below, such as AspectRatioImageView and CheckableLinearLayout.
     */
    public static int AddDeleteLayout[] = {
            0x7f0406b2
    };
    public static int AddDeleteLayout_text_with_add_status = 0;
    public static int AspectRatioImageView[] = {
            0x7f040577
    };
    public static int AspectRatioImageView_ratio = 0;
    /**
     * Seventeen entries, in four rows of four plus one. BaseAdContainer_update_onresume = 13
     * selects 0x7f04073e on the fourth row, and BaseAdContainer_vertical_padding = 16 selects the
     * lone 0x7f04074e.
     */
    public static int BaseAdContainer[] = {
            0x7f04003f, 0x7f040041, 0x7f040042, 0x7f0400a9,
            0x7f0402d3, 0x7f040374, 0x7f04038b, 0x7f04038c,
            0x7f0403b1, 0x7f040561, 0x7f0405fb, 0x7f04061d,
            0x7f0406f6, 0x7f04073e, 0x7f04073f, 0x7f040740,
            0x7f04074e
    };
    /**
     * Inserting an entry into the middle of this array moves every later entry up one position.
     * Every constant after that point would then have to rise by one as well.
     */
    public static int BaseAdContainer_adkind = 0;
    public static int BaseAdContainer_adslot = 1;
    public static int BaseAdContainer_adslot_set = 2;
    public static int BaseAdContainer_bottom_padding = 3;
    public static int BaseAdContainer_end_padding = 4;
    public static int BaseAdContainer_horizontal_padding = 5;
    public static int BaseAdContainer_imp_percent = 6;
    public static int BaseAdContainer_imp_wait_time = 7;
    public static int BaseAdContainer_is_wait_until_shown = 8;
    public static int BaseAdContainer_preload = 9;
    public static int BaseAdContainer_skeleton = 10;
    public static int BaseAdContainer_start_padding = 11;
    public static int BaseAdContainer_top_padding = 12;
    public static int BaseAdContainer_update_onresume = 13;
    public static int BaseAdContainer_update_percent = 14;
    public static int BaseAdContainer_update_reappearance = 15;
    public static int BaseAdContainer_vertical_padding = 16;
    /**
     * Four entries. CalendarView_itemViewStyle = 3 picks the last one, 0x7f0403d2.
     */
    public static int CalendarView[] = {
            0x7f0400e1, 0x7f040279, 0x7f04027d, 0x7f0403d2
    };
    public static int CalendarView_calendarViewStyle = 0;
    public static int CalendarView_dayHeight = 1;
    public static int CalendarView_dayTextSize = 2;
    public static int CalendarView_itemViewStyle = 3;
    /**
     * Eleven entries, some of which also appear in CustomStatefulLayout at other positions. For
     * example, 0x7f0403a9 is index 8 here but index 15 there, so a constant from one group must
     * not be used on the other's array.
     */
    public static int CancelAvailableEditText[] = {
            0x7f0400e9, 0x7f040230, 0x7f040231, 0x7f040232,
            0x7f0402b1, 0x7f0402e5, 0x7f040376, 0x7f0403a8,
            0x7f0403a9, 0x7f0403b0, 0x7f04054e
    };
    public static int CancelAvailableEditText_cancel_icon = 0;
    public static int CancelAvailableEditText_color_status_dimmed = 1;
    public static int CancelAvailableEditText_color_status_off = 2;
    public static int CancelAvailableEditText_color_status_on = 3;
    public static int CancelAvailableEditText_drawableLeft = 4;
    public static int CancelAvailableEditText_error_icon = 5;
    public static int CancelAvailableEditText_icon = 6;
    public static int CancelAvailableEditText_isAlwaysLeftIcon = 7;
    public static int CancelAvailableEditText_isAlwaysRightIcon = 8;
    public static int CancelAvailableEditText_isShowIcon = 9;
    public static int CancelAvailableEditText_pngIcon = 10;
    public static int CheckableLinearLayout[] = {
            0x7f0401a8
    };
    public static int CheckableLinearLayout_checkable = 0;
    /**
     * Five entries. max = 0 and min = 1 pick 0x7f0404af and 0x7f0404c8, and progressbarColor = 4
     * picks 0x7f04056a.
     */
    public static int CircleProgressBar[] = {
            0x7f0404af, 0x7f0404c8, 0x7f040566, 0x7f040569,
            0x7f04056a
    };
    public static int CircleProgressBar_max = 0;
    public static int CircleProgressBar_min = 1;
    public static int CircleProgressBar_progress = 2;
    public static int CircleProgressBar_progressBarThickness = 3;
    public static int CircleProgressBar_progressbarColor = 4;
    /**
     * CircularIndicator_indicator_unselected_color = 3 reads the fourth and last entry,
     * 0x7f0403a1.
     */
    public static int CircularIndicator[] = {
            0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f0403a1
    };
    public static int CircularIndicator_indicator_padding = 0;
    public static int CircularIndicator_indicator_radius = 1;
    public static int CircularIndicator_indicator_selected_color = 2;
    public static int CircularIndicator_indicator_unselected_color = 3;
    public static int CommentWriteLayout[] = {
            0x7f0403a4
    };
    public static int CommentWriteLayout_input_mode = 0;
    /**
     * Five entries. CommonBottomSheetLinearLayout_headerTitleLayoutVisible = 4 reads 0x7f04035d.
     */
    public static int CommonBottomSheetLinearLayout[] = {
            0x7f040358, 0x7f04035a, 0x7f04035b, 0x7f04035c,
            0x7f04035d
    };
    public static int CommonBottomSheetLinearLayout_headerIcon = 0;
    public static int CommonBottomSheetLinearLayout_headerLayoutVisible = 1;
    public static int CommonBottomSheetLinearLayout_headerTipVisible = 2;
    public static int CommonBottomSheetLinearLayout_headerTitle = 3;
    public static int CommonBottomSheetLinearLayout_headerTitleLayoutVisible = 4;
    /**
     * The five values are consecutive, from 0x7f0405b0 to 0x7f0405b4, so each constant equals its
     * entry minus 0x7f0405b0. That shortcut holds only for groups like this one.
     */
    public static int CustomEditContentsView[] = {
            0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3,
            0x7f0405b4
    };
    public static int CustomEditContentsView_setDisable = 0;
    public static int CustomEditContentsView_setHint = 1;
    public static int CustomEditContentsView_setImeOption = 2;
    public static int CustomEditContentsView_setInputType = 3;
    public static int CustomEditContentsView_setMaxLength = 4;
    /**
     * Four consecutive values, 0x7f040511 to 0x7f040514, read by indices 0 to 3 in declaration
     * order.
     */
    public static int CustomNumberPicker[] = {
            0x7f040511, 0x7f040512, 0x7f040513, 0x7f040514
    };
    public static int CustomNumberPicker_np_divider_color = 0;
    public static int CustomNumberPicker_np_initial_value = 1;
    public static int CustomNumberPicker_np_max_value = 2;
    public static int CustomNumberPicker_np_min_value = 3;
    /**
     * Nineteen entries, the longest array here. The first two, 0x01010152 and 0x01010220, are read
     * by the android_ constants at indices 0 and 1, and the other seventeen start at index 2.
     */
    public static int CustomStatefulLayout[] = {
            0x01010152, 0x01010220, 0x7f0400ea, 0x7f0400eb,
            0x7f0400ec, 0x7f0400ed, 0x7f04022d, 0x7f04022e,
            0x7f04022f, 0x7f040273, 0x7f040274, 0x7f04036a,
            0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f0403a9,
            0x7f0403b0, 0x7f040627, 0x7f040671
    };
    public static int CustomStatefulLayout_android_cursorVisible = 0;
    public static int CustomStatefulLayout_android_inputType = 1;
    public static int CustomStatefulLayout_cancel_icon_dimmed = 2;
    public static int CustomStatefulLayout_cancel_icon_off = 3;
    public static int CustomStatefulLayout_cancel_icon_on = 4;
    public static int CustomStatefulLayout_cancelable = 5;
    /**
     * color_dimmed, color_off and color_on (6 to 8) hold the same three values that TabButton
     * reads at indices 0 to 2.
     */
    public static int CustomStatefulLayout_color_dimmed = 6;
    public static int CustomStatefulLayout_color_off = 7;
    public static int CustomStatefulLayout_color_on = 8;
    public static int CustomStatefulLayout_custom_cancel_icon = 9;
    public static int CustomStatefulLayout_custom_png_cancel_icon = 10;
    public static int CustomStatefulLayout_hint = 11;
    public static int CustomStatefulLayout_icon_dimmed = 12;
    public static int CustomStatefulLayout_icon_off = 13;
    public static int CustomStatefulLayout_icon_on = 14;
    public static int CustomStatefulLayout_isAlwaysRightIcon = 15;
    public static int CustomStatefulLayout_isShowIcon = 16;
    /**
     * Reads 0x7f040627, the same value TabButton_status = 6 reads from its own array.
     */
    public static int CustomStatefulLayout_status = 17;
    public static int CustomStatefulLayout_text = 18;
    /**
     * Four entries. CustomTextInputLayout_errorTextSize = 3 reads 0x7f0402e4.
     */
    public static int CustomTextInputLayout[] = {
            0x7f0402dc, 0x7f0402e0, 0x7f0402e3, 0x7f0402e4
    };
    public static int CustomTextInputLayout_errorIcon = 0;
    public static int CustomTextInputLayout_errorMessage = 1;
    public static int CustomTextInputLayout_errorTextColor = 2;
    public static int CustomTextInputLayout_errorTextSize = 3;
    public static int CustomTimePicker[] = {
            0x7f0406fb
    };
    public static int CustomTimePicker_tp_divider_color = 0;
    /**
     * Two entries. horizontalPadding = 0 reads 0x7f040373 and verticalPadding = 1 reads
     * 0x7f04074d.
     */
    public static int DetailBannerContainer[] = {
            0x7f040373, 0x7f04074d
    };
    public static int DetailBannerContainer_horizontalPadding = 0;
    public static int DetailBannerContainer_verticalPadding = 1;
    /**
     * Six consecutive values, from 0x7f040297 to 0x7f04029c. DimmedFrameLayout_dimmedMarginTop = 5
     * reads the last.
     */
    public static int DimmedFrameLayout[] = {
            0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a,
            0x7f04029b, 0x7f04029c
    };
    public static int DimmedFrameLayout_dimmedColor = 0;
    public static int DimmedFrameLayout_dimmedMargin = 1;
    public static int DimmedFrameLayout_dimmedMarginBottom = 2;
    public static int DimmedFrameLayout_dimmedMarginLeft = 3;
    public static int DimmedFrameLayout_dimmedMarginRight = 4;
    public static int DimmedFrameLayout_dimmedMarginTop = 5;
    public static int EtiquetteModeLayout[] = {
            0x7f0402e6, 0x7f0402e7
    };
    public static int EtiquetteModeLayout_etiquette_showing_for_open_board = 0;
    public static int EtiquetteModeLayout_etiquette_showing_for_parent = 1;
    public static int FilterIndicatorView[] = {
            0x7f0401d3
    };
    public static int FilterIndicatorView_class_isVisible = 0;
    /**
     * Six entries. bullet_type = 0 reads 0x7f0400b7, and the five indent_ constants read the
     * consecutive values 0x7f04038d to 0x7f040391.
     */
    public static int IndentTextView[] = {
            0x7f0400b7, 0x7f04038d, 0x7f04038e, 0x7f04038f,
            0x7f040390, 0x7f040391
    };
    public static int IndentTextView_bullet_type = 0;
    public static int IndentTextView_indent_delimiter = 1;
    public static int IndentTextView_indent_text = 2;
    public static int IndentTextView_indent_text_color = 3;
    public static int IndentTextView_indent_text_html = 4;
    public static int IndentTextView_indent_text_size = 5;
    public static int InfiniteRotationView[] = {
            0x7f04039f, 0x7f0403a0
    };
    public static int InfiniteRotationView_indicator_type_dot_src = 0;
    public static int InfiniteRotationView_indicator_type_number = 1;
    public static int InputUsingBluetoothView[] = {
            0x7f04057c
    };
    public static int InputUsingBluetoothView_receivingBluetoothAnimation_isVisible = 0;
    public static int ItemMealWriteView[] = {
            0x7f0404bd
    };
    public static int ItemMealWriteView_mealTitle = 0;
    /**
     * Six entries. KnProgressView_trackThickness = 5 reads 0x7f04070a, and indeterminate = 0 reads
     * 0x7f040392.
     */
    public static int KnProgressView[] = {
            0x7f040392, 0x7f040395, 0x7f04039a, 0x7f0406fd,
            0x7f040703, 0x7f04070a
    };
    public static int KnProgressView_indeterminate = 0;
    public static int KnProgressView_indeterminateTint = 1;
    public static int KnProgressView_indicatorSize = 2;
    public static int KnProgressView_trackColor = 3;
    public static int KnProgressView_trackCornerRadius = 4;
    public static int KnProgressView_trackThickness = 5;
    public static int LoadingLayout[] = {
            0x7f04045d
    };
    public static int LoadingLayout_loading_text = 0;
    public static int MaxHeightLinearLayout[] = {
            0x7f04044b
    };
    public static int MaxHeightLinearLayout_linearLayoutMaxHeight = 0;
    public static int MaxHeightScrollView[] = {
            0x7f0404b4
    };
    public static int MaxHeightScrollView_maxHeight = 0;
    /**
     * Eighteen entries. The nine day_ constants take 0 to 8, the divider pair takes 9 and 10, and
     * MonthView_week_textSize = 17 reads the last, 0x7f04076b.
     */
    public static int MonthView[] = {
            0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282,
            0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286,
            0x7f040287, 0x7f0402a9, 0x7f0402aa, 0x7f0405e5,
            0x7f04061c, 0x7f040767, 0x7f040768, 0x7f040769,
            0x7f04076a, 0x7f04076b
    };
    public static int MonthView_day_background = 0;
    public static int MonthView_day_backgroundToday = 1;
    public static int MonthView_day_minHeight = 2;
    public static int MonthView_day_textColor = 3;
    public static int MonthView_day_textColorDimmed = 4;
    public static int MonthView_day_textColorSunday = 5;
    public static int MonthView_day_textColorSundayDimmed = 6;
    public static int MonthView_day_textColorToday = 7;
    public static int MonthView_day_textSize = 8;
    public static int MonthView_divider_color = 9;
    public static int MonthView_divider_height = 10;
    public static int MonthView_showWeek = 11;
    public static int MonthView_startSunday = 12;
    public static int MonthView_week_backgroundColor = 13;
    public static int MonthView_week_minHeight = 14;
    public static int MonthView_week_textColor = 15;
    public static int MonthView_week_textColorSunday = 16;
    public static int MonthView_week_textSize = 17;
    /**
     * Eleven entries. The six android_ constants are declared in name order, but their values
     * follow array position, so android_maxWidth = 2 comes before android_maxHeight = 3.
     */
    public static int NumberPicker[] = {
            0x010100c4, 0x010100e0, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x7f040315, 0x7f0403ea,
            0x7f0405aa, 0x7f0405ad, 0x7f040601
    };
    public static int NumberPicker_android_fadingEdgeLength = 1;
    public static int NumberPicker_android_maxHeight = 3;
    public static int NumberPicker_android_maxWidth = 2;
    public static int NumberPicker_android_minHeight = 5;
    public static int NumberPicker_android_minWidth = 4;
    /**
     * Declared last of the android_ constants, yet it reads index 0, 0x010100c4.
     */
    public static int NumberPicker_android_orientation = 0;
    /**
     * The first index after the six android_ entries; it reads 0x7f040315.
     */
    public static int NumberPicker_flingable = 6;
    public static int NumberPicker_layoutResource = 7;
    public static int NumberPicker_selectionDivider = 8;
    public static int NumberPicker_selectionDividerHeight = 9;
    public static int NumberPicker_solidColor = 10;
    public static int OverlayLayout[] = {
            0x7f040527, 0x7f040528
    };
    public static int OverlayLayout_overlayColor = 0;
    public static int OverlayLayout_overlayTooltipBgColor = 1;
    /**
     * Five entries. ParallaxScroll_parallax_views_num = 4 reads 0x7f040537.
     */
    public static int ParallaxScroll[] = {
            0x7f04004c, 0x7f0401cd, 0x7f0403a3, 0x7f040536,
            0x7f040537
    };
    public static int ParallaxScroll_alpha_factor = 0;
    public static int ParallaxScroll_circular_parallax = 1;
    public static int ParallaxScroll_inner_parallax_factor = 2;
    public static int ParallaxScroll_parallax_factor = 3;
    public static int ParallaxScroll_parallax_views_num = 4;
    /**
     * Four consecutive values, from 0x7f040559 to 0x7f04055c. popup_button_text_2_color = 3 reads
     * the last.
     */
    public static int PopupBottomButtonHorizontal[] = {
            0x7f040559, 0x7f04055a, 0x7f04055b, 0x7f04055c
    };
    public static int PopupBottomButtonHorizontal_popup_button_padding = 0;
    public static int PopupBottomButtonHorizontal_popup_button_text_1 = 1;
    public static int PopupBottomButtonHorizontal_popup_button_text_2 = 2;
    public static int PopupBottomButtonHorizontal_popup_button_text_2_color = 3;
    /**
     * Six entries. ProfileView_picture_width_height = 5 reads 0x7f040544.
     */
    public static int ProfileView[] = {
            0x7f040277, 0x7f040278, 0x7f040504, 0x7f040505,
            0x7f040506, 0x7f040544
    };
    public static int ProfileView_date_marginTop = 0;
    public static int ProfileView_date_textSize = 1;
    public static int ProfileView_name_isBold = 2;
    public static int ProfileView_name_marginStart = 3;
    public static int ProfileView_name_textSize = 4;
    public static int ProfileView_picture_width_height = 5;
    public static int RegTagChildrenStatusLayout[] = {
            0x7f04066a, 0x7f04066b
    };
    public static int RegTagChildrenStatusLayout_tagHeaderIcon = 0;
    public static int RegTagChildrenStatusLayout_tagHeaderTitle = 1;
    public static int RoundCountIndicatorWithExtraView[] = {
            0x7f0406d7
    };
    public static int RoundCountIndicatorWithExtraView_time_isVisible = 0;
    /**
     * Four entries. SettingWidget_title = 3 reads 0x7f0406db, and isborder = 0 reads 0x7f0403b2.
     */
    public static int SettingWidget[] = {
            0x7f0403b2, 0x7f040479, 0x7f04062e, 0x7f0406db
    };
    public static int SettingWidget_isborder = 0;
    public static int SettingWidget_mIcon = 1;
    public static int SettingWidget_sub_title = 2;
    public static int SettingWidget_title = 3;
    /**
     * Four consecutive values, from 0x7f0404c2 to 0x7f0404c5, read in declaration order.
     */
    public static int SwipeMenuListView[] = {
            0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5
    };
    public static int SwipeMenuListView_menuItemHeightDp = 0;
    public static int SwipeMenuListView_menuItemTextColor = 1;
    public static int SwipeMenuListView_menuItemTextSizeSp = 2;
    public static int SwipeMenuListView_menuItemWidthDp = 3;
    /**
     * Seven entries. setStatus = 0 reads 0x7f0405b5, the thumb colors take 1 to 3, and the track
     * colors take 4 to 6.
     */
    public static int SwitchStatus[] = {
            0x7f0405b5, 0x7f0406ba, 0x7f0406bb, 0x7f0406bc,
            0x7f0406ff, 0x7f040701, 0x7f040702
    };
    public static int SwitchStatus_setStatus = 0;
    public static int SwitchStatus_thumbColorDimmed = 1;
    public static int SwitchStatus_thumbColorOff = 2;
    public static int SwitchStatus_thumbColorOn = 3;
    public static int SwitchStatus_trackColorDimmed = 4;
    public static int SwitchStatus_trackColorOff = 5;
    public static int SwitchStatus_trackColorOn = 6;
    public static int SymptomView[] = {
            0x7f040643, 0x7f040644
    };
    public static int SymptomView_symptom_srcCompat = 0;
    public static int SymptomView_symptom_text = 1;
    /**
     * Eleven entries. Each of the first eight values also appears in CustomStatefulLayout, at
     * other positions: the color_ values sit at 0 to 2 here but at 6 to 8 there.
     */
    public static int TabButton[] = {
            0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f04037e,
            0x7f04037f, 0x7f040380, 0x7f040627, 0x7f040671,
            0x7f04074f, 0x7f040750, 0x7f040751
    };
    /**
     * Declared between the TabButton array and its constants. Its own constants use the prefix
     * TabButtonRectangle_, so the TabButton_ constants further down do not index this array.
     */
    public static int TabButtonRectangle[] = {
            0x7f040662, 0x7f040663, 0x7f040664, 0x7f040665,
            0x7f040666, 0x7f040667, 0x7f040668, 0x7f040669
    };
    /**
     * Eight consecutive values, from 0x7f040662 to 0x7f040669. tab_text_size = 7 reads the last.
     */
    public static int TabButtonRectangle_tab_background_color_off = 0;
    public static int TabButtonRectangle_tab_background_color_on = 1;
    public static int TabButtonRectangle_tab_icon_off = 2;
    public static int TabButtonRectangle_tab_icon_on = 3;
    public static int TabButtonRectangle_tab_text = 4;
    public static int TabButtonRectangle_tab_text_color_off = 5;
    public static int TabButtonRectangle_tab_text_color_on = 6;
    public static int TabButtonRectangle_tab_text_size = 7;
    /**
     * These index the TabButton array declared above TabButtonRectangle. TabButton_vic_on = 10
     * reads its last entry, 0x7f040751.
     */
    public static int TabButton_color_dimmed = 0;
    public static int TabButton_color_off = 1;
    public static int TabButton_color_on = 2;
    public static int TabButton_icon_dimmed = 3;
    public static int TabButton_icon_off = 4;
    public static int TabButton_icon_on = 5;
    public static int TabButton_status = 6;
    public static int TabButton_text = 7;
    public static int TabButton_vic_dimmed = 8;
    public static int TabButton_vic_off = 9;
    public static int TabButton_vic_on = 10;
    /**
     * Five entries. ToggleMenuButton_checked = 0 reads 0x7f0401aa, and textOn = 4 reads
     * 0x7f0406ac.
     */
    public static int ToggleMenuButton[] = {
            0x7f0401aa, 0x7f040503, 0x7f040565, 0x7f0406ab,
            0x7f0406ac
    };
    public static int ToggleMenuButton_checked = 0;
    public static int ToggleMenuButton_name = 1;
    public static int ToggleMenuButton_process_checked = 2;
    public static int ToggleMenuButton_textOff = 3;
    public static int ToggleMenuButton_textOn = 4;
    /**
     * Three entries. ValidationEditText_validatePassIcon = 2 reads 0x7f040749.
     */
    public static int ValidationEditText[] = {
            0x7f040289, 0x7f04069d, 0x7f040749
    };
    public static int ValidationEditText_defaultIcon = 0;
    public static int ValidationEditText_textClearIcon = 1;
    public static int ValidationEditText_validatePassIcon = 2;
    /**
     * Its single entry, 0x7f040004, differs from AbstractWheelView's first entry, 0x7f040002. So
     * index 0 in the two groups reads different values.
     */
    public static int WheelHorizontalView[] = {
            0x7f040004
    };
    public static int WheelHorizontalView_WheelSelectionDividerWidth = 0;
    /**
     * Its single entry, 0x7f040003, is read through WheelVerticalView_WheelSelectionDividerHeight
     * = 0.
     */
    public static int WheelVerticalView[] = {
            0x7f040003
    };
    public static int WheelVerticalView_WheelSelectionDividerHeight = 0;

}
