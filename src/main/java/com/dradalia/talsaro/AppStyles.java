/*
 * Holds a flat table of named integer values, one public static int per name, grouped by prefixes
 * such as AppTheme, BottomSheet, the F-prefixed series, NPWidget and Theme_Dialog, plus
 * layout-shaped names like match_wrap. Nothing computes or links the values: callers read a field
 * by name and pass the number on. Because the fields are static but not final, each read goes to
 * the class at run time instead of being inlined as a constant. Any code can also reassign a
 * field, which changes what later reads return.
 */
package com.dradalia.talsaro;

/**
 * Declared abstract with only static fields, so it cannot be instantiated directly and is used
 * through the class name, as in AppStyles.AppTheme. A subclass would share these same static
 * fields rather than get copies.
 */
public abstract class AppStyles {
  /**
   * Numeric order does not follow declaration order. AppTheme is 2132082703 and the next field,
   * AppThemeLogin, is 2132082710, while AppTheme_Fullscreen_OverlayNull further down is
   * 2132082704. No value should therefore be derived by adding an offset to a neighbouring field.
   */
  public static int AppCompatEditText = 2132082701;
  public static int AppCompatEditTheme = 2132082702;
  public static int AppTheme = 2132082703;
  public static int AppThemeLogin = 2132082710;
  public static int AppThemeMain = 2132082711;
  public static int AppThemeNoActionBar = 2132082712;
  /**
   * The six AppTheme_ underscore names run consecutively from 2132082704 to 2132082709, filling
   * the gap between AppTheme and AppThemeLogin.
   */
  public static int AppTheme_Fullscreen_OverlayNull = 2132082704;
  public static int AppTheme_NoTitleBar = 2132082705;
  public static int AppTheme_NoTitleBar_Dialog_Nude = 2132082706;
  public static int AppTheme_NoTitleBar_Fullscreen = 2132082707;
  public static int AppTheme_NoTitleBar_FullscreenWithCutoutMode = 2132082708;
  public static int AppTheme_StatusBarWhite = 2132082709;
  public static int App_EditTextStyle = 2132082713;
  /**
   * Values jump here from 2132082713 to 2132082997, so the numbers do not form a contiguous range.
   * A lookup cannot assume that every integer between two fields has a name.
   */
  public static int BodyTemperatureRecordUserGuideTheme = 2132082997;
  public static int BodyTemperatureRecordViewPageTabLayout = 2132082998;
  public static int BodyTemperatureRecordViewPageTabLayout_TextAppearance = 2132082999;
  public static int BottomSheet = 2132083000;
  public static int BottomSheet_Animation = 2132083001;
  public static int BottomSheet_Dialog = 2132083002;
  public static int Calendar = 2132083012;
  public static int Calendar_ItemViewStyle = 2132083013;
  public static int CustomBlueCheckBox = 2132083031;
  public static int DatePicker = 2132083032;
  public static int DatePickerCustom = 2132083033;
  public static int DatePickerDialogCustom = 2132083034;
  /**
   * The F-prefixed fields form one unbroken run of 46 values, from 2132083072 through 2132083117,
   * one per field in declaration order.
   */
  public static int F11RB600 = 2132083072;
  public static int F11RN700 = 2132083073;
  public static int F12RB600 = 2132083074;
  public static int F12RN200 = 2132083075;
  public static int F12RN700 = 2132083076;
  public static int F12RN90 = 2132083077;
  public static int F13MB600 = 2132083078;
  public static int F13MN700 = 2132083079;
  public static int F13RB600 = 2132083080;
  public static int F13RN200 = 2132083081;
  public static int F13RN700 = 2132083082;
  public static int F13RR500 = 2132083083;
  public static int F14BB600 = 2132083084;
  public static int F14BCOLORESSENTIAL = 2132083085;
  public static int F14BN700 = 2132083086;
  public static int F14BRED = 2132083087;
  public static int F14MN200 = 2132083088;
  public static int F14MN700 = 2132083089;
  public static int F14MN90 = 2132083090;
  public static int F14RB600 = 2132083091;
  public static int F14RN200 = 2132083092;
  public static int F14RN700 = 2132083093;
  public static int F15MN200 = 2132083094;
  public static int F15MN700 = 2132083095;
  public static int F15RN200 = 2132083096;
  public static int F15RN50 = 2132083097;
  public static int F15RN700 = 2132083098;
  public static int F15RN90 = 2132083099;
  public static int F16BN700 = 2132083100;
  public static int F16MB600 = 2132083101;
  public static int F16MN700 = 2132083102;
  public static int F16MR500 = 2132083103;
  public static int F16RN200 = 2132083104;
  public static int F16RN700 = 2132083105;
  public static int F16RN90 = 2132083106;
  public static int F17BN700 = 2132083107;
  public static int F17MN700 = 2132083108;
  public static int F17RN200 = 2132083109;
  public static int F17RN700 = 2132083110;
  public static int F18BN700 = 2132083111;
  public static int F18RN200 = 2132083112;
  public static int F19MN200 = 2132083113;
  public static int F20BN700 = 2132083114;
  public static int F22BN700 = 2132083115;
  public static int F32BN700 = 2132083116;
  public static int F32MN700 = 2132083117;
  public static int FeverStandardsDialogFragment = 2132083118;
  public static int JoinEditTextStyle = 2132083137;
  public static int TalsaroCommonButton = 2132083138;
  public static int TalsaroCommonButton_Primary = 2132083139;
  public static int TalsaroCommonButton_Primary3 = 2132083140;
  public static int LoginBottomButton = 2132083141;
  public static int LoginButton = 2132083142;
  public static int LoginEditTextStyle = 2132083143;
  public static int LoginLogo = 2132083144;
  public static int MainAdPopupBottomSheet_Dialog = 2132083145;
  public static int MainAppBarLayout = 2132083146;
  public static int MainBottomNavigation_ActiveItemTextAppearance = 2132083147;
  public static int MainBottomNavigation_InactiveItemTextAppearance = 2132083148;
  public static int MainTutorialGuideAnimation = 2132083149;
  public static int MyCustomEditText_ReturnWrite = 2132083170;
  public static int MyCustomTabLayout = 2132083171;
  public static int MyCustomTextAppearance = 2132083172;
  public static int NPSampleDialogTheme_Light = 2132083173;
  public static int NPSampleTheme = 2132083174;
  public static int NPSampleTheme_Light = 2132083175;
  /**
   * The NPWidget fields occupy 2132083176 through 2132083189 consecutively, in the order declared.
   */
  public static int NPWidget = 2132083176;
  public static int NPWidget_EditText = 2132083177;
  public static int NPWidget_Holo_EditText = 2132083178;
  public static int NPWidget_Holo_EditText_NumberPickerInputText = 2132083179;
  public static int NPWidget_Holo_ImageButton = 2132083180;
  public static int NPWidget_Holo_ImageButton_NumberPickerDownButton = 2132083181;
  public static int NPWidget_Holo_ImageButton_NumberPickerUpButton = 2132083182;
  public static int NPWidget_Holo_Light_EditText_NumberPickerInputText = 2132083183;
  public static int NPWidget_Holo_Light_ImageButton_NumberPickerDownButton = 2132083184;
  public static int NPWidget_Holo_Light_ImageButton_NumberPickerUpButton = 2132083185;
  public static int NPWidget_Holo_Light_NumberPicker = 2132083186;
  public static int NPWidget_Holo_NumberPicker = 2132083187;
  public static int NPWidget_ImageButton = 2132083188;
  public static int NPWidget_NumberPicker = 2132083189;
  public static int PhotomallPromotionTheme = 2132083190;
  public static int RadioButtonBlue = 2132083210;
  public static int RadioButtonBlueN50 = 2132083211;
  public static int RegTagChildrenStatus = 2132083212;
  public static int RegTagChildrenStatus_ProgressBar = 2132083213;
  public static int SearchNoticeTheme = 2132083231;
  public static int ShimmerType_long = 2132083294;
  public static int ShimmerType_middle = 2132083295;
  public static int ShimmerType_short = 2132083296;
  public static int ShimmerType_shorter = 2132083297;
  public static int SwitchTheme = 2132083298;
  public static int SwitchThemeAccent = 2132083299;
  public static int TextFilterOption = 2132083425;
  public static int TextInputLayout = 2132083426;
  /**
   * ThemeOverlay_AppCompat_Light_Black is 2132083558, yet it is declared before the Theme_ fields
   * and is larger than all of them, up to Theme_n90_divider_DatePicker at 2132083548. Here again,
   * position in the list says nothing about magnitude.
   */
  public static int ThemeOverlay_AppCompat_Light_Black = 2132083558;
  public static int Theme_Dialog_Fixedwidth_Alert = 2132083456;
  public static int Theme_Dialog_Fullscreen = 2132083457;
  public static int Theme_Dialog_Fullscreen_Transparent = 2132083458;
  public static int Theme_Dialog_Homepage = 2132083459;
  public static int Theme_Dialog_Nude = 2132083460;
  public static int Theme_Dialog_Nude_Fullscreen = 2132083461;
  public static int Theme_Transparent = 2132083543;
  public static int Theme_Transparent_Background = 2132083544;
  public static int Theme_Transparent_SimpleDialogActivity = 2132083545;
  public static int Theme_Transparent_divider_DatePicker = 2132083546;
  public static int Theme_Transparent_divider_NumberPicker = 2132083547;
  public static int Theme_n90_divider_DatePicker = 2132083548;
  public static int TimePickerDialogTheme = 2132083664;
  public static int ToolTipAltStyle = 2132083667;
  public static int ToolTipCallStyle = 2132083668;
  public static int ToolbarBlueTheme = 2132083671;
  public static int ToolbarGray7Theme = 2132083672;
  public static int ToolbarWhiteTheme = 2132083673;
  public static int Typing_exceed_error = 2132083674;
  /**
   * The lowercase names start here and carry the highest values, from 2132084061 up to 2132084126
   * on the last field.
   */
  public static int ad_popup_left_duration_text_style = 2132084061;
  public static int admin_menu_textview = 2132084062;
  public static int admin_menu_textview_new_icon = 2132084063;
  public static int attendanceItem = 2132084064;
  public static int attendanceItemButton = 2132084065;
  public static int attendanceItemLayout = 2132084066;
  public static int attendanceItemWithButtonLayout = 2132084067;
  public static int customDialog = 2132084107;
  public static int customDialog_white = 2132084108;
  public static int error_appearance = 2132084109;
  public static int hDivider_gray4 = 2132084110;
  public static int hDivider_gray4_dp3 = 2132084111;
  public static int hfill = 2132084112;
  /**
   * match_match, match_row and match_wrap hold 2132084113, 2132084114 and 2132084115. Each name
   * maps to exactly one value and no two fields in the class share a value, so a reverse lookup
   * from number to name is unambiguous.
   */
  public static int match_match = 2132084113;
  public static int match_row = 2132084114;
  public static int match_wrap = 2132084115;
  public static int textview_default = 2132084116;
  public static int textview_match_wrap = 2132084117;
  public static int vfill = 2132084124;
  public static int weight = 2132084125;
  /**
   * wrap_content is the largest value in the table at 2132084126. Because the fields are not
   * final, neither it nor any other field here can serve as a case label in a switch statement.
   */
  public static int wrap_content = 2132084126;
}
