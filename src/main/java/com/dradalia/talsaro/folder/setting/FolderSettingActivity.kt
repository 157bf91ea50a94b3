/*
 * Drives a folder settings screen where folders are listed, reordered by dragging, and edited
 * through a bottom sheet with a name field. onCreate binds the view model, sets up the toolbar,
 * bottom sheet and keyboard handling, then the list adapter with an ItemTouchHelper, and only
 * after that calls viewModel.load(). Events from viewModel.uiEvent are handed to a
 * FolderSettingStateCollector built with this activity, and the public methods below take those
 * event types and turn them into list updates, scrolling, dialogs, toasts or bottom sheet changes.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.dradalia.talsaro.AdapterTouchCallback
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.FolderSettingBinding
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class FolderSettingActivity : FolderSettingBaseActivity(), DragListener {

    lateinit var mItemTouchHelper: ItemTouchHelper
    internal lateinit var mAdapter: FolderSettingAdapter

    override val viewModel: FolderSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> FolderSettingBinding
        get() = FolderSettingBinding::inflate

    /**
     * Showing reads the text length before focusing, so the cursor lands after the last character.
     * Hiding moves focus to the root layout so the name field does not keep focus once the
     * keyboard closes.
     */
    fun controlSoftKeyboard(show: Boolean) {
        if (show) {
            val length = binding.edtFolderName.text.length
            binding.edtFolderName.requestFocus()
            binding.edtFolderName.setSelection(length)
            binding.edtFolderName.showSoftInput()
        } else {
            binding.edtFolderName.clearFocus()
            binding.layoutRoot.requestFocus()
            binding.edtFolderName.hideSoftInput()
        }
    }

    /**
     * The result is set before super so the caller gets RESULT_OK whenever the screen is left with
     * back.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("settingFolder", "notice")
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@FolderSettingActivity
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
                toolbar, StringResourceIds.folder_setting, ColorResourceIds.tool_bar_font_common, ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.btn_title_close_xml
        )

        // The name field's keyboard action is Next.
        binding.edtFolderName.imeOptions = EditorInfo.IME_ACTION_NEXT
        with(binding.layoutBottomSheet) {
            setBackgroundShadow(binding.viewShadow)
            // Keyboard show and hide follow the bottom sheet's state through the listener, which
            // is given this activity.
            controlSoftKeyboardByState(this@FolderSettingActivity, FolderSettingKeyboardListener(this@FolderSettingActivity))
        }

        // The adapter gets this activity as its DragListener, so a drag it starts comes back
        // through onStartDrag.
        mAdapter = FolderSettingAdapter(viewModel, this)
        mItemTouchHelper = ItemTouchHelper(AdapterTouchCallback(mAdapter))
        with(binding.recyclerViewFolder) {
            layoutManager = WrapLinearLayoutManager(this@FolderSettingActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(BottomSpacingDecoration())
        }
        // The helper is attached only after the adapter and layout manager are set on the list.
        mItemTouchHelper.attachToRecyclerView(binding.recyclerViewFolder)
        // Loading runs last, so list updates from the view model always find an adapter in place.
        viewModel.load()
    }

    override fun onDestroy() {
        // The view model is told to clean up before the activity's own teardown runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        mItemTouchHelper.startDrag(holder)
    }

    /**
     * Whatever value a caller requests, portrait is always applied. An IllegalStateException from
     * the platform is dropped, so the call never crashes the screen.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(FolderSettingStateCollector(this))
    }

    fun dispatchUpdates(event: DispatchUpdates) {
        // The diff result is applied only when the list has an adapter; otherwise the update is
        // skipped.
        binding.recyclerViewFolder.adapter?.let { event.diffResult.dispatchUpdatesTo(it) }
    }

    fun focusItemUpdate(event: FocusItem) {
        binding.recyclerViewFolder.smoothScrollToPosition(event.pos)
    }

    /**
     * Neither back nor an outside touch closes this dialog, so event.onConfirm runs only when the
     * confirm button is pressed; cancel just closes it.
     */
    fun folderDeleteConfirmDialog(event: FolderDeleteConfirmDialog) {
        ConfirmDialogBuilder().with(this)
                .title(StringResourceIds.dlg_delete_folder_title)
                .content(StringResourceIds.dlg_delete_folder_content)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_ok) { event.onConfirm() }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * The confirm action is registered through onConfirmed rather than as a lambda passed to
     * confirm.
     */
    fun folderEditPermissionDenied(event: FolderEditPermissionDenied) {
        ConfirmDialogBuilder().with(this)
                .title(StringResourceIds.edit_folder_permission_denied_title)
                .content(StringResourceIds.edit_folder_permission_denied_content)
                .confirm(StringResourceIds.confirm_ok)
                .onConfirmed { event.onConfirm() }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * Confirming passes to event.onConfirm, while cancelling reopens the bottom sheet so the user
     * can keep editing.
     */
    fun folderOptionConfirmDialog(event: FolderOptionConfirmDialog) {
        ConfirmDialogBuilder().with(this)
                .title(StringResourceIds.dlg_folder_private_option_title)
                .content(StringResourceIds.dlg_folder_private_option_content)
                // Cancel goes back to the opened bottom sheet.
                .cancel(StringResourceIds.cancel) { binding.layoutBottomSheet.doExpend() }
                .confirm(StringResourceIds.confirm2) { event.onConfirm() }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    fun folderSettingFailedEvent(event: FolderSettingFailedEvent) {
        // The flag chooses the message. "404" shows a content-only dialog, "full" adds a title,
        // and "already_folder" shows a toast with 2 instead of a dialog. Any other flag shows
        // nothing.
        when (event.flag) {
            "404" -> ConfirmDialogBuilder().with(this)
                    .content(StringResourceIds.dlg_already_delete_folder)
                    .confirm(StringResourceIds.confirm_ok) { event.onConfirm() }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            "full" -> ConfirmDialogBuilder().with(this)
                    .title(StringResourceIds.dlg_failed_full_folder_title)
                    .content(StringResourceIds.dlg_failed_full_folder_content)
                    .confirm(StringResourceIds.confirm_ok) { event.onConfirm() }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            "already_folder" -> showToast(StringResourceIds.toast_failed_already_folder, 2)
        }
    }

    fun folderSettingSuccessEvent(event: FolderSettingSuccessEvent) {
        // A known flag picks a success toast, and any other flag shows no toast.
        when (event.flag) {
            "reorder_folder" -> showToast(StringResourceIds.toast_success_reorder_folder, 1)
            "edit_folder" -> showToast(StringResourceIds.toast_success_edit_folder, 1)
            "add_folder" -> showToast(StringResourceIds.toast_success_add_folder, 1)
        }
        // The bottom sheet collapses after every success event, whether or not a toast was shown.
        binding.layoutBottomSheet.doCollapse()
    }

    fun openFolderSettingBottomSheet() {
        binding.layoutBottomSheet.doExpend()
    }

    /**
     * When isShownDialog is false, the user must confirm or cancel the reorder, and either button
     * runs its callback only if that callback is not null.
     */
    fun reorderFolder(event: ReOrder) {
        if (!event.isShownDialog) {
            ConfirmDialogBuilder().with(this)
                    .title(StringResourceIds.dlg_reorder_folder_title)
                    .content(StringResourceIds.dlg_reorder_folder_content)
                    .cancel(StringResourceIds.cancel) { event.onCancelled?.invoke() }
                    .confirm(StringResourceIds.confirm_ok) { event.onCompleted?.invoke() }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
        } else {
            // The dialog was already shown, so finish right away
            event.onCompleted?.invoke()
        }
    }
}
