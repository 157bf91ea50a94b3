/*
 * Shows and edits one child's attendance detail, opened by navigation with a child, a date and a
 * class id that are handed to the view model before its state is built. The view model then drives
 * the screen through UI events: onUiEvent goes back, opens a time picker set to the current in or
 * out time, shows a status bottom sheet, adds the toolbar menu, or asks before saving an out time
 * earlier than the in time. A keyboard height provider, created with the view and released with
 * it, resizes a spacer view so the memo field can stay visible, and touches elsewhere hide the
 * keyboard. When saving is enabled, a back press asks before leaving.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.talsaro.common.ext.HeightChangeListener
import com.talsaro.common.ext.KeyboardHeightProvider
import com.talsaro.common.ext.hideSoftInput
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.BottomSheetShowListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.SimpleAttdChildDetailBinding
import util.ImageOptions
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Implements View.OnTouchListener itself so the root and the scroll content can share one touch
 * handler that hides the keyboard.
 */
class SimpleAttdChildDetailFragment :
    ComponentFragment<SimpleAttdChildDetailBinding, SimpleAttdChildDetailViewModel>(), View.OnTouchListener {
    override val viewModel: SimpleAttdChildDetailViewModel by viewModels()
    private val navArgs: ChildDetailFragmentArgs by navArgs()

    override fun getScreenName(): String =
        "출석부_출석부상세팝업"

    private var keyboardHeightProvider: KeyboardHeightProvider? = null // 키보드높이를 확인하는 provider

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdChildDetailBinding {
        return SimpleAttdChildDetailBinding::inflate
    }

    /**
     * These lazy values read navArgs on first access, so the fragment must already have its
     * arguments; onCreateView is the first place that reads them.
     */
    private val childModel by lazy {
        navArgs.childModel
    }
    val date by lazy {
        navArgs.date
    }
    private val classId by lazy {
        navArgs.classId
    }

    // 툴바 메뉴를 제공하는 provider
    private val childDetailMenuProvider = FragmentMenuProvider(this)

    // 하드웨어 백버튼 클릭시 현재 화면을 어떻게 처리할 것인지 결정
    override fun handleOnBackPressed() {
        // An enabled save button is treated as unsaved edits, so the back press goes through a
        // confirm dialog whose confirm pops the back stack, while cancel keeps the screen open.
        val saveData = viewModel.sfSaveBtnEnable.value
        if (saveData) {
            ConfirmDialogBuilder()
                .with(requireActivity())
                .title(StringResourceIds.rollbook_new)
                .cancelable(true)
                .content(StringResourceIds.cancel_editing_confirm_msg)
                .confirm(StringResourceIds.confirm) { _ ->
                    findNavController().popBackStack()
                }
                .colorCancel(ResourceIds2.n500)
                .cancel(StringResourceIds.cancel)
                .build().show()
        } else {
            findNavController().popBackStack()
        }
    }


    // fragment가 동작시작될때 초기 설정을 하는 초기화 함수.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Nav arguments are copied into the view model before setValues so the initial state is
        // built from them; setValues runs on every view creation, and fills the fields only once.
        viewModel.childModel = childModel
        viewModel.date = date
        viewModel.classId = classId
        viewModel.setValues()

        (requireActivity() as TemplateAppCompatActivity).let {
            // The host activity is cast to TemplateAppCompatActivity to set the action bar title
            // and close icon, so any other host activity throws ClassCastException here.
            val title =  getString(StringResourceIds.keypadAttendance_detail_write_title)
            val image = DrawableResourceIds.btn_title_close_xml
            val actionBar = it.supportActionBar
            actionBar?.apply {
                setTitle(title)
                setHomeAsUpIndicator(image)
            }
        }

        // Created in onCreateView, so a recreated view builds a fresh provider; onDestroyView
        // releases it with its view, and the listener resizes layoutSpaceBottom through binding,
        // which must exist when a height arrives.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply{
            this.init()
            this.heightListener = this@SimpleAttdChildDetailFragment.heightListener
        }

        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onDestroyView() {
        // Releasing and clearing the provider means the old one is not kept after its view, and
        // the next onCreateView makes a new one.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider?.release()
            keyboardHeightProvider = null
        }
        super.onDestroyView()
    }

    override fun initializeListener() {
        super.initializeListener()
        // Collects sfStatus into StatusViewCollector for as long as mainCoroutineScope runs; each
        // call of initializeListener starts a new collection.
        mainCoroutineScope.launch {
            viewModel.sfStatus.collect(StatusViewCollector(this@SimpleAttdChildDetailFragment))
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        // Sets the data binding variables the layout reads: the view model, the image options and
        // a Glide request manager built from the fragment's context.
        binding.apply {
            viewModel = this@SimpleAttdChildDetailFragment.viewModel
            imageOption = ImageOptions
            requestManager = Glide.with(requireContext())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views use this fragment as their touch listener, so a press on either one reaches
        // onTouch.
        binding.root.setOnTouchListener(this)
        binding.layoutSvContent.setOnTouchListener(this)

    }



    override suspend fun onUiEvent(event: StableConstants) {
        if (event is ChildDetailStateB) { // 뒤로간다
            findNavController().popBackStack()
        } else if (event is ShowTimePickerDialog) {
            // Type 0 picks the in time and any other type picks the out time; TimePickerListener
            // gets that same flow, so the chosen time is written back to it.
            val isIntime =  (event.type == 0)
            val time = if (isIntime) viewModel.sfInTime else viewModel.sfOutTime

            val currentDate = Calendar.getInstance()
            val timeText = time.value
            // Example: text "08:30" splits into hour 8 and minute 30, so the picker opens at 08:30
            // on today's date; null or empty text leaves the picker at the current time.
            if (!timeText.isNullOrEmpty()) {
                val hour = timeText.split(":")[0].toInt()
                val min = timeText.split(":")[1].toInt()
                currentDate.set(Calendar.HOUR_OF_DAY, hour)
                currentDate.set(Calendar.MINUTE, min)
            }

            val listener = TimePickerListener(
                time,
                this@SimpleAttdChildDetailFragment
            )


            TimePickerDialog2(requireContext(), listener, currentDate, false, 1, false,getString(
                StringResourceIds.confirm), getString(
                StringResourceIds.cancel))
                .apply {
                    // The dialog title comes from the event, so the view model chooses the title
                    // for in time or out time.
                    setTitle(event.title)
                }
                .show()
        } else if (event is ChildDetailStateD) {
            // The status chosen in the sheet is passed back through BottomSheetStatusListener,
            // which holds a reference to this fragment.
            StatusBottomSheetDialog(requireContext(), BottomSheetStatusListener(this@SimpleAttdChildDetailFragment)).apply {

                setOnShowListener(BottomSheetShowListener(2))
            }.show()
        } else if (event is ChildDetailStateA) { // 메뉴를 추가한다
            // Tying the menu provider to viewLifecycleOwner with RESUMED means the menu shows only
            // while the view is resumed and is removed when the view is destroyed.
            requireActivity().addMenuProvider(childDetailMenuProvider, viewLifecycleOwner,
                Lifecycle.State.RESUMED)

        } else if (event is ChildDetailStateC) { // dialog를 보여준다
            // The out time is earlier than the in time here; confirm saves anyway, and cancel
            // leaves the edit unsaved and the screen open.
            ConfirmDialogBuilder()
                .with(requireActivity())
                .title(getString(StringResourceIds.keypad_attendance_confirm_out_time_before_in_time_title))
                .cancelable(true)
                .content(getString(StringResourceIds.keypad_attendance_confirm_out_time_before_in_time_content))
                .confirm(StringResourceIds.confirm) {
                    // 하원시간이 등원시간보다 이른 경우에도 저장을 진행한다
                    AttendanceActionHandler(this@SimpleAttdChildDetailFragment, 2).invoke(it)
                }
                .colorCancel(ResourceIds2.n500)
                .cancel(StringResourceIds.cancel)
                .build()
                .show()

        }
    }

    // 출석 삭제 확인 팝업을 보여준다
    fun showDeleteConfirmDialog() {
        ConfirmDialogBuilder()
            .with(requireActivity())
            .title(StringResourceIds.keypad_attendance_attend_delete_popup_title)
            .cancelable(true)
            .content(StringResourceIds.keypad_attendance_attend_delete_popup_message)
            .confirm(StringResourceIds.confirm) {
                // The attendance is deleted only when the user confirms; cancel closes the dialog
                // with no change.
                AttendanceActionHandler(this@SimpleAttdChildDetailFragment, 1).invoke(it)
            }
            .colorCancel(ResourceIds2.n500)
            .cancel(StringResourceIds.cancel)
            .build()
            .show()
    }

    //텍스트 편집이벤트를 통해서 dummy 뷰의 길이를 조절한다; dummy는 edittext가 보일수 있도록 중간에 위치한 뷰다
    private val heightListener = object : HeightChangeListener {
        override fun onHeightChanged(height: Int) {
            // The spacer takes the reported keyboard height; layoutParams is assigned again so
            // that the view requests a new layout, because changing the height field alone does
            // not.
            binding.viewScrollDummy.apply {
                val params = this.layoutParams
                params.height = height
                layoutParams = params
            }

        }
    }
    /**
     * Only ACTION_DOWN does anything: a press on any view other than etMemo hides the soft input,
     * while other actions and a null event are ignored. Returning false leaves the event
     * unconsumed, so normal touch handling such as scrolling still runs.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                when (v) {
                    binding.etMemo -> {
                        run {}
                    }
                    else -> hideSoftInput()
                }
            }
        }
        return false
    }
}
