/*
 * Builds a settings screen where a director turns the center's feature menus on or off and then
 * saves them to the server. buildMenuItems reads the session center's option model, attribute
 * flags, country and remote config, and fills CenterMenuAdapter with CenterMenuItem rows, each
 * identified by a keyname string. Taps in onItemClick change a row's on/off flag. The meal and
 * calendar rows also carry a mode value, and some taps first fetch counts or show a choice dialog.
 * On save, updateGatheringData copies every row into a fresh CenterOptionModel on editedCenter,
 * and updateCenter then sends it; the back key runs the same gathering and compares the result
 * with the session copy. The keyname strings are the shared contract between buildMenuItems,
 * updateGatheringData, the adapter and onItemClick, so a new menu needs a matching case in each.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.databinding.ItemAdminMenuBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.center.CenterScheduledCount
import manager.ChildMemberTextHelper
import ads.request.RemoteConfig
import session.UserSession
import androidx.databinding.BindingAdapter
import api.ApiCallback
import api.ApiError
import java.util.Calendar
import java.util.Locale
import dialog.AlertDialogBuilder
import dialog.CommonDialog
import retrofit2.Call
import retrofit2.Response
import util.StringHelper
import app.databinding.AdminMenuBinding

/**
 * # AdminMenuActivity - 관리 메뉴 설정 (원장 전용)
 *
 * 기관의 주요 기능(알림장, 앨범, 급식/간식, 투약의뢰서, 보육종료, 출석부, 일정, 체온기록, 오픈보드 등)을
 * 활성화/비활성화하는 메뉴 설정 화면입니다.
 *
 * ## 지원 메뉴 항목
 * ### 기본 메뉴
 * - 알림장(report): 항상 표시, 비활성 시 확인 다이얼로그 표시
 *
 * ### 조건부 메뉴
 * - 앨범(album): RemoteConfig 설정
 * - 급식/간식(mealphoto): mealMenu 권한, value로 "lunch"/"all" 선택
 * - 투약의뢰서(inject): medicationMenu 권한
 * - 보육종료(gohome): returnHomeMenu 권한
 * - 출석부(attendance): attendanceMenu 권한
 * - 일정(calendar): calendarMenu 권한, value "all"/"hide_birthday"
 * - 오픈보드(bbs): openBoardMenu 권한 (체험 계정 제외)
 *
 * ### 국가별 분기
 * - 한국(kr): 교육프로그램, 셔틀버스
 * - 해외(kr 외): 긴급 공지(emergencyNoticeMenu)
 *
 * ## 데이터 흐름
 * `CenterModel.option` -> `CenterMenuItem` -> `CenterMenuAdapter` / `ListView`
 *
 * ## 변경사항 저장
 * 변경된 값을 `CenterModel` 에 반영한 후 서버에 저장
 */
class AdminMenuActivity : BaseActivity2(), AdapterView.OnItemClickListener {
    /**
     * Assigned once in onCreate before any other use; reading this lateinit property before that
     * throws.
     */
    private lateinit var binding: AdminMenuBinding

    /** 수정된 기관 데이터 객체 (저장 시 이 객체를 전달) */
    private val editedCenter = CenterModel()

    /** 기관 고유번호 */
    private var centerNo: Long = -1

    /** 메뉴 항목을 관리하는 어댑터 */
    private val menuAdapter = CenterMenuAdapter()

    /** 선택 다이얼로그에서 고른 항목의 위치 */
    private var selectedChoice = -2


    /**
     * Items are added to menuAdapter before it is attached to the list, so the list shows every
     * row as soon as it is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AdminMenuBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)

        //원장전용
        if (UserSession.amITeacher()) {
            // A teacher still sees the whole screen. This toast only warns; onItemClick and
            // onPrepareOptionsMenu are what block changes and saving.
            showAlertToast(R.string.menu_settings_director_only_msg)
        }

        updateUIToolbar(
                binding.includedToolbar.toolbar,
                toCapWords(R.string.menu_settings),
                R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml
        )



        // The guide resource is parsed as legacy-mode HTML, so its markup renders as styling
        // instead of literal tags.
        binding.lblGuide.text = HtmlCompat.fromHtml(getString(R.string.menu_settings_guide), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A solid-color drawable with a divider height of 1 pixel draws a thin line between rows.
        val drawable = ColorDrawable(getCompatColor(R.color.list_divider))
        binding.listView.onItemClickListener = this
        binding.listView.divider = drawable
        binding.listView.dividerHeight = 1

        centerNo = UserSession.getCenterNo()

        // Must run before the adapter is attached and before any save, because the rows built here
        // are the only source updateGatheringData reads.
        buildMenuItems()

        binding.listView.adapter = menuAdapter
    }

    /**
     * 기관 옵션을 기반으로 메뉴 항목을 동적으로 생성합니다.
     * 기관 국가/종류/권한 설정에 따라 표시될 메뉴가 다릅니다.
     */
    private fun buildMenuItems() {
        // With no option model the method returns before adding any row, which leaves the adapter
        // empty; updateGatheringData then returns early as well.
        val o = UserSession.getMyCenter().option ?: return

        // 알림장
        menuAdapter.addItem(
                CenterMenuItem().apply {
                    setTitle(getString(R.string.memo))
                    setDesc(getString(R.string.menu_settings_menu_desc))
                    setIcon(R.drawable.vic_report)
                    setKeyname("report")
                    // The report row has no attribute or config check, so whenever the option
                    // model exists it is the first row.
                    setOnoff(o.getReport())
                }
        )

        // 앨범 (remoteconfig 사용시)
        if (RemoteConfig.getInstance().isAlbumEnable()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.album))
                        setDesc(getString(R.string.menu_settings_album_desc))
                        setIcon(R.drawable.vic_album)
                        setKeyname("album")
                        setOnoff(o.getAlbum())
                    }
            )
        }

        // 급식/간식사진
        if (UserSession.getAttributesCenter().getMealMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.meal))
                        setDesc(getString(R.string.menu_settings_meal_desc))
                        setIcon(R.drawable.vic_meal)
                        setKeyname("mealphoto")
                        // For the meal row the switch state and the mode are separate: isMenuOn()
                        // gives the flag, and menu holds the mode string that onItemClick inspects
                        // and updateGatheringData writes back.
                        setOnoff(o.isMenuOn())
                        setValue(o.menu)
                    }
            )
        }


        // 투약의뢰서사용시
        if (UserSession.getAttributesCenter().getMedicationMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.injection))
                        setDesc(getString(R.string.menu_settings_inject_desc))
                        setIcon(R.drawable.vic_medication)
                        setKeyname("inject")
                        setOnoff(o.getMedication())
                    }
            )
        }

        // 보육종료사용시
        if (UserSession.getAttributesCenter().getReturnHomeMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.returnhome))
                        setDesc(ChildMemberTextHelper.getInstance().getTextChildToMember(getString(R.string.menu_settings_return_desc)))
                        setIcon(R.drawable.vic_return_home)
                        setKeyname("gohome")
                        setOnoff(o.getReturnHome())
                    }
            )
        }

        // 출석부사용시
        if (UserSession.getAttributesCenter().getAttendanceMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.rollbook))
                        setDesc(ChildMemberTextHelper.getInstance().getTextChildToMember(getString(R.string.menu_settings_rollbook_desc)))
                        setIcon(R.drawable.vic_attendance)
                        setKeyname("attendance")
                        setOnoff(o.getAttendance())
                    }
            )
        }

        // 일정사용시
        if (UserSession.getAttributesCenter().getCalendarMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.calendar))
                        setDesc(getString(R.string.menu_settings_calendar_desc))
                        setIcon(R.drawable.vic_calendar)
                        setKeyname("calendar")
                        // As with the meal row, the calendar flag comes from isCalenderOn() while
                        // calendar holds the mode string that selects the birthday subtitle.
                        setOnoff(o.isCalenderOn())
                        setValue(o.calendar)
                    }
            )
        }


        // 체온기록

        if (UserSession.getAttributesCenter().getTemperatureMenu()) {
            menuAdapter.addItem(
                    CenterMenuItem().apply {
                        setTitle(getString(R.string.body_temperature_record))
                        setDesc(getString(R.string.body_temperature_record_desc))
                        setIcon(R.drawable.vic_thermometer)
                        setKeyname("temperature")
                        setOnoff(o.getTemperature())
                    }
            )
        }


        // 오픈보드 (체험계정제외)
        if (RemoteConfig.getInstance().isOpenBoardEnable() && !UserSession.isTrial()) {
            // The open board row needs all three conditions: the remote config switch, a non-trial
            // account and the center attribute.
            if (UserSession.getAttributesCenter().getOpenBoardMenu()) {
                menuAdapter.addItem(
                        CenterMenuItem().apply {
                            setTitle(getString(R.string.open_board))
                            setDesc(getString(R.string.menu_open_board_desc))
                            setIcon(R.drawable.vic_openboard)
                            setKeyname("bbs")
                            setOnoff(o.getOpenBoard())
                            setValue(o.calendar)
                        }
                )
            }
        }

        // 한국
        if ("kr" == UserSession.getMyNurseryCountry()) {
            // 교육프로그램사용시
            if (UserSession.getAttributesCenter().getEducationProgram()) {
                // Only centers whose country is "kr" can get the education and bus rows, and every
                // other country can get only the emergency notice row, so these keys never appear
                // together.
                menuAdapter.addItem(
                        CenterMenuItem().apply {
                            // The nursery kind is matched ignoring case, so both "Kindergarten"
                            // and "kindergarten" choose the kindergarten wording.
                            setTitle(if ("kindergarten".equals(UserSession.getMyNurseryKind(), true)) {
                                getString(R.string.activities_kindergarten)
                            } else getString(R.string.activities))
                            setDesc(getString(R.string.menu_activities_programs_desc))
                            setIcon(R.drawable.vic_activities)
                            setKeyname("educational")
                            setOnoff(o.getActivity())
                        }
                )
            }
            // 스쿨버스사용시
            if (UserSession.getAttributesCenter().getSchoolBusMenu()) {
                menuAdapter.addItem(
                        CenterMenuItem().apply {
                            setTitle(getString(R.string.school_bus))
                            setDesc(getString(R.string.school_bus_description))
                            setIcon(R.drawable.vic_bus)
                            setKeyname("schoolbus")
                            setOnoff(o.useBus)
                        }
                )
            }
        } else {
            // 긴급알림 사용시
            if (UserSession.getAttributesCenter().getEmergencyNoticeMenu()) {
                menuAdapter.addItem(
                        CenterMenuItem().apply {
                            setTitle(getString(R.string.urgent_notice))
                            setDesc(getString(R.string.urgent_notice_menu_detail))
                            setIcon(R.drawable.vic_emergency)
                            setKeyname("urgentnotice")
                            setOnoff(o.useAlert)
                        }
                )
            }
        }

    }

    /**
     * 각 메뉴 항목의 ON/OFF 상태를 수집하여 editedCenter.option 에 반영합니다.
     * 저장 API 호출 전에 실행되어야 하며, 모든 메뉴 항목을 순회하며 CenterOptionModel 필드를 갱신합니다.
     */
    private fun updateGatheringData() {
        // requestInit runs before the empty check, so an empty list still resets editedCenter but
        // leaves its option as requestInit left it.
        editedCenter.requestInit()

        // A new option model starts from its defaults, so fields for rows that were not shown keep
        // those defaults in what is sent.
        val o = CenterOptionModel()

        if (menuAdapter.count == 0) return

        // 메뉴 항목을 순회하며 각 항목의 ON/OFF 상태를 수집
        for (i in 0..menuAdapter.count) {
            val mi = menuAdapter.getItem(i)
            if (mi != null) {
                // The keynames set in buildMenuItems are already lowercase, so they match the
                // cases below unchanged; a keyname with no case leaves its option field at the
                // default.
                val keyname = mi.keyname.lowercase(Locale.getDefault())
                val isSelect = mi.onoff
                // Example: a meal row that is on with value "all" writes menu = "all", and the
                // same row when off writes "off" whatever its value. The calendar row follows the
                // same rule with "all" or "hide_birthday".
                when (keyname) {
                    "educational" -> o.activity = isSelect
                    "report" -> o.report = isSelect
                    "album" -> o.album = isSelect
                    "mealphoto" -> o.menu = if (isSelect) mi.value else "off" // "lunch" 또는 "all" or "off"
                    "calendar" -> o.calendar = if (isSelect) mi.value else "off" // "all" or "hide_birthday" or "off"
                    "bbs" -> o.bbs = isSelect
                    "gohome" -> o.return_home = isSelect
                    "attendance" -> o.attendance = isSelect
                    "inject" -> {
                        o.medication = isSelect
                    }
                    "urgentnotice" -> {
                        o.use_alert = isSelect
                    }
                    "schoolbus" -> {
                        o.useBus = isSelect
                    }
                    "temperature" -> {
                        o.temperature = isSelect
                    }
                }
            }
        }
        // The gathered option replaces the one on editedCenter only after the loop finishes; the
        // early return above skips this step.
        editedCenter.setOption(o)
    }

    /**
     * 메뉴 사용 안함 선택
     */
    private fun showTurnOffDialog(menuItem: CenterMenuItem, line: View) {
        // Only the confirm button changes state, and its listener flips the flag. Callers reach
        // this only for rows that are on, so confirming turns the row off. Close and the back key
        // leave the row unchanged, and a touch outside does not dismiss the dialog.
        val dlgList: AlertDialog.Builder = AlertDialogBuilder(this)
        dlgList.setNegativeButton(R.string.close, null)
        dlgList.setPositiveButton(R.string.turning_off, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            menuItem.setOnoff(!menuItem.isOnoff)
            menuAdapter.notifyDataSetChanged()
        })
        // Callers keep a reference to this view and fill in its text after this call returns, so
        // text set after show() still appears in the open dialog.
        dlgList.setView(line)
        dlgList.create().run {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * 메뉴 항목 UI를 담당하는 어댑터입니다.
     * 아이콘, 제목, 서브타이틀(선택 값 표시), 설명, ON/OFF 스위치를 렌더링합니다.
     * 일정 메뉴의 경우 오늘 날짜를 오버레이로 표시합니다.
     */
    private inner class CenterMenuAdapter() : BindingAdapter<ItemAdminMenuBinding, CenterMenuItem>() {
        /**
         * Each row gets a freshly inflated item binding from the activity's layoutInflater.
         */
        override fun setupViewBinding(): ItemAdminMenuBinding {
            return ItemAdminMenuBinding.inflate(layoutInflater)
        }

        /**
         * Every visible field is derived from the item alone; a null item leaves the binding
         * unchanged.
         */
        override fun bindData(binding: ItemAdminMenuBinding, item: CenterMenuItem?, position: Int) {
            item?.let {
                val keyname = it.keyname
                val isOn = it.onoff
                binding.lblTitle.text = StringHelper.toCapWords(it.title)

                // Starts empty on every bind, so rows other than meal and calendar, and those two
                // rows when off, show no subtitle.
                var subTitle = ""
                // Only the exact value "lunch" shows the lunch-only label; any other value, such
                // as "all", shows the lunch-and-snacks label.
                if ("mealphoto" == keyname && isOn) {
                    subTitle = if (it.value == "lunch") {
                        "(" + getString(R.string.lunch_only) + ")"
                    } else {
                        "(" + getString(R.string.lunch_and_snacks) + ")"
                    }
                }

                // "hide_birthday" shows the hide label and any other value shows the show label;
                // both pass through ChildMemberTextHelper, the same as the row descriptions.
                if ("calendar" == keyname && isOn) {
                    subTitle = if (it.value == "hide_birthday") {
                        ChildMemberTextHelper.getInstance().getTextChildToMember("(" + getString(R.string.hide_kids_birthday) + ")")
                    } else {
                        ChildMemberTextHelper.getInstance().getTextChildToMember("(" + getString(R.string.show_kids_birthday) + ")")
                    }
                }

                binding.lblSubTitle.text = subTitle

                binding.lblDesc.text = it.menuDescription
                binding.imgMenu.setImageResource(it.icon)
                // The calendar icon shows today's day of the month whether the row is on or off;
                // on the 7th the overlay reads "7". Every other row hides the overlay with GONE.
                if ("calendar" == keyname) {
                    val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    binding.lblOverlay.text = dayOfMonth.toString()
                    binding.lblOverlay.visibility = View.VISIBLE
                    binding.lblOverlay.setTypeface(MyApp.mRobotoFont, Typeface.BOLD)
                } else {
                    binding.lblOverlay.visibility = View.GONE
                }
                // The switch image reflects only the on/off flag, not the mode value.
                if (isOn) {
                    binding.imgAction.setImageResource(R.drawable.img_switch_on)
                } else {
                    binding.imgAction.setImageResource(R.drawable.img_switch_off)
                }
            }
        }
    }

    /**
     * 메뉴 항목 클릭 시 처리합니다.
     *
     * - ON 상태인 report, inject, bbs, album 클릭 시: 게시물 수를 조회한 뒤 사용 안함 확인 다이얼로그 표시
     * - mealphoto: OFF 상태이면 급식/간식 표시 모드 선택 다이얼로그, 아니면 즉시 OFF
     * - calendar: OFF 상태이면 생일 표시 모드 선택 다이얼로그, 아니면 즉시 OFF
     * - 그 외: 즉시 ON/OFF 토글
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Teachers are stopped here before any row changes, which matches the save action being
        // hidden for them.
        if (UserSession.amITeacher()) {
            showAlertToast(R.string.menu_settings_director_only_msg)
            return
        }
        val menuItem = menuAdapter.getItem(position)
        // Report, album, medication and open board rows fetch counts and ask for confirmation only
        // when turning off; turning on flips the flag at once.
        when (menuItem?.keyname) {
            "report" -> {
                if (menuItem.isOnoff) {
                    // The confirmation dialog is created only inside onSuccess, so if the count
                    // request fails no dialog appears and the row stays on.
                    MyApp.mApiService.get_center_scheduled_count(UserSession.getCenterNo())
                            .enqueue(object : ApiCallback<CenterScheduledCount?>(this) {
                                override fun onSuccess(data: CenterScheduledCount?, res: Response<CenterScheduledCount?>, call: Call<CenterScheduledCount?>): Boolean {
                                    val line = View.inflate(this@AdminMenuActivity, R.layout.dialog_turn_off_report_menu, null)

                                    showTurnOffDialog(menuItem, line)

                                    val msg = line.findViewById<TextView>(R.id.lbl_turn_off_report_desc)

                                    // The report message takes two arguments: the report total and
                                    // the report-comment total from the count response.
                                    msg.text = getString(R.string.do_you_want_to_turn_off_report_menu, data?.report?.total, data?.report_comment?.total)
                                    return true
                                }
                            })

                    // The analytics event fires right after the request is enqueued, before any
                    // response, so it is logged even when the request fails.
                    reportGaEvent("popup", "view", "menuSetting | report", 0)

                } else {
                    menuItem.setOnoff(!menuItem.isOnoff)
                    menuAdapter.notifyDataSetChanged()
                }
            }
            "album" -> {
                if (menuItem.isOnoff) {
                    MyApp.mApiService.get_center_scheduled_count(UserSession.getCenterNo())
                            .enqueue(object : ApiCallback<CenterScheduledCount?>(this) {
                                override fun onSuccess(data: CenterScheduledCount?, res: Response<CenterScheduledCount?>, call: Call<CenterScheduledCount?>): Boolean {
                                    val line = View.inflate(this@AdminMenuActivity, R.layout.dialog_turn_off_report_menu, null)

                                    showTurnOffDialog(menuItem, line)

                                    val msg = line.findViewById<TextView>(R.id.lbl_turn_off_report_desc)

                                    // The album message takes the album total and the
                                    // album-comment total, the same pattern as the report branch.
                                    msg.text = getString(R.string.do_you_want_to_turn_off_album_menu, data?.album?.total, data?.album_comment?.total)

                                    return true
                                }
                            })

                    reportGaEvent("popup", "view", "menuSetting | album", 0)

                } else {
                    menuItem.setOnoff(!menuItem.isOnoff)
                    menuAdapter.notifyDataSetChanged()
                }
            }
            "inject" -> {
                if (menuItem.isOnoff) {
                    MyApp.mApiService.get_center_scheduled_count(UserSession.getCenterNo())
                            .enqueue(object : ApiCallback<CenterScheduledCount?>(this) {
                                override fun onSuccess(data: CenterScheduledCount?, res: Response<CenterScheduledCount?>, call: Call<CenterScheduledCount?>): Boolean {
                                    val line = View.inflate(this@AdminMenuActivity, R.layout.dialog_turn_off_report_menu, null)

                                    showTurnOffDialog(menuItem, line)

                                    val msg = line.findViewById<TextView>(R.id.lbl_turn_off_report_desc)
                                    val scheduled = line.findViewById<TextView>(R.id.lbl_turn_off_report_desc_sub)

                                    // The medication message uses only the parent count, and the
                                    // secondary line is hidden here; the other branches leave that
                                    // line as the layout sets it.
                                    msg.text = getString(R.string.do_you_want_to_turn_off_medication_menu, data?.medication?.parent)

                                    // 보조 설명은 숨김
                                    scheduled.visibility = View.GONE

                                    return true
                                }
                            })
                    reportGaEvent("popup", "view", "menuSetting | medication", 0)


                } else {
                    menuItem.setOnoff(!menuItem.isOnoff)
                    menuAdapter.notifyDataSetChanged()
                }
            }
            "mealphoto" -> {
                // The meal branch decides by the value, not the flag. A value of null or "off"
                // opens the mode chooser; any other value turns the row off and stores "off".
                if (menuItem.getValue() == null || menuItem.getValue() == "off") {
                    val items = arrayOf(getString(R.string.display_lunch_only), getString(R.string.display_lunch_and_snacks))
                    // Preselects the first option, so pressing Confirm without tapping a choice
                    // stores "lunch".
                    selectedChoice = 0

                    val builder: AlertDialog.Builder = AlertDialogBuilder(this)
                    builder.setTitle(R.string.select_meal_mode_dialog_title)
                    builder.setSingleChoiceItems(items, selectedChoice) { di: DialogInterface, i: Int -> selectedChoice = i }
                    builder.setPositiveButton(R.string.confirm) { di: DialogInterface, i: Int ->
                        menuItem.setOnoff(true)
                        // Example: tapping the second choice sets selectedChoice to 1, which maps
                        // to "all". The flag is set to true before this mapping.
                        val v: String? = when (selectedChoice) {
                            0 -> "lunch"
                            1 -> "all"
                            else -> null
                        }
                        if (v != null) {
                            menuItem.setValue(v)
                            menuAdapter.notifyDataSetChanged()
                        }
                    }

                    // Cancel does nothing, so the row keeps its off state and "off" value.
                    builder.setNegativeButton(R.string.cancel) { di: DialogInterface, i: Int -> }

                    val dialog = builder.create()
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    menuItem.setOnoff(false)
                    menuItem.setValue("off")
                    menuAdapter.notifyDataSetChanged()
                }
            }
            "calendar" -> {
                // The calendar branch uses the same value test and dialog pattern as the meal
                // branch. Confirming without a tap stores "all", and the second choice stores
                // "hide_birthday".
                if (menuItem.getValue() == null || menuItem.getValue() == "off") {
                    val items = arrayOf(getString(R.string.show_kids_birthday), getString(R.string.hide_kids_birthday))
                    selectedChoice = 0

                    val builder: AlertDialog.Builder = AlertDialogBuilder(this)
                    builder.setTitle(R.string.show_hide_kids_birthday_dialog_title)
                    builder.setSingleChoiceItems(items, selectedChoice) { di: DialogInterface, i: Int -> selectedChoice = i }
                    builder.setPositiveButton(R.string.confirm) { di: DialogInterface, i: Int ->
                        menuItem.setOnoff(true)
                        val v: String? = when (selectedChoice) {
                            0 -> "all"
                            1 -> "hide_birthday"
                            else -> null
                        }
                        if (v != null) {
                            menuItem.setValue(v)
                            menuAdapter.notifyDataSetChanged()
                        }
                    }

                    builder.setNegativeButton(R.string.cancel) { di: DialogInterface, i: Int -> }

                    val dialog = builder.create()
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    // Storing "off" here makes the next tap open the chooser again, and
                    // updateGatheringData writes "off" for this row.
                    menuItem.setOnoff(false)
                    menuItem.setValue("off")
                    menuAdapter.notifyDataSetChanged()
                }
            }
            "bbs" -> {
                if (menuItem.isOnoff) {
                    MyApp.mApiService.get_center_scheduled_count(UserSession.getCenterNo())
                            .enqueue(object : ApiCallback<CenterScheduledCount?>(this) {
                                override fun onSuccess(data: CenterScheduledCount?, res: Response<CenterScheduledCount?>, call: Call<CenterScheduledCount?>): Boolean {
                                    val line = View.inflate(this@AdminMenuActivity, R.layout.dialog_turn_off_report_menu, null)

                                    showTurnOffDialog(menuItem, line)

                                    val msg = line.findViewById<TextView>(R.id.lbl_turn_off_report_desc)

                                    // The open board message takes a single argument, the bbs
                                    // total from the count response.
                                    msg.text = getString(R.string.do_you_want_to_turn_off_open_board_menu, data?.bbs?.total)

                                    return true
                                }
                            })


                } else {
                    menuItem.setOnoff(!menuItem.isOnoff)
                    menuAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // The remaining keys (gohome, attendance, temperature, educational, schoolbus,
                // urgentnotice) toggle at once with no dialog. A null item also falls through to
                // this branch and is ignored.
                if (menuItem != null) {
                    menuItem.setOnoff(!menuItem.isOnoff)
                    menuAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Inflates the menu that holds the save action; onPrepareOptionsMenu decides whether that
     * action is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_admin_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Gathering must come first, because updateCenter sends editedCenter exactly as it
            // stands.
            R.id.menu_save -> {
                //수정된 관리메뉴를 서버에 보내기
                updateGatheringData()
                updateCenter()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Hides the save action for teachers; the check runs again whenever the menu is prepared.
        menu?.findItem(R.id.menu_save)?.isVisible = !UserSession.amITeacher()

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Gathering here fills editedCenter from the rows so that the comparison sees unsaved
        // taps; nothing is sent to the server.
        updateGatheringData()

        // 수정중인 데이터가 있을때
        if (isChanged(UserSession.getMyCenter().option, editedCenter.option)) {
            // Confirming discards the edits through the superclass back handling, and cancelling
            // keeps the screen open with the edits intact.
            CommonDialog.DialogBuilder().with(this)
                    .title(getSupportActionBar()?.getTitle())
                    .content(R.string.cancel_editing_confirm_msg_2)
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed {
                        super@AdminMenuActivity.onBackPressed()
                    }
                    .build()
                    .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 기존 옵션과 수정된 옵션을 비교하여 변경 여부를 반환합니다.
     * 변경되지 않은 경우 백버튼 누를 시 확인 다이얼로그를 생략합니다.
     */
    fun isChanged(source: CenterOptionModel?, target: CenterOptionModel?): Boolean {
        // If either model is null, this reports no change and the back key leaves without asking.
        if (source == null || target == null) return false

        // The menu and calendar strings are compared ignoring case, so "LUNCH" and "lunch" count
        // as equal; the other terms are direct comparisons of medication, return_home, attendance,
        // use-alert and use-bus.
        return (!source.menu.equals(target.menu, true)
                || source.medication != target.medication
                || source.return_home != target.return_home
                || !source.calendar.equals(target.calendar, true)
                || source.attendance != target.attendance
                || source.getUseAlert() != target.getUseAlert()
                || source.getUseBus() != target.getUseBus()
                )
    }

    private fun updateCenter() {
        // The popup opened by queryPopup(-1) is closed by closeProgress in both the success and
        // the failure callback.
        queryPopup(-1)

        MyApp.mApiService.center_update(centerNo, editedCenter)
                .enqueue(object : ApiCallback<CenterModel?>(this) {
                    override fun onSuccess(mNewCenterInfo: CenterModel?, res: Response<CenterModel?>, call: Call<CenterModel?>): Boolean {
                        closeProgress()

                        // On success the returned center is stored in the session's mNewCenterInfo
                        // and the screen closes. On failure the screen stays open with its rows,
                        // so the user can save again.
                        UserSession.mNewCenterInfo = mNewCenterInfo
                        finish()
                        return false
                    }

                    override fun onFailure(error: ApiError<CenterModel?>): Boolean {
                        closeProgress()
                        return false
                    }
                })
    }

    /**
     * Declares no members.
     */
    companion object
}
