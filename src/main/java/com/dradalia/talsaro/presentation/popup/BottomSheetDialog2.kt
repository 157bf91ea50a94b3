/*
 * Builds a full-height bottom sheet with the current weekday's time window from the do-not-disturb
 * setting, an HTML body text and an animated GIF, plus a close button and an optional reselect
 * button. Sizing happens in two places. The content layout is sized at construction, but the sheet
 * container and its behavior can only be reached once the dialog is shown, so that part runs in
 * the show listener. The scroll listener then uses the stored behavior to collapse or expand the
 * sheet.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.repository.AppConfigRepository
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import app.databinding.DialogEtiquettePopupBinding
import util.DateHelper
import util.NavigationBarUtils
import java.util.Calendar

/**
 * 예절 팝업
 */
class BottomSheetDialog2(
    context: Context,
    calendar: Calendar? = null,
    showReselect: Boolean = false,
    onReselect: (() -> Unit)? = null,
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {

    /**
     * Stays null until the show listener runs. The scroll handler uses safe calls, so scrolling
     * before then changes nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private val settingRepository by lazy(PopupLazyFactory(context, 0))

    init {
        val dialogBinding: DialogEtiquettePopupBinding =
            DialogEtiquettePopupBinding.inflate(LayoutInflater.from(context))
        setContentView(dialogBinding.root)
        setCanceledOnTouchOutside(false)

        setOnShowListener {

            // The Material sheet container exists only after showing. If it is missing, sizing is
            // skipped and behavior stays null.
            val window =
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            behavior = BottomSheetBehavior.from(window)

            val layoutParams = window.layoutParams
            layoutParams.height = NavigationBarUtils.getDeviceHeight(window.context)
            window.layoutParams = layoutParams

            behavior?.isFitToContents = true

            val height = NavigationBarUtils.getDeviceHeight(window.context)
            // Peek height is the device height minus both system bars, e.g. 2400 - 126 - 84 = 2190
            // px. This matches the height given to the content layout below.
            behavior?.peekHeight =
                height -
                NavigationBarUtils.getNavigationBarHeight(window.context) -
                NavigationBarUtils.getStatusBarHeight(window.context)
        }

        // A null calendar means today.
        val currentDate = calendar ?: Calendar.getInstance()

        val relativeLayout = dialogBinding.layoutEtiquettePopup
        relativeLayout.let {
            val layoutParams = relativeLayout.layoutParams
            layoutParams.height = NavigationBarUtils.getDeviceHeight(it.context) -
                NavigationBarUtils.getNavigationBarHeight(it.context) -
                NavigationBarUtils.getStatusBarHeight(it.context)
            relativeLayout.requestLayout()
        }

        val mEduReservationGuideDateTime =
            (settingRepository as AppConfigRepository).getDoNotDisturb()
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so 3 picks tue. A missing
        // setting or day leaves the layout's own time text in place.
        val guideDateTime = when (currentDate[Calendar.DAY_OF_WEEK]) {
            1 -> mEduReservationGuideDateTime?.sun
            2 -> mEduReservationGuideDateTime?.mon
            3 -> mEduReservationGuideDateTime?.tue
            4 -> mEduReservationGuideDateTime?.wed
            5 -> mEduReservationGuideDateTime?.thu
            6 -> mEduReservationGuideDateTime?.fri
            7 -> mEduReservationGuideDateTime?.sat
            else -> null
        }
        if (guideDateTime != null) {
            // Both times must be non-null strings in H:mm:ss form, e.g. "09:30:00" becomes "9:30".
            dialogBinding.txtEtiquetteTime.text =
                ViewUtils.getString(
                    StringResourceIds.etiquette_popup_time,
                    DateHelper.format(DateHelper.parse(guideDateTime.start_time!!, "H:mm:ss"), "H:mm"),
                    DateHelper.format(
                        DateHelper.parse(guideDateTime.end_time!!, "H:mm:ss"),
                        "H:mm",
                    ),
                )
        }
        dialogBinding.txtContents.text =
            HtmlCompat.fromHtml(
                ViewUtils.getString(
                    StringResourceIds.etiquette_popup_content,
                ),
                0,
            )

        dialogBinding.btnClose.setOnClickListener {
            dismiss()
        }

        dialogBinding.btnReselectTime.apply {
            visibility = if (showReselect) View.VISIBLE else View.GONE
            // The reselect callback runs before the sheet closes.
            setOnClickListener {
                onReselect?.invoke()
                dismiss()
            }
        }

        Glide.with(dialogBinding.imageEtiquettePopup)
            .asGif()
            .load(DrawableResourceIds.gif_etiquette)
            .placeholder(DrawableResourceIds.gif_etiquette)
            .into(dialogBinding.imageEtiquettePopup)

        // Scrolling to the very top collapses the sheet, and any other offset expands it.
        dialogBinding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->

            if (scrollY == 0) behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            else behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
