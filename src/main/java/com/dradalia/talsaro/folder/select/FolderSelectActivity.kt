/*
 * Lets the user pick a folder for the item whose id arrives as the "wr_id" extra, listing folders
 * in a RecyclerView backed by FolderSelectViewModel. onCreate wires the binding, toolbar and
 * adapter, sets the id on the view model and then calls load. The view model reports back through
 * uiEvent, which uiEventCollect turns into list diffs, a toast or an error dialog. The settings
 * menu item opens FolderSettingActivity and reloads the list when it returns. Back always reports
 * RESULT_OK to the caller.
 */
package com.dradalia.talsaro.folder.select

import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityFolderSelectBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.talsaro.common.ext.ActivityResultExtensions
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class FolderSelectActivity : FolderSelectBaseActivity() {
    override val bindingInflater: (LayoutInflater) -> ActivityFolderSelectBinding
        get() = ActivityFolderSelectBinding::inflate

    override suspend fun uiEventCollect() {
        // Events other than the three handled kinds are ignored.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is DispatchUpdates -> dispatchUpdates(event)
                is FolderSelectSuccessEvent -> folderSelectedSuccessEvent()
                is FolderSelectedFailedEvent -> folderSelectedFailedEvent(event)
                else -> Unit
            }
        }
    }

    fun dispatchUpdates(event: DispatchUpdates) {
        // Applies a precomputed diff to the adapter instead of resetting it; nothing happens if no
        // adapter is attached yet.
        binding.recyclerView.adapter?.let { event.diffResult.dispatchUpdatesTo(it) }
    }

    fun folderSelectedFailedEvent(event: FolderSelectedFailedEvent) {
        // Only a "404" flag produces UI; other failure flags show nothing. The dialog cannot be
        // dismissed by back or by an outside touch, so confirming it, which finishes the screen,
        // is the only way out.
        if (event.flag == "404") {
            ConfirmDialogBuilder().with(this)
                .content(StringResourceIds.already_write_and_deleted_article)
                .confirm(StringResourceIds.confirm_ok)
                .onConfirmed { finish() }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        }
    }

    fun folderSelectedSuccessEvent() {
        showToast(StringResourceIds.toast_success_select_folder, 1)
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * An IllegalStateException from the platform call is swallowed, so a refused orientation
     * request does not crash the screen.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // Always locked to portrait, whatever was requested
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Scoped to this activity's ViewModelStore, so the same view model survives configuration
     * changes; it is created on first access of viewModel.
     */
    private val viewModelDelegate = ViewModelLazy(
        FolderSelectViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    override val viewModel: FolderSelectViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("folder", "notice")

        binding.viewModel = viewModel
        binding.lifecycleOwner = this@FolderSelectActivity

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            StringResourceIds.folder_select,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_close_xml,
        )

        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(
                this@FolderSelectActivity,
                RecyclerView.VERTICAL,
                false,
            )
            adapter = FolderSelectAdapter(viewModel)
        }

        // -1 is used when the extra is missing; the id is set on the view model before load is
        // called.
        val readId = intent.getLongExtra("wr_id", -1)
        viewModel.readId = readId
        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        with(menuInflater) { inflate(MenuIds.menu_edit, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIds.edit_item).title = getString(StringResourceIds.settings)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.edit_item) {
            val intent = Intent(this, FolderSettingActivity::class.java)
            folderSettingLauncher.launch(intent)
            reportGaEvent("folder", "click", "folder|settingFolder", 0)
            true
        } else {
            super.selectOptionsItem(item)
        }
    }

    /**
     * Registered as a property initializer, that is during construction, because result launchers
     * must be registered before the activity reaches STARTED. The callback reloads on any result
     * code, including cancel.
     */
    private val folderSettingLauncher = registerForResult(StartActivityForResult(),
    ) { viewModel.load() }
}
