package com.dradalia.talsaro;

/**
 * Each field is a plain int with no other state, so this holder class only exists to give names to
 * fixed numbers. It is abstract and its members are static, so nothing needs an instance. The
 * fields are static but not final, so they are not compile-time constants. They cannot be used as
 * switch case labels, and the compiler does not inline them into other classes. Any code can also
 * reassign them at run time. A change to one value is then seen by every reader.
 */
public abstract class ViewIds{
 	public static int switchOptionBlur = 2131366059;
 	public static int switchOptionPush = 2131366060;
 	public static int switchSign = 2131366061;
 	public static int switchUseAlarm = 2131366062;
 	public static int switch_account_image_view = 2131366063;
 	public static int switch_detail_said = 2131366064;
 	public static int switch_end_date = 2131366065;
 	public static int switch_menu = 2131366066;
 	public static int switch_notice_talk = 2131366067;
 	public static int symptom_and_measures_text_view = 2131366068;
 	public static int symptom_background_constraint_layout = 2131366069;
 	public static int symptom_constraint_layout = 2131366070;
 	public static int symptom_flexbox_layout = 2131366071;
 	public static int symptom_image_view = 2131366072;
 	public static int symptom_measures_edit_text = 2131366073;
 	public static int symptom_measures_text_count = 2131366074;
 	public static int symptom_text_view = 2131366075;
 	/**
 	 * The values are not contiguous: some numbers are skipped, as between symptom_text_view and
 	 * tabLayout. Do not derive one field's value from another's by adding an offset across the
 	 * class.
 	 */
 	public static int tabLayout = 2131366077;
 	/**
 	 * The numbered suffixes happen to hold consecutive values: tabStatusActivityRate0 is
 	 * 2131366079 and tabStatusActivityRate2 is 2131366081. Code that indexes such a group as base
 	 * plus suffix only works while no entry is inserted or removed inside the run.
 	 */
 	public static int tabStatusActivityRate0 = 2131366079;
 	public static int tabStatusActivityRate1 = 2131366080;
 	public static int tabStatusActivityRate2 = 2131366081;
 	public static int tabStatusBath0 = 2131366082;
 	public static int tabStatusBath1 = 2131366083;
 	public static int tabStatusBath2 = 2131366084;
 	/**
 	 * This group has five members, suffixes 0 to 4, while the neighbouring Bath and Feeling groups
 	 * have three. A loop over the group must use the count for that group, not a shared bound. For
 	 * example, tabStatusBowel0 + 3 is 2131366088, which is tabStatusBowel3.
 	 */
 	public static int tabStatusBowel0 = 2131366085;
 	public static int tabStatusBowel1 = 2131366086;
 	public static int tabStatusBowel2 = 2131366087;
 	public static int tabStatusBowel3 = 2131366088;
 	public static int tabStatusBowel4 = 2131366089;
 	public static int tabStatusFeeling0 = 2131366090;
 	public static int tabStatusFeeling1 = 2131366091;
 	public static int tabStatusFeeling2 = 2131366092;
 	public static int tabStatusHealth0 = 2131366093;
 	public static int tabStatusHealth1 = 2131366094;
 	public static int tabStatusHealth2 = 2131366095;
 	public static int tabStatusMeal0 = 2131366096;
 	public static int tabStatusMeal1 = 2131366097;
 	public static int tabStatusMeal2 = 2131366098;
 	public static int tabStatusMeal3 = 2131366099;
 	/**
 	 * Some status entries come in named pairs instead of numbered runs, such as NailCut/NailOK,
 	 * OutNo/OutOK and SwimNo/SwimOK. These cannot be reached by suffix arithmetic and must be
 	 * referenced by name.
 	 */
 	public static int tabStatusNailCut = 2131366100;
 	public static int tabStatusNailOK = 2131366101;
 	public static int tabStatusOnlyShower = 2131366102;
 	public static int tabStatusOutNo = 2131366103;
 	public static int tabStatusOutOK = 2131366104;
 	public static int tabStatusPetBowel0 = 2131366105;
 	public static int tabStatusPetBowel1 = 2131366106;
 	public static int tabStatusPetBowel2 = 2131366107;
 	public static int tabStatusPetMeal0 = 2131366108;
 	public static int tabStatusPetMeal1 = 2131366109;
 	public static int tabStatusPetMeal2 = 2131366110;
 	public static int tabStatusPetSleep0 = 2131366111;
 	public static int tabStatusPetSleep1 = 2131366112;
 	public static int tabStatusPetSleep2 = 2131366113;
 	/**
 	 * SleepAdmin has five members, 0 to 4, and SleepParent has three, 0 to 2. Code shared between
 	 * the two must not assume equal sizes.
 	 */
 	public static int tabStatusSleepAdmin0 = 2131366114;
 	public static int tabStatusSleepAdmin1 = 2131366115;
 	public static int tabStatusSleepAdmin2 = 2131366116;
 	public static int tabStatusSleepAdmin3 = 2131366117;
 	public static int tabStatusSleepAdmin4 = 2131366118;
 	public static int tabStatusSleepParent0 = 2131366119;
 	public static int tabStatusSleepParent1 = 2131366120;
 	public static int tabStatusSleepParent2 = 2131366121;
 	public static int tabStatusSwimNo = 2131366122;
 	public static int tabStatusSwimOK = 2131366123;
 	public static int tabStatusTemp0 = 2131366124;
 	public static int tabStatusTemp1 = 2131366125;
 	public static int tabStatusTemp2 = 2131366126;
 	public static int tab_container = 2131366127;
 	public static int tab_draft = 2131366128;
 	public static int tab_menu_image_view = 2131366129;
 	public static int tab_menu_text_view = 2131366130;
 	public static int tab_scheduled = 2131366131;
 	public static int tab_send_now = 2131366132;
 	public static int tagTextAreaLayout = 2131366133;
 	public static int tag_number_description_text_view = 2131366140;
 	public static int tag_number_title_text_view = 2131366141;
 	/**
 	 * Gaps of several numbers occur here and elsewhere, for example from
 	 * tag_number_title_text_view to takePicture. So the field count cannot be computed from the
 	 * first and last values.
 	 */
 	public static int takePicture = 2131366151;
 	public static int target_info_horizontal_border_view = 2131366152;
 	public static int target_user_image_view = 2131366153;
 	public static int target_user_name_text_view = 2131366154;
 	public static int tblJpName = 2131366155;
 	public static int tblName = 2131366156;
 	public static int tblPrev = 2131366157;
 	public static int teacherCheersFragment = 2131366158;
 	public static int temperature_prefix_text_view = 2131366159;
 	public static int temperature_start_guide_line = 2131366160;
 	public static int temperature_text_view = 2131366161;
 	public static int textTipMessage = 2131366175;
 	/**
 	 * textView through textView5 are consecutive, 2131366178 to 2131366182. textView has no 1
 	 * suffix, so the suffix does not match the offset from textView: textView2 is textView + 1.
 	 */
 	public static int textView = 2131366178;
 	public static int textView2 = 2131366179;
 	public static int textView3 = 2131366180;
 	public static int textView4 = 2131366181;
 	public static int textView5 = 2131366182;
 	public static int textView_delay_message = 2131366183;
 	public static int text_area_layout = 2131366185;
 	public static int text_tip = 2131366189;
 	public static int text_view_duration_left = 2131366191;
 	public static int text_view_name = 2131366192;
 	public static int text_view_title = 2131366195;
 	public static int timePicker = 2131366204;
 	public static int time_colon_text_view = 2131366205;
 	public static int time_text_view = 2131366206;
 	public static int timer_text_view = 2131366207;
 	/**
 	 * title and title_text_view are separate fields with different values, 2131366208 and
 	 * 2131366218. Names that look alike are not aliases.
 	 */
 	public static int title = 2131366208;
 	public static int title_area_background_view = 2131366212;
 	public static int title_area_bottom_view = 2131366213;
 	public static int title_area_warning_image_view = 2131366214;
 	public static int title_contents_border = 2131366215;
 	public static int title_layout = 2131366216;
 	public static int title_text_view = 2131366218;
 	public static int titlebar = 2131366219;
 	public static int to_reason_for_delete_account_fragment_action = 2131366220;
 	public static int today_text_view = 2131366222;
 	public static int toggleDownloadPhotoMovie = 2131366224;
 	public static int toggleLoadEducationProgram = 2131366225;
 	public static int toggleLoadWeatherMark = 2131366226;
 	public static int toggleOrigImage = 2131366227;
 	public static int togglePushAlbum = 2131366228;
 	public static int togglePushNotice = 2131366229;
 	public static int togglePushReport = 2131366230;
 	public static int toggleSimpleReport = 2131366231;
 	public static int toggle_btn = 2131366232;
 	public static int toggle_notice_talk = 2131366233;
 	public static int toggle_repeat_banner_count = 2131366234;
 	public static int toggle_text = 2131366235;
 	public static int toolbar = 2131366236;
 	public static int toolbar_binding = 2131366239;
 	public static int toolbar_title_additional_text_view = 2131366241;
 	public static int toolbar_title_icon_divider_guideline = 2131366242;
 	public static int toolbar_title_text_view = 2131366243;
 	public static int toolbar_under_line = 2131366244;
 	public static int tooltip_tutorial = 2131366249;
 	/**
 	 * topGuideline and top_guideline differ only in naming style but hold different values,
 	 * 2131366251 and 2131366259. Lookups must use the exact name.
 	 */
 	public static int topGuideline = 2131366251;
 	public static int top_barrier = 2131366256;
 	public static int top_border_view = 2131366257;
 	public static int top_divider_view = 2131366258;
 	public static int top_guideline = 2131366259;
 	public static int top_shadow_view = 2131366261;
 	public static int top_tail_image_view = 2131366262;
 	public static int translateSelectLangFragment = 2131366276;
 	public static int translateSettingFragment = 2131366277;
 	/**
 	 * Both camelCase tv* and snake_case tv_* names appear. Pairs such as tvAdd/tv_add,
 	 * tvDosage/tv_dosage and tvChildName/tv_child_name are distinct fields with distinct values.
 	 */
 	public static int tvAdd = 2131366279;
 	public static int tvAllDelete = 2131366280;
 	public static int tvAllShowReview = 2131366281;
 	public static int tvBirthDay = 2131366282;
 	public static int tvBluetoothContents = 2131366283;
 	public static int tvBluetoothTitle = 2131366284;
 	public static int tvCCML = 2131366285;
 	public static int tvCallConnect = 2131366286;
 	public static int tvCallParentContents = 2131366287;
 	public static int tvCallParentTitle = 2131366288;
 	public static int tvCallTeacherContents = 2131366289;
 	public static int tvCallTeacherTitle = 2131366290;
 	public static int tvCallTime = 2131366291;
 	public static int tvCenterName = 2131366292;
 	public static int tvChangeOrderInfo = 2131366293;
 	public static int tvChildName = 2131366294;
 	public static int tvClassName = 2131366295;
 	public static int tvCloseFullscreen = 2131366296;
 	public static int tvComplete = 2131366297;
 	public static int tvConsultDate = 2131366298;
 	public static int tvConsultDescription = 2131366299;
 	public static int tvConsultHeaderContents = 2131366300;
 	public static int tvConsultTime = 2131366301;
 	public static int tvConsultTitle = 2131366302;
 	public static int tvContact = 2131366303;
 	public static int tvContents = 2131366304;
 	/**
 	 * tvContents, tvContents1 and tvContents2 are consecutive values, 2131366304 to 2131366306.
 	 */
 	public static int tvContents1 = 2131366305;
 	public static int tvContents2 = 2131366306;
 	public static int tvDate = 2131366307;
 	public static int tvDayAfter = 2131366308;
 	public static int tvDayAfterDate = 2131366309;
 	public static int tvDeletePost = 2131366310;
 	public static int tvDosage = 2131366311;
 	public static int tvDosageContentTitle = 2131366312;
 	public static int tvEditPost = 2131366313;
 	public static int tvEmergencyCall = 2131366314;
 	public static int tvEmergencyLater = 2131366315;
 	public static int tvEmergencyLater2 = 2131366316;
 	public static int tvEmergencyReportWrite = 2131366317;
 	public static int tvEmpty = 2131366318;
 	public static int tvEmptyFolderListDesc = 2131366319;
 	public static int tvEmptyFolderListTitle = 2131366320;
 	public static int tvEndTime = 2131366321;
 	public static int tvExperienceContents = 2131366322;
 	public static int tvFolderListOrderDesc = 2131366323;
 	public static int tvFolderName = 2131366324;
 	public static int tvFolderNameTitle = 2131366325;
 	public static int tvFolderOptionTitle = 2131366326;
 	public static int tvFolderSelectDesc = 2131366327;
 	public static int tvFolderSelectInfo = 2131366328;
 	public static int tvFolderStatus = 2131366329;
 	/**
 	 * The weekday fields are sorted by name, not by day, so their values do not follow calendar
 	 * order. tvFriday (2131366330) comes before tvMonday (2131366355). Map days by name, not by
 	 * value order.
 	 */
 	public static int tvFriday = 2131366330;
 	public static int tvGridTitle = 2131366331;
 	public static int tvHelpTitle = 2131366332;
 	public static int tvHint = 2131366333;
 	public static int tvHowKeeping = 2131366334;
 	public static int tvInjectionCount = 2131366335;
 	public static int tvInjectionCountTitle = 2131366336;
 	public static int tvInjectionDate = 2131366337;
 	public static int tvInjectionTime = 2131366338;
 	public static int tvInviteDetailContent = 2131366339;
 	public static int tvInviteMsg = 2131366340;
 	public static int tvJpClassName = 2131366341;
 	public static int tvJpRole = 2131366342;
 	public static int tvKeeping = 2131366343;
 	public static int tvKinoLink = 2131366344;
 	public static int tvKnbTitle = 2131366345;
 	public static int tvMedicationRequestDesc = 2131366346;
 	public static int tvMedicineDelete = 2131366347;
 	public static int tvMedicineType = 2131366348;
 	public static int tvMedicineTypeContents = 2131366349;
 	public static int tvMemo = 2131366350;
 	public static int tvMemorialAlbumCount = 2131366351;
 	public static int tvMemorialReportCount = 2131366352;
 	public static int tvMikeContents = 2131366353;
 	public static int tvMikeTitle = 2131366354;
 	public static int tvMonday = 2131366355;
 	public static int tvMute = 2131366356;
 	public static int tvName = 2131366357;
 	public static int tvNameEnd = 2131366358;
 	public static int tvNameTitle = 2131366359;
 	public static int tvNextOne = 2131366360;
 	public static int tvNextTwo = 2131366361;
 	public static int tvNick = 2131366362;
 	public static int tvNoArticle = 2131366363;
 	public static int tvNotificationContents = 2131366364;
 	public static int tvOnlyNotice = 2131366365;
 	public static int tvOnlyPoll = 2131366366;
 	public static int tvOpenPinNotice = 2131366367;
 	public static int tvOpenPinNoticeCount = 2131366368;
 	public static int tvParentName = 2131366369;
 	public static int tvPhoneContents = 2131366370;
 	public static int tvPhoneTitle = 2131366371;
 	public static int tvPhotoAdd = 2131366372;
 	public static int tvPhotoExplain = 2131366373;
 	public static int tvPhotoExplainTitle = 2131366374;
 	public static int tvPhotoTip = 2131366375;
 	public static int tvPhotoTitle = 2131366376;
 	public static int tvPinNoticeEndDate = 2131366377;
 	public static int tvPinNoticeEndTime = 2131366378;
 	public static int tvPinNoticeEndTimeSettingSubView = 2131366379;
 	public static int tvPinNoticeEndTimeSettingTitleView = 2131366380;
 	public static int tvPinNoticeSettingSubView = 2131366381;
 	public static int tvPinNoticeSettingTitleView = 2131366382;
 	public static int tvPostSettingTitle = 2131366383;
 	public static int tvPrevTitle = 2131366384;
 	public static int tvPrevTwo = 2131366385;
 	public static int tvProfileName = 2131366386;
 	public static int tvPromotionTitle = 2131366387;
 	public static int tvReceiverType = 2131366388;
 	public static int tvRecentCall = 2131366389;
 	public static int tvRecentContents = 2131366390;
 	public static int tvRecentDate = 2131366391;
 	public static int tvRecentEmpty = 2131366392;
 	public static int tvRecord = 2131366393;
 	public static int tvRecordTime = 2131366394;
 	public static int tvRefrigerated = 2131366395;
 	public static int tvRepresentParent = 2131366396;
 	public static int tvResultEmpty = 2131366397;
 	public static int tvReviewTitle = 2131366398;
 	public static int tvRole = 2131366399;
 	public static int tvSaturday = 2131366400;
 	public static int tvSave = 2131366401;
 	public static int tvScheduledDate = 2131366402;
 	public static int tvSearchSave = 2131366403;
 	public static int tvSelect = 2131366404;
 	public static int tvSelectFolder = 2131366405;
 	public static int tvSelectedNotifyTime = 2131366406;
 	public static int tvSendAlarm = 2131366407;
 	public static int tvSettingPinNotice = 2131366408;
 	public static int tvSpeaker = 2131366409;
 	public static int tvStart = 2131366410;
 	public static int tvStartTime = 2131366411;
 	public static int tvStudent = 2131366412;
 	public static int tvStudentCount = 2131366413;
 	public static int tvSubTitle = 2131366414;
 	public static int tvSubTitleConsultInfo = 2131366415;
 	public static int tvSubTitleEmergencyContact = 2131366416;
 	public static int tvSunday = 2131366417;
 	public static int tvSymptom = 2131366418;
 	public static int tvSymptomTitle = 2131366419;
 	public static int tvTeacher = 2131366420;
 	public static int tvTeacherCount = 2131366421;
 	public static int tvTextCount = 2131366422;
 	public static int tvThursday = 2131366423;
 	public static int tvTitle = 2131366424;
 	public static int tvTitleConsultInfo = 2131366425;
 	public static int tvTitleDaySetting = 2131366426;
 	public static int tvTitleEmergencyContact = 2131366427;
 	public static int tvTitleEndTime = 2131366428;
 	public static int tvTitleStartTime = 2131366429;
 	public static int tvTitleTimeSetting = 2131366430;
 	public static int tvToday = 2131366431;
 	public static int tvTodayDate = 2131366432;
 	public static int tvTomorrow = 2131366433;
 	public static int tvTomorrowDate = 2131366434;
 	public static int tvTopTitle = 2131366435;
 	public static int tvTuesday = 2131366436;
 	public static int tvWednesday = 2131366437;
 	public static int tvWowContents = 2131366438;
 	public static int tvWowTitle = 2131366439;
 	public static int tvWriteNotice = 2131366440;
 	public static int tvWriteVote = 2131366441;
 	public static int tvWriter = 2131366442;
 	public static int tv_absence = 2131366443;
 	public static int tv_absence_cnt = 2131366444;
 	public static int tv_absence_title = 2131366445;
 	public static int tv_ad_badge = 2131366446;
 	public static int tv_add = 2131366447;
 	public static int tv_add_document = 2131366448;
 	public static int tv_add_image_button = 2131366449;
 	public static int tv_add_program = 2131366450;
 	public static int tv_address2 = 2131366451;
 	public static int tv_address3 = 2131366452;
 	public static int tv_adjust_info_for_parent = 2131366453;
 	public static int tv_age_description = 2131366454;
 	public static int tv_agreement = 2131366455;
 	public static int tv_alarm = 2131366456;
 	public static int tv_alarm_on = 2131366457;
 	public static int tv_all_click = 2131366458;
 	public static int tv_all_view = 2131366459;
 	public static int tv_answer = 2131366460;
 	public static int tv_answer_result_description = 2131366461;
 	public static int tv_app_setting = 2131366462;
 	public static int tv_application_status_tag = 2131366463;
 	public static int tv_application_status_title = 2131366464;
 	public static int tv_apply_content = 2131366465;
 	public static int tv_apply_title = 2131366466;
 	public static int tv_approve_date = 2131366467;
 	public static int tv_approve_name = 2131366468;
 	public static int tv_approve_title = 2131366469;
 	public static int tv_attachment = 2131366470;
 	public static int tv_attd_cnt = 2131366471;
 	public static int tv_attd_qr_code = 2131366472;
 	public static int tv_attendance = 2131366473;
 	public static int tv_attendance_adjust_form_cancel = 2131366474;
 	public static int tv_attendance_adjust_form_title = 2131366475;
 	public static int tv_attendance_adjustment_type = 2131366476;
 	public static int tv_attendance_sign_all = 2131366477;
 	public static int tv_attendance_time = 2131366478;
 	public static int tv_attention = 2131366479;
 	public static int tv_baby_name = 2131366480;
 	public static int tv_benefit_induce_message = 2131366481;
 	public static int tv_birthday = 2131366482;
 	public static int tv_board_type = 2131366483;
 	public static int tv_body = 2131366484;
 	public static int tv_bottom_desc = 2131366485;
 	public static int tv_bowel_title = 2131366486;
 	public static int tv_branch = 2131366487;
 	public static int tv_cancel = 2131366488;
 	public static int tv_cancel_horizontal = 2131366489;
 	public static int tv_cancel_vertical = 2131366490;
 	/**
 	 * tv_caution_desc1 to tv_caution_desc4 are consecutive, 2131366491 to 2131366494. Their
 	 * suffixes start at 1, so tv_caution_desc1 + (n - 1) gives descN.
 	 */
 	public static int tv_caution_desc1 = 2131366491;
 	public static int tv_caution_desc2 = 2131366492;
 	public static int tv_caution_desc3 = 2131366493;
 	public static int tv_caution_desc4 = 2131366494;
 	public static int tv_center_description = 2131366495;
 	public static int tv_center_info_title = 2131366496;
 	public static int tv_center_name = 2131366497;
 	public static int tv_checklist_before_delete_account = 2131366498;
 	public static int tv_child_cnt = 2131366499;
 	public static int tv_child_count = 2131366500;
 	public static int tv_child_name = 2131366501;
 	public static int tv_child_record_title = 2131366502;
 	public static int tv_child_tag_setting = 2131366503;
 	public static int tv_class = 2131366504;
 	public static int tv_class_member_cnt = 2131366505;
 	public static int tv_class_name = 2131366506;
 	public static int tv_close = 2131366507;
 	public static int tv_cnt = 2131366508;
 	public static int tv_comment = 2131366509;
 	public static int tv_comment_contents = 2131366510;
 	public static int tv_comment_count = 2131366511;
 	public static int tv_comment_date = 2131366512;
 	public static int tv_comment_delay = 2131366513;
 	public static int tv_comment_document_contents = 2131366514;
 	public static int tv_comment_writer = 2131366515;
 	public static int tv_completed_count = 2131366516;
 	/**
 	 * The five condition descriptions are consecutive, 2131366517 to 2131366521. The title follows
 	 * at 2131366522, so a loop over the descriptions must stop before it.
 	 */
 	public static int tv_condition_agree_description1 = 2131366517;
 	public static int tv_condition_agree_description2 = 2131366518;
 	public static int tv_condition_agree_description3 = 2131366519;
 	public static int tv_condition_agree_description4 = 2131366520;
 	public static int tv_condition_agree_description5 = 2131366521;
 	public static int tv_condition_agree_title = 2131366522;
 	public static int tv_confirm = 2131366523;
 	public static int tv_confirm_date_and_name = 2131366524;
 	public static int tv_confirm_horizontal = 2131366525;
 	public static int tv_confirm_vertical = 2131366526;
 	public static int tv_contact_us = 2131366527;
 	public static int tv_content = 2131366528;
 	public static int tv_contents = 2131366529;
 	public static int tv_count = 2131366530;
 	public static int tv_country_name = 2131366531;
 	public static int tv_crash_message = 2131366532;
 	public static int tv_crash_title = 2131366533;
 	public static int tv_crop_type = 2131366534;
 	public static int tv_date = 2131366535;
 	public static int tv_date_title = 2131366536;
 	public static int tv_day_of_week = 2131366537;
 	/**
 	 * Each tv_db_* value field is immediately followed by its _label field, one number higher. For
 	 * example, tv_db_all is 2131366538 and tv_db_all_label is 2131366539. This holds only while
 	 * the names keep this sort order.
 	 */
 	public static int tv_db_all = 2131366538;
 	public static int tv_db_all_label = 2131366539;
 	public static int tv_db_attendance = 2131366540;
 	public static int tv_db_attendance_label = 2131366541;
 	public static int tv_db_fake = 2131366542;
 	public static int tv_db_fake_label = 2131366543;
 	public static int tv_db_in_out = 2131366544;
 	public static int tv_db_in_out_label = 2131366545;
 	public static int tv_db_title = 2131366546;
 	public static int tv_db_unlink = 2131366547;
 	public static int tv_db_unlink_label = 2131366548;
 	public static int tv_dedicated_app = 2131366549;
 	public static int tv_delivered_count = 2131366550;
 	public static int tv_desc = 2131366551;
 	public static int tv_desc2 = 2131366552;
 	public static int tv_description = 2131366553;
 	/**
 	 * tv_description1 to tv_description5 run from 2131366554 to 2131366558. tv_description itself
 	 * sits one below, at 2131366553.
 	 */
 	public static int tv_description1 = 2131366554;
 	public static int tv_description2 = 2131366555;
 	public static int tv_description3 = 2131366556;
 	public static int tv_description4 = 2131366557;
 	public static int tv_description5 = 2131366558;
 	public static int tv_description_afternoon_snak = 2131366559;
 	public static int tv_description_breakfast = 2131366560;
 	public static int tv_description_dinner = 2131366561;
 	public static int tv_description_lunch = 2131366562;
 	public static int tv_description_morning_snak = 2131366563;
 	public static int tv_detail_expired = 2131366564;
 	public static int tv_detail_title = 2131366565;
 	public static int tv_discount_rate = 2131366566;
 	public static int tv_document_program = 2131366567;
 	public static int tv_document_title = 2131366568;
 	public static int tv_dosage = 2131366569;
 	public static int tv_dosage_title = 2131366570;
 	public static int tv_download = 2131366571;
 	public static int tv_download_original_file = 2131366572;
 	public static int tv_download_original_file_contents = 2131366573;
 	public static int tv_duration = 2131366574;
 	public static int tv_edit = 2131366575;
 	public static int tv_email_domain = 2131366576;
 	public static int tv_emergency_call = 2131366577;
 	public static int tv_emergency_phone_number = 2131366578;
 	public static int tv_emergency_title = 2131366579;
 	public static int tv_emoticon_title = 2131366580;
 	public static int tv_empty_all_view = 2131366581;
 	public static int tv_empty_date_month = 2131366582;
 	public static int tv_empty_go_memories = 2131366583;
 	public static int tv_empty_message = 2131366584;
 	public static int tv_empty_no_article = 2131366585;
 	public static int tv_empty_no_article_title = 2131366586;
 	public static int tv_empty_text = 2131366587;
 	/**
 	 * The last entry skips a number after tv_empty_text, 2131366587 to 2131366589. The next free
 	 * value cannot be found by adding one to the previous field.
 	 */
 	public static int tv_end_time = 2131366589;
}
