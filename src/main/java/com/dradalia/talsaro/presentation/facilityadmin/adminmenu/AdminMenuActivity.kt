/*
 * Lets a director turn a center's menu items on or off, with a warning before turning off a menu
 * that holds scheduled content and an option dialog when the meal or attendance menu is turned on.
 * The view model emits UI events, and uiEventCollect sends each one to an event* method that
 * either shows a dialog or reports the item at once. Each accepted dialog changes the
 * CenterMenuItem in place and then calls onItemUpdate; if that is still null, the item changes but
 * nothing is notified. Saving runs from the toolbar save item, and leaving with unsaved changes
 * asks for confirmation first.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.data.model.center.CenterScheduledCount
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.widget.recyclerview.ColorDividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AdminMenuBinding
import app.databinding.TurnOffReportDialogBinding
import app.dialog.AttendanceTypeDialog
import app.dialog.MealOptionDialog
import javax.inject.Inject
import app.menu.AdminMenuAdapter

/**
 * 원장(관리자용) 메뉴 설정 화면
 */
@AndroidEntryPoint
class AdminMenuActivity : AdminMenuActivityBase() {

    companion object {
        fun newIntent(context: Context): Intent = AdminMenuCompanion().newIntent(context)
    }

    override val bindingInflater: (LayoutInflater) -> AdminMenuBinding
        get() = AdminMenuBinding::inflate

    override val viewModel: AdminMenuViewModel by viewModels()

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var adminMenuAdapter: AdminMenuAdapter

    /**
     * MenuItemActionHandler sets this on each menu click, so the dialogs below report the changed
     * item back through it.
     */
    internal var onItemUpdate: ((CenterMenuItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Teachers can still open the screen but are shown the director-only toast. The save item
        // is hidden for them in onPrepareOptionsMenu, and the adapter also receives the role.
        if (roleInfoRepository.amITeacher()) {
            showAlertToast(R.string.menu_settings_director_only_msg)
        }

        val binding = binding as AdminMenuBinding

        with(binding.includedToolbar.toolbar) {
            updateUIToolbar(
                this,
                toCapWords(R.string.menu_settings),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )
        }

        roleInfoRepository.getCenterNo()
        binding.recyclerviewAdminList.addItemDecoration(
            ColorDividerDecoration(dp2px(1).toFloat(), 0f, getColor(R.color.n20))
        )

        with(binding.recyclerviewAdminList) {
            with(adminMenuAdapter) {
                amITeacher = roleInfoRepository.amITeacher()
                // Both adapter fields are set before the adapter is attached to the list below.
                onItemClick = MenuItemActionHandler(this@AdminMenuActivity, this)
            }

            adapter = adminMenuAdapter
        }
    }

    override suspend fun uiEventCollect() {
        // Runs for as long as the collecting coroutine lives. Each event type goes to one handler,
        // and an event that matches no branch does nothing.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MenuLoadingEvent -> eventCenterUpdateSuccess()
                is RefreshMenuListEvent -> eventRefreshAdapter(event.menuList)
                is MenuRetryEvent -> eventShowAccessDeniedToast()
                is ShowAttendanceBottomSheetEvent -> eventShowAttendanceBottomSheet(event.centerMenuItem, event.hasPartner)
                is UpdateAlbumEvent -> eventUpdateAlbum(event.centerMenuItem, event.centerScheduledCount)
                is UpdateBbsEvent -> eventUpdateBbs(event.centerMenuItem, event.centerScheduledCount)
                is UpdateCalendarEvent -> eventUpdateCalendar(event.centerMenuItem)
                is UpdateInjectEvent -> eventUpdateInject(event.centerMenuItem, event.centerScheduledCount)
                is UpdateItemEvent -> eventUpdateItem(event.centerMenuItem)
                is UpdateMealEvent -> eventUpdateMeal(event.centerMenuItem)
                is UpdateReportEvent -> eventUpdateReport(event.centerMenuItem, event.centerScheduledCount)
            }
        }
    }

    /**
     * Closes the screen with no result or message. The view model sends MenuLoadingEvent to
     * trigger this.
     */
    fun eventCenterUpdateSuccess() {
        finish()
    }

    fun eventRefreshAdapter(list: List<CenterMenuItem>) {
        adminMenuAdapter.submitList(list)
    }

    fun eventShowAccessDeniedToast() {
        showAlertToast(R.string.menu_settings_director_only_msg)
    }

    fun eventShowAttendanceBottomSheet(item: CenterMenuItem, isOn: Boolean) {
        showAttendanceBottomSheet(item, isOn)
    }

    fun eventUpdateAlbum(item: CenterMenuItem, count: CenterScheduledCount) {
        // Fills the string's two placeholders in order, first the album total and then the album
        // comment total. For example, totals of 12 and 3 fill the first and second slots.
        val message = getString(
            R.string.do_you_want_to_turn_off_album_menu,
            count.album.total,
            count.album_comment.total
        )
        // true shows the secondary description line under the main message.
        showTurnOffDialog(item, message, true)
        reportGaEvent("popup", "view", "menuSetting | album", 0L)
    }

    fun eventUpdateBbs(item: CenterMenuItem, count: CenterScheduledCount) {
        // The open board message takes only one number, the bbs total.
        val message = getString(R.string.do_you_want_to_turn_off_open_board_menu, count.bbs.total)
        showTurnOffDialog(item, message, true)
    }

    /**
     * 원아 생일 표시 여부를 고르는 팝업
     */
    fun eventUpdateCalendar(item: CenterMenuItem) {
        val items = arrayOf<CharSequence>(
            getString(R.string.show_kids_birthday),
            getString(R.string.hide_kids_birthday)
        )
        // Starts on the first choice, which shows birthdays, whatever the item holds now. The
        // choice listener keeps the last tapped index, and confirm reads it: index 0 sets true and
        // index 1 sets false.
        var selectedIndex = 0

        val builder = DialogBuilder(this)
            .apply {
                setTitle(R.string.show_hide_kids_birthday_dialog_title)
                setSingleChoiceItems(items, selectedIndex) { _, which -> selectedIndex = which }
                setPositiveButton(R.string.confirm) { _, _ ->
                    item.isShowKidsBirthday = selectedIndex == 0
                    onItemUpdate?.invoke(item)
                }
                setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            }

        val dialog = builder.create()
        // Back can cancel the dialog, but a touch outside cannot. The same pair is used in
        // showTurnOffDialog.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun eventUpdateInject(item: CenterMenuItem, count: CenterScheduledCount) {
        // Uses the parent count of medication. false below hides the secondary line, unlike the
        // album, board and report warnings.
        val message = getString(
            R.string.do_you_want_to_turn_off_medication_menu,
            count.medication?.parent
        )
        showTurnOffDialog(item, message, false)
        reportGaEvent("popup", "view", "menuSetting | medication", 0L)
    }

    fun eventUpdateItem(item: CenterMenuItem) {
        // No dialog is shown; the item goes straight to the update callback as the view model sent
        // it.
        onItemUpdate?.invoke(item)
    }

    fun eventUpdateMeal(item: CenterMenuItem) {
        showMealDialog(item)
    }

    fun eventUpdateReport(item: CenterMenuItem, count: CenterScheduledCount) {
        // Both report counts are read through safe calls, so either may be absent.
        val message = getString(
            R.string.do_you_want_to_turn_off_report_menu,
            count.report?.total,
            count.report_comment?.total
        )
        showTurnOffDialog(item, message, true)
        reportGaEvent("popup", "view", "menuSetting | report", 0L)
    }

    /**
     * 변경 사항이 있으면 나가기 전에 확인 팝업을 띄운다.
     */
    override fun onBackPressed() {
        // Called before isChanged here, just as it is called before requestCenterUpdate when
        // saving.
        viewModel.updateGatheringData()

        if (viewModel.isChanged()) {
            // The screen is left only from the confirm callback, which calls super.onBackPressed.
            // Cancel keeps the user on this screen with edits intact.
            ConfirmDialogBuilder()
                .with(this)
                .title(supportActionBar?.title)
                .content(R.string.cancel_editing_confirm_msg_2)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_yes)
                .onConfirmed { super.onBackPressed() }
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * AppBar에 메뉴 추가하기
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_admin_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 선생님에게는 저장 메뉴를 숨긴다.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            // findItem is null-safe, so a menu without the save item is left as is.
            findItem(R.id.menu_save)?.run { isVisible = viewModel.amITeacher().not() }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Save is handled here and consumed by returning true. Any other item falls through to the
        // base class.
        if (item.itemId == R.id.menu_save) {
            viewModel.updateGatheringData()
            viewModel.requestCenterUpdate()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * @param item {@link CenterMenuItem}
     */
    private fun showTurnOffDialog(item: CenterMenuItem, desc: String?, showDescSub: Boolean) {
        // A new binding is inflated on each call, so every dialog gets its own view tree for
        // setView.
        val binding = TurnOffReportDialogBinding.inflate(layoutInflater)

        with(binding) {
            lblTurnOffReportDesc.text = desc
            lblTurnOffReportDescSub.visibility = if (showDescSub) View.VISIBLE else View.GONE
        }

        val builder = DialogBuilder(this)
            .apply {
                setNegativeButton(R.string.close, null)
                // Only the positive button changes the item: it switches the menu off and then
                // reports it. Close passes no listener and leaves the item untouched.
                setPositiveButton(R.string.turning_off) { _, _ ->
                    item.setOnoff(false)
                    onItemUpdate?.invoke(item)
                }
                setView(binding.root)
            }

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * @param item {@link CenterMenuItem}
     */
    fun showMealDialog(item: CenterMenuItem) {
        // The callback stores the chosen meal option, turns the menu on and reports the item, in
        // that order.
        val mealDialog = MealOptionDialog(
            this,
            item,
            centerInfoRepository.get()
        ) { mealOption ->
            item.centerMealOption = mealOption
            item.setOnoff(true)
            onItemUpdate?.invoke(item)
        }

        with(mealDialog) {
            // The meal sheet opens collapsed, while the attendance sheet opens expanded. The safe
            // cast makes this a no-op if the dialog is not a BottomSheetDialog.
            setOnShowListener { dialog ->
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            show()
        }
    }

    /**
     * @param item {@link CenterMenuItem}
     */
    fun showAttendanceBottomSheet(item: CenterMenuItem, isOn: Boolean) {
        // The attendance type sheet appears only when isOn is false, the center is a Korea center
        // and its attributes enable the keypad setting. In every other case, for example isOn
        // true, the menu is turned on and reported at once.
        if (isOn.not()
            && centerInfoRepository.isKoreaCenter
            && centerInfoRepository.getAttributesCenter().useKeypadSetting
        ) {
            val dialog = AttendanceTypeDialog(
                this,
                item,
                centerInfoRepository.get()
            ) { isSimpleAttendance ->
                showConfirmDialog(item, isSimpleAttendance) {
                    // Runs only after showConfirmDialog accepts, so the mode is stored before the
                    // menu is switched on and reported.
                    item.isSimpleAttendance = isSimpleAttendance
                    item.setOnoff(true)
                    onItemUpdate?.invoke(item)
                }
            }

            with(dialog) {
                setOnShowListener { dialogInterface ->
                    (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
                show()
            }
        } else {
            item.setOnoff(true)
            onItemUpdate?.invoke(item)
        }
    }

    /**
     * @param item {@link CenterMenuItem}
     * @param isSimpleAttendance 간편 등록 여부 (키패드 등록과 상반된 의미)
     * @param confirmClick 확인 시 실행할 동작
     */
    fun showConfirmDialog(
        item: CenterMenuItem,
        isSimpleAttendance: Boolean,
        confirmClick: () -> Unit
    ) {
        // Asks only when the picked mode differs from the item's current one. For example, if the
        // current value is true and false is picked, the center titled text is shown. If the same
        // mode is picked, confirmClick runs at once. Cancelling skips confirmClick, so the item
        // stays off and unchanged.
        if (item.isSimpleAttendance != isSimpleAttendance) {
            ConfirmDialogBuilder()
                .with(this)
                .title(
                    if (isSimpleAttendance)
                        getString(R.string.popup_keypad_attendance_change_simple_title)
                    else
                        getString(R.string.popup_keypad_attendance_change_center_title)
                )
                .cancelable(true)
                .content(
                    if (isSimpleAttendance)
                        getString(R.string.popup_keypad_attendance_change_simple_desc)
                    else
                        getString(R.string.popup_keypad_attendance_change_center_desc)
                )
                .confirm(R.string.confirm) { confirmClick() }
                .colorCancel(R.color.n500)
                .cancel(R.string.cancel)
                .build()
                .show()
        } else {
            confirmClick()
        }
    }
}
