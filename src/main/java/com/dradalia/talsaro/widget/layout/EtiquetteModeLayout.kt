/*
 * Adds a clickable banner to this layout when etiquette time is in effect for the matching
 * audience. Two flags from XML attributes decide the audience. The constructor then asks the
 * center repository which layout variant to use and calls showIfEtiquetteTime. That method
 * inflates the banner only when the role check and the global time check both pass, and wires a
 * click to the companion function, which opens a parent or teacher dialog. The three repositories
 * come lazily from Hilt entry points on the application context, and the constructor already uses
 * them.
 */
package com.dradalia.talsaro.widget.layout

import app.di.AppComponent
import dagger.hilt.EntryPoints
import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import java.util.Calendar

/**
 * 예절교육 모드 적용되었을 때, 화면 최상단에 시간 출력
 */
class EtiquetteModeLayout : LinearLayout {

    /**
     * Lazy, so the entry point is looked up on first access, which happens during construction
     * through showIfEtiquetteTime.
     */
    private val globalSettingRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getGlobalSettingRepository() }
    private val centerInfoRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getCenterInfoRepository() }
    private val roleInfoRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleInfoRepository() }


    /**
     * These defaults stay in effect when attrs is null. They must be set before
     * showIfEtiquetteTime runs in the constructor.
     */
    var isShowingForParent = true
    var isShowingForOpenBoard = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.EtiquetteModeLayout)
            isShowingForParent = ta.getBoolean(R.styleable.EtiquetteModeLayout_etiquette_showing_for_parent, true)
            isShowingForOpenBoard = ta.getBoolean(R.styleable.EtiquetteModeLayout_etiquette_showing_for_open_board, false)
            ta.recycle()
        }
        // The check runs against the current time at construction only. Each later call that
        // passes both checks inflates and attaches another copy of the banner layout to this view.
        showIfEtiquetteTime(centerInfoRepository.getAttributesCenter().useRenewalEtiquettePopup)
    }

    fun showIfEtiquetteTime(useRenewalEtiquettePopup: Boolean) {
        // Shows the banner when the user's parent role equals isShowingForParent, or always when
        // isShowingForOpenBoard is true. A parent with isShowingForParent false sees nothing
        // unless open-board mode is set.
        if (roleInfoRepository.amIParent() == isShowingForParent || isShowingForOpenBoard) {
            if (globalSettingRepository.isEtiquetteTime(Calendar.getInstance())) {
                val view = View.inflate(context, if (useRenewalEtiquettePopup) R.layout.layout_new_etiquette_mode else R.layout.layout_etiquette_mode, this).findViewById<LinearLayout>(R.id.layout_etiquette_time)
                view.visibility = View.VISIBLE
                view.setOnClickListener { showEtiquettePopup(this, useRenewalEtiquettePopup) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showEtiquettePopup(layout: EtiquetteModeLayout, useRenewalEtiquettePopup: Boolean) = with(layout) {
                    // The dialog is chosen from the flags, not from the user's role. Open-board
                    // mode always gets the teacher dialog, even when isShowingForParent is true.
                    if (isShowingForParent && !isShowingForOpenBoard) {
                        GoogleAnalyticsTracker.trackEvent("popup", "view", "manner | notice")
                        ClassroomDialogs.showParentDialog(context, useRenewalEtiquettePopup, globalSettingRepository.doNotDisturb)

                    } else {
                        GoogleAnalyticsTracker.trackEvent("popup", "view", "manner | noticeCenter")
                        ClassroomDialogs.showTeacherDialog(context, useRenewalEtiquettePopup, globalSettingRepository.doNotDisturb)
                    }
        }
    }
}
