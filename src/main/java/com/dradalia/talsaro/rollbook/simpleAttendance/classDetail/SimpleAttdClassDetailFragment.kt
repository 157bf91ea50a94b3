package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import analytics.GoogleAnalyticsTracker
import com.google.android.material.appbar.AppBarLayout
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.R
import app.databinding.SimpleAttdClassDetailBinding
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch
import util.DateHelper

 class SimpleAttdClassDetailFragment: HiltClassDetailFragmentBase<SimpleAttdClassDetailBinding, SimpleAttdClassDetailViewModel>() {

    override fun getScreenName(): String {
        // Indices follow the tab order from the tab title array, so both must stay in step.
        return when (viewModel.sfSelectedTabIndex.value) {
            0 -> "출석부_전체"
            1 -> "출석부_미출결"
            2 -> "출석부_출석"
            3 -> "출석부_결석"
            else -> ""
        }
    }

    override val viewModel : SimpleAttdClassDetailViewModel by viewModels()
    private val args : ClassDetailFragmentArgs by navArgs()
    internal val classInfo : SimpleAttendanceClassInfo by lazy { args.classInfo }

    internal val childListAdapter : ChildStatusAdapter by lazy {
        ChildStatusAdapter(
            onChildClick = ChildDetailNavigator(this, 0),
            onUpdateChildStatus = AttendanceEventReporter(this)
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdClassDetailBinding {
        return  SimpleAttdClassDetailBinding::inflate
    }

     override fun initializeListener() {
         super.initializeListener()

         binding.layoutDate.setOnClickListener(ActionClickListener(this, 1))

         mainCoroutineScope.launch {

             launch {
                 // Each date emission reloads data, which updates sfChildList and so re-runs
                 // onUpdateTabs below.
                 viewModel.sfCurrentDate.collect(DateFlowCollector(this@SimpleAttdClassDetailFragment))
             }
             launch {
                 viewModel.sfChildList.collect {
                     onUpdateTabs()
                 }
             }
             launch(block = SimpleAttdClassDetailFragmentInitializeListenerClosure2x3(this@SimpleAttdClassDetailFragment))
         }
     }

    override fun initializeViews() {
        super.initializeViews()
        binding.run {
            // The title array must not be longer than the tab container's children, or getChildAt
            // returns null and apply fails.
            resources.getStringArray(R.array.simple_attd_class_detail_tab).forEachIndexed { index, title ->
                includedCustomTabLayout.tabContainer.getChildAt(index).apply {
                    // Only the first tab starts visually selected; counts start at "0" until
                    // onUpdateTabs runs.
                    if(index == 0) isSelected = true
                    findViewById<AppCompatTextView>(R.id.tv_title).text = title
                    findViewById<AppCompatTextView>(R.id.tv_cnt).apply {
                        text = "0"
                        setTextColor(
                            when(index){
                                2   ->  ViewUtils.getColor(R.color.b600) //출석
                                3   ->  ViewUtils.getColor(R.color.r500) //결석
                                else ->  ViewUtils.getColor(R.color.n700) //기본
                            })
                    }
                }
            }

            viewModel = this@SimpleAttdClassDetailFragment.viewModel
            rvChildList.adapter = childListAdapter
        }
    }

     // Updates each tab's count and shows the selected tab's list
     internal fun onUpdateTabs() {
         val tabContainer = binding.includedCustomTabLayout.tabContainer
         for (index in 0 until tabContainer.childCount) {
             val tab = tabContainer.getChildAt(index)
             val filteredList = viewModel.getFilteredListAsTabIndex(index)
             // Counts are refreshed for every tab, but only the selected tab's list is pushed to
             // the adapter.
             if (viewModel.sfSelectedTabIndex.value == index) {
                 // The date is set before setData so rows are bound against the date being viewed.
                 childListAdapter.currentDate = viewModel.getCurrentDate()
                 childListAdapter.setData(filteredList)
             }
             tab.findViewById<AppCompatTextView>(R.id.tv_cnt).text = filteredList.size.toString()
         }
         val list = viewModel.getFilteredListAsTabIndex()
         updateEmptyView(list)
         updateButtons(list)
     }


     /**
      * An empty list sets scroll flags to 0 so the tab bar stays pinned instead of collapsing over
      * the empty view.
      */
     fun updateEmptyView(filterList : List<SimpleAttendanceStatus>) {
         //앱바 설정
         viewModel.sfShowEmptyView.value = filterList.isEmpty()
         (binding.includedCustomTabLayout.root.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
             if(filterList.isEmpty())  0 else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
         //리스트가 비어있다면 텍스트 설정
         if (filterList.isEmpty()) {
             (resources.getStringArray(R.array.simple_attd_class_detail_empty_list)[viewModel.sfSelectedTabIndex.value]).let {
                 viewModel.sfEmptyText.value = it
             }
         }
     }

     fun updateButtons(classList: List<SimpleAttendanceStatus>) {
         binding.run {
             val selectedTabIndex = viewModel.sfSelectedTabIndex.value
             val isToday = DateHelper.isToday(viewModel.getCurrentDate(), "yyyy-MM-dd")

             // Both bulk actions appear only for today's date, a non-empty list and the first tab;
             // past dates are read-only here.
             btnClassEnd.visibility = if (isToday && classList.isNotEmpty() && selectedTabIndex == 0) View.VISIBLE else View.GONE
             btnAllAttdendnace.visibility = if (isToday && classList.isNotEmpty() && selectedTabIndex == 0) View.VISIBLE else View.GONE
         }
     }


     private val menuProvider3 = ToolbarMenuProvider(this)
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // The menu is tied to the view lifecycle and shown only while RESUMED, so it is removed
         // when the view is destroyed.
         requireActivity().addMenuProvider(menuProvider3, viewLifecycleOwner, Lifecycle.State.RESUMED)
     }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Class info must be in the ViewModel before super.onCreateView inflates and binds views
        // and listeners start collecting.
        viewModel.classInfo = classInfo
        updateToolbar(classInfo.className)

        return super.onCreateView(inflater, container, savedInstanceState)
     }

     fun showConfirmPopup(title: String, content: String, showCancel: Boolean, confirmAction: () -> Unit) {
         ConfirmDialogBuilder()
             .with(requireActivity()).title(title).cancelable(true).content(content)
             .confirm(R.string.confirm){ confirmAction() }
             .colorCancel(R.color.n500)
             .apply { if (showCancel) cancel(R.string.cancel) }
             .build().run { show() }
     }

     override suspend fun onUiEvent(event: StableConstants) {
         if(event is ShowAlertDialog){
             var showCancel = true
             when(event.type){
                 UnknownEvent -> {
                     val title = getString(R.string.keypad_attendance_all_attd)
                     // If anyone in the list has no attendance record, ask before marking all
                     // present; otherwise only inform, since there is nothing left to mark.
                     val content = if(viewModel.getFilteredListAsTabIndex().any{  it.attendances.isNullOrEmpty() } ){
                         getString(R.string.popup_keypad_attendance_all_attd)
                     }
                     else {
                         showCancel = false
                         getString(R.string.keypad_attendance_already_all_present)
                     }
                     showConfirmPopup(title, content, showCancel) {
                         // showCancel is captured when the popup is built, so in the informational
                         // case confirm just closes the dialog without updating.
                         if (showCancel) viewModel.updateAllAttendance(isAttendance = true)
                     }
                 }
                 NoneEvent -> {
                     val title = getString(R.string.keypad_attendance_class_end)
                     // Tab 1 holds children with no attendance yet, so a non-empty result gets the
                     // warning that they will be handled as absent.
                     val content = if(viewModel.getFilteredListAsTabIndex(1).isNotEmpty()) {
                         getString(R.string.popup_keypad_attendance_class_end_absence)
                     }
                     else if(viewModel.getFilteredListAsTabIndex().any{ status ->
                             (status.getStatusForDate(viewModel.getCurrentDate()) == "present" && status.getAttendance(viewModel.getCurrentDate())?.out_time == null)
                                     || (status.getStatusForDate(viewModel.getCurrentDate()) == null)
                         }){
                         getString(R.string.popup_keypad_attendance_class_end, classInfo.className)
                     } else {
                         // Nobody is left to sign out, so the popup only informs and confirm does
                         // nothing.
                         showCancel = false
                         getString(R.string.keypad_attendance_already_class_ended)
                     }
                     showConfirmPopup(title, content, showCancel) {
                         if (showCancel) viewModel.updateAllAttendance(isAttendance = false)
                     }
                 }
             }
         } else if(event is ClassDetailDefault) {
             // 화면 분석
             GoogleAnalyticsTracker.reportEvent(getScreenName(), getScreenName())
         }
     }
}
