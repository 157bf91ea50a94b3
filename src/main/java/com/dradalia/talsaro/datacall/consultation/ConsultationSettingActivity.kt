/*
 * Drives a screen for setting consultation hours: start and end times, weekday toggles, a message
 * of up to 100 characters and an emergency contact chosen from a teacher list. onCreate wires
 * click, text and touch listeners to helper objects and then asks the view model to load the saved
 * setting and the teacher list. The view model answers through uiEvent, which is collected by
 * ConsultationSettingEventCollector, and through toastEvent. Those paths call back into the public
 * methods here, such as uiUpdate, loadingProgress and showConsultationTeacherDialog. Back and
 * toolbar-home both go through confirmExit.
 */
package com.dradalia.talsaro.datacall.consultation

import analytics.GoogleAnalyticsTracker
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import app.binding.setVisibleIf
import com.bumptech.glide.Glide
import com.talsaro.data.enums.DayType
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.reader.ReaderInputFilter
import app.databinding.ActivityConsultationSettingBinding
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.SelectableListAdapter
import recenthistory.TeacherListItemFactory
import util.DateHelper
import util.RoundBackgroundDrawer
import util.StringHelper
import java.util.Calendar
import java.util.Locale

/**
 * 원상담 시간설정 화면
 */
class ConsultationSettingActivity :
    ConsultationSettingActivityBase<ActivityConsultationSettingBinding>() {

    companion object {
        /**
         * Used both as the EditText length limit and as the right-hand number of the counter text.
         */
        const val CONSULTATION_TEXT_MAX_COUNT = 100
    }

    override val viewModel: ConsultationSettingViewModel by viewModels()

    /**
     * Created lazily and reused, so every teacher selection appears in the same bottom sheet.
     */
    private val consultationTeacherDialog by lazy { BottomSheetBuilder(this) }

    override val bindingInflater: (LayoutInflater) -> ActivityConsultationSettingBinding
        get() = ActivityConsultationSettingBinding::inflate

    override fun getTrackScreenName(): String =
        "키노링크_원상담시간설정"

    override suspend fun uiEventCollect() {
        // Suspends for as long as the flow keeps emitting, passing each event to the collector.
        viewModel.uiEvent.collect(ConsultationSettingEventCollector(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_settings", "kinolink_settings")

        binding.viewModel = viewModel
        // Layout bindings that observe LiveData only refresh once a lifecycle owner is set.
        binding.lifecycleOwner = this

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.consultation_top_title,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3
        )

        // The third argument is 0 for the start-time field and 1 for the end-time field.
        binding.tvStartTime.setOnClickListener(TimeFieldClickListener(this, binding, 0))
        binding.tvEndTime.setOnClickListener(TimeFieldClickListener(this, binding, 1))
        binding.tvSave.setOnClickListener(ConsultationSettingSaveClickListener(this))
        binding.etConsultInfo.addTextChangedListener(ConsultationTextCountWatcher(this))
        binding.etConsultInfo.setOnTouchListener(ConsultationSettingTouchListener(binding))

        // Assigning the array replaces any filters the layout set. LengthFilter cuts input or
        // pasted text at 100 characters.
        binding.etConsultInfo.filters = arrayOf(
            ReaderInputFilter(1),
            InputFilter.LengthFilter(CONSULTATION_TEXT_MAX_COUNT)
        )

        viewModel.toastEvent.observe(
            this,
            ObserverFunctionAdapter(ConsultationPopupHandler(this, 2))
        )
        // Both loads start only after every listener and observer above is attached.
        viewModel.getConsultSetting()
        viewModel.initTeacherList()
    }

    override fun onBackPressed() = confirmExit()

    override fun selectOptionsItem(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            confirmExit()
            true
        }

        else -> super.selectOptionsItem(item)
    }

    // Always portrait, whatever is requested
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Selected days get a b600 fill with white text, unselected days an n20 fill with n700 text.
     * The 999 radius rounds the ends fully for any normal view height.
     */
    fun setDayStyle(view: TextView, selected: Boolean) {
        view.isSelected = selected

        if (selected) {
            RoundBackgroundDrawer.drawBackgroundWithColorInt(
                view,
                getCompatColor(R.color.b600),
                0,
                getCompatColor(R.color.b600),
                999.0f
            )
            view.setTextColor(getCompatColor(R.color.white))
        } else {
            RoundBackgroundDrawer.drawBackgroundWithColorInt(
                view,
                getCompatColor(R.color.n20),
                0,
                getCompatColor(R.color.n20),
                999.0f
            )
            view.setTextColor(getCompatColor(R.color.n700))
        }
    }

    fun confirmExit() {
        // The prompt shows only when info exists and reports not being set. If the info is null,
        // the screen closes at once.
        if (viewModel.currentConsultationInfo?.isNotSetting() == true) {
            reportGaEventCustom("popup", "view", "kinolinkSetting|later", 0L)

            // Not cancelable and not closed by an outside touch, so the dialog ends only through
            // one of its two buttons.
            ConfirmDialogBuilder()
                .with(this)
                .content(R.string.kinolink_consultation_not_setting_contents)
                .cancel(R.string.later, ConsultationPopupHandler(this, 0))
                .confirm(R.string.setting, ConsultationPopupHandler(this, 1))
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        } else finish()
    }

    fun showStartTimePicker(view: AppCompatTextView) {
        var initialTime = Calendar.getInstance()
        // Empty field text falls back to the current time. Otherwise the text is parsed as
        // "HH:mm", so "09:30" opens the picker at 9:30.
        if (StringHelper.isNotNull(view.text)) {
            initialTime = DateHelper.getCalendar(view.text.toString(), "HH:mm")
        }

        val timePickerDialog = TimePickerDialog2(
            this,
            TimeTextUpdater(view),
            initialTime,
            false,
            1,
            false
        )
        // The title is always the start-time string, whichever field opened the picker.
        timePickerDialog.setTitle(R.string.start_time)
        timePickerDialog.show()
    }

    fun bindEmergencyContact(emergencyContact: ConsultationSettingInfo.EmergencyContact?) {
        // A null contact or a null id becomes -1, so the photo area is shown only for an id above
        // 0.
        binding.layoutEmergencyPhoto.setVisibleIf(
            (emergencyContact?.id ?: -1L) > 0
        )
        run {
            // The contact goes on only when its id is positive. A null contact, a null id or an id
            // of 0 or less falls through to the elvis branch.
            emergencyContact?.id?.takeIf { it > 0 }?.let { _ -> emergencyContact }
        }?.let { info ->
            Glide.with(this)
                .load(info.picture?.thumbnailUrl)
                .apply(ImageRequestOptions.DIOThumbAdult)
                .into(binding.imgKidPhoto)

            binding.tvName.text = info.name
        } ?: run {
            // For example, an id of 0 hides the photo and shows the connection-release text
            // instead of a name.
            binding.tvName.text = getString(R.string.connection_release)
        }

    }

    fun dissmissConsultationTeacherDialog() {
        // Skipped while the activity is finishing.
        if (!isFinishing) {
            consultationTeacherDialog.bottomSheetDialog.dismiss()
        }
    }

    fun getTypeToDayView(type: DayType): TextView = with(binding) {
        when (type) {
            DayType.MONDAY -> tvMonday
            DayType.TUESDAY -> tvTuesday
            DayType.WEDNESDAY -> tvWednesday
            DayType.THURSDAY -> tvThursday
            DayType.FRIDAY -> tvFriday
            DayType.SATURDAY -> tvSaturday
            else -> tvSunday
        }
    }

    fun loadingProgress(event: LoadingProgressUi) {
        if (event.isShow) {
            // A true isShow opens the progress popup, and false closes it.
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    fun showConsultationTeacherDialog(event: SelectConsultationTeacherUi) {
        val listView = SelectableListAdapter(
            TeacherListItemFactory,
            event.teacherList?.toTypedArray(),
            null
        )
        // Clears the previous list first so that reopening the sheet does not stack content.
        consultationTeacherDialog.allRemoveContentView()
        consultationTeacherDialog
            .setContentView(listView, false, ConsultationItemClickListener(0, listView, this))
            .show()
        GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "키노링크_원상담시간설정_비상연락처")
    }

    fun uiUpdate(info: ConsultationSettingInfo) {
        with(binding) {
            tvStartTime.text = info.timeStart
            tvEndTime.text = info.timeEnd
            setDayStyle(tvSunday, info.onSun)
            setDayStyle(tvMonday, info.onMon)
            setDayStyle(tvTuesday, info.onTue)
            setDayStyle(tvWednesday, info.onWed)
            setDayStyle(tvThursday, info.onThu)
            setDayStyle(tvFriday, info.onFri)
            setDayStyle(tvSaturday, info.onSat)
            etConsultInfo.setText(
                if (info.message.isNullOrEmpty()) getString(R.string.data_call_consult_contents)
                else info.message
            )
            // The length filter also applies to setText, so the counter never goes beyond the
            // limit. A 12-character message shows "12 / 100".
            tvTextCount.text = String.format(
                Locale.getDefault(),
                "%d / %d",
                etConsultInfo.length(),
                CONSULTATION_TEXT_MAX_COUNT
            )
            bindEmergencyContact(info.emergencyContact)
        }
    }
}
