package com.dradalia.talsaro.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.classnote.android.release.R
import databinding.ReportBinding
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import session.UserSession
import java.util.Calendar
import java.util.Locale
import display.ScreenInfo
import tooltip.ToolTip

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {

    companion object

    lateinit var binding: ReportBinding

    //붙어있는 Archive (일반일지외의 일반)
    private var archive: ArchiveModel? = null
    private var report: ReportModel? = null

    private var draftController: GatheringDataLoader<ReportModel>? = null
    private var isSendEnabled = false
    private var dataUpdater: ProgramListController? = null
    private val bottomSheet = BottomSheetController()

    private var extendedStatusEnabled = false

    val draftModel: ReportModel = ReportModel()
    private var scheduleDialog: DateTimePickerDialog? = null

    private var sendingType = 0
    private var maxContentLength = -1
    private var gatheringDataLoaded = false

    private fun applyCenterOption(option: CenterOptionModel) {
        // The old option must be read before setOption replaces it; each check below compares old
        // against new and refreshes only what changed.
        val oldOption = UserSession.getCenterOption()
        UserSession.mNewCenterInfo.setOption(option)

        // A change in simpleReport invalidates the current program list, so the data is cleared
        // and the bottom sheet is rebuilt before the other option checks run.
        if (oldOption.simpleReport != option.simpleReport) {
            // 센터가 일지 형식을 바꾸면 리스트 유지 안되므로, 데이터 전부 초기화해준다.
            clearProgramData()
            updateHintAndPhotoSelector()
            bottomSheet.initialize(
                this@ReportWriteActivity,
                binding,
                report!!,
                object : BottomSheetController.BottomSheetListener {
                    override fun onDetailFragmentCreated() {
                        // Restored unsent data already holds the user's content, so gathering data
                        // is applied only when nothing was restored; otherwise the restored
                        // content would be overwritten.
                        if (!isRestoredUnsentData()) {
                            updateGatheringData(draftModel)
                        }
                    }
                })
        }

        if (oldOption.activity_in_report != option.activity_in_report) { updateProgramList()}
        if (oldOption.report_weather != option.report_weather) { updateWeather(null) }
        if (oldOption.reportCharLimit != option.report_char_limit) { updateCharCount() }
        if (oldOption.isNoticeTalk() != option.isNoticeTalk()) { updateNoticeTalkVisibility() }
    }

    private fun updateNoticeTalkView(isNoticeTalkSelected: Boolean) {
        with(binding.includedLayoutNoticeTalk) {

            if (isNoticeTalkSelected) {
                tvNoticeTalkContents.text =
                    getString(R.string.report_kakaotalk_option_subtitle_on)
                switchNoticeTalk.setStatus(SwitchStatus.Status.ON)
            } else {
                tvNoticeTalkContents.text =
                    getString(R.string.report_kakaotalk_option_subtitle_off)
                switchNoticeTalk.setStatus(SwitchStatus.Status.OFF)
            }

        }
    }

    /**
     * Three cases: a new post without a normal archive follows the selection; a normal archive
     * follows it only if the center allows notice talk, else forces off; an existing post shows
     * its saved value dimmed and read-only.
     */
    private fun refreshNoticeTalkOption(isSelected: Boolean) {
        // 기본값이거나 템플릿 첨부인 경우
        if (isNewPost() && !hasNormalArchive()) {
            updateNoticeTalkView(isSelected)
        } else { // 원본 게시글(일반 일지로 작성된) 이 있는 경우
            // 센터 차원에서 비활성화 되어 있는 경우
            if (hasNormalArchive()) {
                if (UserSession.isPossibleNoticeTalk()) {
                    updateNoticeTalkView(isSelected)
                } else {
                    updateNoticeTalkView(false)
                }

            } else {
                // A null is_notice_talk counts as not selected.
                val isNoticeSelected = report!!.is_notice_talk ?: false
                with(binding.includedLayoutNoticeTalk) {
                    tvNoticeTalkContents.text = if (isNoticeSelected) getString(
                        R.string.report_kakaotalk_option_subtitle_on
                    ) else getString(
                        R.string.report_kakaotalk_option_subtitle_off,
                    )

                    tvNoticeTalkTitle.setTextColor(getCompatColor(R.color.text_color_btn_dimmed))
                    tvNoticeTalkContents.setTextColor(getCompatColor(R.color.text_color_btn_dimmed))

                    switchNoticeTalk.setStatus(
                        if (isNoticeSelected) {
                            SwitchStatus.Status.DIMMED_ON
                        } else {
                            SwitchStatus.Status.DIMMED
                        }
                    )
                }
            }
        }
    }

    private fun initializeData() {
        fetchCenterOption()
        // Needs report to be set already; the !! throws otherwise. scheduleDialog is created
        // further down, so the sending-type listener must not call showScheduleDialog before this
        // method finishes.
        draftController = GatheringDataLoader(this, report!!, archive, this)

        val layoutLessonFiles = binding.includedLayoutProgramList.layoutLessonFiles
        val layoutFiles = binding.includedLayoutProgramList.layoutFiles
        val layoutAddProgram = binding.includedLayoutProgramList.layoutAddProgram

        dataUpdater = ProgramListController(this, layoutLessonFiles, layoutFiles, layoutAddProgram)
        bottomSheet.initialize(
            this@ReportWriteActivity,
            binding,
            report!!,
            object : BottomSheetController.BottomSheetListener {
                override fun onDetailFragmentCreated() {
                    if (!isRestoredUnsentData()) {
                        updateGatheringData(draftModel)
                    }
                }
            })

        // The extended status is turned on only for a nursery country of "jp".
        extendedStatusEnabled = UserSession.getMyNurseryCountry() == "jp"
        // Tags hold initial state: imgWeather an empty string, and spell-check and load-latest set
        // to false. Later code casts btnSpellCheck.tag to Boolean, so it must be set before the
        // text watcher runs.
        binding.imgWeather.tag = ""
        binding.btnSpellCheck.tag = false
        binding.btnLoadLatestReport.tag = false

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                invalidateOptionsMenu()
                showWeatherGuide()
            }

            override fun showScheduleDialog() {
                // A scheduled time that is no longer valid at the current moment is cleared along
                // with the dialog's preselected item, so the picker opens without a stale choice.
                if (!scheduleDialog!!.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.scheduledTime)) {
                    binding.layoutSendingTypeRoot.scheduledTime = null
                    scheduleDialog!!.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog!!.show()
            }
        })

        scheduleDialog =
            DateTimePickerDialog(this) { calendar: Calendar? ->
                binding.layoutSendingTypeRoot.scheduledTime =
                    calendar
            }

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // maxContentLength stays -1 until a limit is known; with no positive limit, the
                // counter and limit toast are skipped. The toast fires on every edit while the
                // length is at or past the limit.
                if (maxContentLength > 0) {
                    val textLength = s.toString().length
                    binding.lblCharCount.text =
                        String.format(Locale.getDefault(), "%d/%d", textLength, maxContentLength)

                    if (textLength >= maxContentLength) {
                        showAlertToast(
                            getString(
                                R.string.input_message_length_limit,
                                maxContentLength
                            )
                        )
                    }
                }

                // 맞춤법 버튼 체크하기 (한국만)
                if (UserSession.isEqualCountryCode("kr")) {
                    // Spell check is enabled from 2 characters up unless it was already clicked.
                    // Under 2 characters it is disabled and its clicked flag is reset.
                    val isSpellCheckClicked = binding.btnSpellCheck.tag as Boolean
                    if (s.length < 2) {
                        binding.btnSpellCheck.setStatus(0)
                        binding.btnSpellCheck.tag = false
                    } else if (s.length >= 2 && !isSpellCheckClicked) {
                        binding.btnSpellCheck.setStatus(1)
                        binding.btnSpellCheck.tag = false
                    }
                }

                //메시지 복사
                binding.btnCopy.setStatus(if (s.length > 0) 1 else 0)
                // Copy is only clickable when there is text.
                binding.btnCopy.isClickable = s.length > 0
            }
        })

        binding.edtContent.setOnFocusChangeListener { view, hasFocus ->
            onContentFocusChanged(
                this@ReportWriteActivity,
                view,
                hasFocus
            )
        }

        // The layout listener is attached last, after every view it may touch is configured.
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(lazyHolder)
    }

    private fun showWeatherTooltip(activity: ReportWriteActivity) {
        // A tooltip can't be anchored to a finishing or destroyed activity's window.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (activity.binding.imgWeather.visibility == View.VISIBLE) {
            val builder = ToolTip.Builder(activity)
            val toolTip = builder.anchor(activity.binding.imgWeather, 0, 0, true)
                .text(R.string.selected_wether_info)
                .arrow(true)
                .closePolicy(activity.createPopupOptions())
                .overlay(false)
                .styleId(R.style.ToolTipAltStyle)
                .maxWidth(3 * ScreenInfo.mScreenWidth / 4)
                .create()

            toolTip.show(activity.binding.imgWeather, ToolTip.Position.RIGHT, false)
            // Sending is enabled only after the weather tooltip has actually been shown on a
            // visible weather icon.
            activity.isSendEnabled = true
        }
    }

    private fun scrollToBottom(activity: ReportWriteActivity) {
        activity.binding.scrollMain.scrollTo(
            0, activity.binding.scrollMain.bottom)
    }

    private fun layoutKidNameAndCount(
        lblEctCountText: String,
        activity: ReportWriteActivity,
        text: String
    ) {
        val start = 0
        var startPosition = start
        var endPosition = lblEctCountText.length -1
        var hasChanged = false
        while (startPosition <= endPosition) {
            // Manual trim: first advance startPosition past leading chars <= ' ', then walk
            // endPosition back past trailing ones. A string of only blanks leaves startPosition >
            // endPosition, so the substring is empty and nothing is laid out.
            val dataIsEmpty = if (hasChanged) lblEctCountText[endPosition] <= ' ' else lblEctCountText[startPosition] <= ' '

            if (!hasChanged) {
                if (!dataIsEmpty) hasChanged = true else startPosition++
            }
            else {
                if (!dataIsEmpty) break else endPosition--
            }
        }
        val hasCountText = lblEctCountText.subSequence(startPosition, endPosition + 1).toString().isNotEmpty()
        if (hasCountText) {
            val paintKidData = activity.binding.includedLayoutKidsName.lblSelectKid.paint
            //TextPaint - Paint 클래스를 통해 문자열 길이 재는 방법 코틀린 코드
            val textWidth =  paintKidData.measureText(text)
            val paintCountData = activity.binding.includedLayoutKidsName.lblEctCount.paint
            val textWidthCount = paintCountData.measureText(lblEctCountText)


            //내용이 넘어내면 ... 표시 안되게 하기
            val maxWidth = activity.binding.includedLayoutKidsName.layoutKidsName.width
            // When the kid names plus the count text are wider than the row, lblSelectKid is
            // capped so the count stays visible. For example, a 300 px row with a 60 px count and
            // a 20 dp margin of 40 px gives a 200 px cap. Only the else branch writes the count
            // text into lblEctCount.
            if (maxWidth < (textWidth + textWidthCount)) {
                // calc can go negative if the count alone nearly fills the row; toInt() passes
                // that straight to maxWidth.
                val calc = maxWidth - textWidthCount - activity.dp2px(20)
                activity.binding.includedLayoutKidsName.lblSelectKid.maxWidth = calc.toInt()
            }else{
                activity.binding.includedLayoutKidsName.lblEctCount.text = String.format(" %s", lblEctCountText)
            }
        }

    }
}
