/*
 * Manages a report screen's bottom sheet and the detail fragment shown inside it. initialize
 * decides once whether the sheet is used; if not, it hides the sheet layout, and every later
 * method returns early on bottomSheetEnabled. When the sheet is enabled, initialize builds the
 * detail fragment from reportItemsOption, so setReportItemsOptions must be called first. Clicks,
 * layout events and animation requests are then passed on to ReportBottomSheetController.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import app.config.AppConfig
import app.databinding.MemoWriteBinding
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fragment.ReportDetailFragment
import com.dradalia.talsaro.fragment.ReportOptionFactory

class ReportDetailManager : View.OnClickListener {
    private var bottomSheetEnabled: Boolean = false
    private var model: ReportModel? = null
    private var reportItemsOption: ReportBuilderParam? = null
    lateinit var mActivity: ReportWriteActivity
    lateinit var binding: MemoWriteBinding
    var pendingSpringAnimation = false
    private var detailFragment = ReportDetailFragment()
    val bottomSheetController: ReportBottomSheetController = ReportBottomSheetController()

    fun initialize(
        activity: ReportWriteActivity, binding: MemoWriteBinding,
        model: ReportModel,
        isEdit: Boolean,
        detailFragmentListener: ReportDetailFragmentListener,
    ) {
        // 앱 타입이 3 이 아니고, 상세 타입이 있거나 isEdit 일 때만 bottom sheet 를 사용한다.
        bottomSheetEnabled =
            (AppConfig.instance.appType != 3 && (model.hasReportDetailType() || isEdit))
        // Returning here leaves binding and mActivity unassigned, so any method that reads them
        // must stay behind the bottomSheetEnabled check.
        if (!bottomSheetEnabled) {
            binding.layoutBottomSheet.visibility = View.GONE
            return
        }
        this.binding = binding

        binding.layoutBottomSheetTitle.setOnClickListener(this)
        binding.btnBottomSheetIcon.setOnClickListener(this)

        binding.ivBottomSheetScrollDown.setOnClickListener(this)
        binding.ivBottomSheetScrollDown.visibility = View.GONE

        this.mActivity = activity
        this.model = model
        if (bottomSheetEnabled) {
            detailFragment =
                ReportOptionFactory().setReportItemsOption(reportItemsOption!!).setReportModel(model)
                    .build()
            // commitNowAllowingStateLoss runs the replace synchronously, so detailFragment is
            // already in layoutDetail when initialize returns.
            mActivity.supportFragmentManager.beginTransaction()
                .replace(ViewIds.layoutDetail, detailFragment).commitNowAllowingStateLoss()
            // The true argument makes these callbacks recursive, so they also fire for fragments
            // nested under this fragment manager.
            mActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                DetailFragmentLifecycleCallbacks(
                    detailFragmentListener, this
                ), true
            )

            // fragment 배경 영역의 클릭 리스너 설정
            binding.backgroundForDetailFragment.setOnClickListener(
                ReportClickListener(
                    2, binding, this
                )
            )
            // 기본값은 클릭 불가
            binding.backgroundForDetailFragment.isClickable = false
        }
    }

    /**
     * Tapping the title collapses an expanded sheet at once, but expands a collapsed sheet only
     * after hiding the keyboard and waiting 300 ms. A sheet that is neither expanded nor collapsed
     * ignores the tap. The icon always expands, after a 600 ms delay.
     */
    override fun onClick(v: View) {
        if (v == binding.layoutBottomSheetTitle) {
            if (bottomSheetController.isExpanded) {
                bottomSheetController.setCollapsed()
            } else if (bottomSheetController.isCollapsed) {
                mActivity.hideSoftInput()
                mActivity.delayOnLifecycle(300) { bottomSheetController.setExpanded() }
            }
        } else if (v == binding.btnBottomSheetIcon) {
            mActivity.hideSoftInput()
            mActivity.delayOnLifecycle(600) { bottomSheetController.setExpanded() }
        } else if (v == binding.ivBottomSheetScrollDown) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    fun onGlobalLayout(eventType: Int) {
        if (bottomSheetEnabled) bottomSheetController.onGlobalLayout(eventType)
    }

    fun setBottomSheetBehaviorHeight() {
        if (bottomSheetEnabled) bottomSheetController.setBottomSheetBehaviorHeight()
    }

    /**
     * Returns false when the sheet is disabled; otherwise returns the controller's result.
     */
    fun setCollapsedIfExpandedNow(): Boolean {
        return if (bottomSheetEnabled) bottomSheetController.setCollapsedIfExpandedNow() else false
    }

    /**
     * Must run before initialize and updateDetailFragment, which both dereference this option with
     * !!.
     */
    fun setReportItemsOptions(reportItemsOption: ReportBuilderParam?) {
        this.reportItemsOption = reportItemsOption
    }

    // 컨트롤러가 아직 초기화되지 않았으면 flag 만 세워 둔다.
    fun showSpringAnimation() {
        if (bottomSheetEnabled) {
            // If the controller is not initiated yet, the request is recorded in
            // pendingSpringAnimation instead of playing the animation.
            if (bottomSheetController.isInitiated) bottomSheetController.showSpringAnimation() else pendingSpringAnimation =
                true
        }
    }

    fun updateDetailFragment(model: ReportModel?) {
        if (!bottomSheetEnabled) return
        this.model = model
        val param =
            ReportOptionFactory().setReportItemsOption(reportItemsOption!!).setReportModel(this.model!!)
                .param
        // Overwrites the "param" entry in the existing fragment's arguments. initializeData then
        // rebuilds the fragment from it, so the fragment instance is reused rather than replaced.
        detailFragment.requireArguments().putParcelable("param", param)
        detailFragment.initializeData()
    }

    fun updateGatheringData(model: ReportModel?) {
        // fragment view 가 아직 생성되지 않았으면 아무것도 하지 않는다.
        if (!bottomSheetEnabled) return
        if (detailFragment.view == null) {
            return
        }
        // A null model returns without touching the fragment.
        detailFragment.updateGatheringData(model ?: return)
    }

}
