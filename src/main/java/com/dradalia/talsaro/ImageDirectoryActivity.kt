/*
 * Shows the phone's image folders as a list and passes the chosen folder on to
 * GallerySelectActivity, then relays that screen's result back to its own caller. onCreate sets up
 * the title bar and list, shows a progress dialog and starts a DirectoryLoader that reports to
 * directoryListener. The listener adds each folder to the adapter, which re-sorts on every add.
 * When loading completes, the listener shows either the list or the empty-state guide. The
 * cancelRequested flag is set by a back press or by onDestroy and read by onLoadComplete, so a
 * load that finishes after the user has left is dropped.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.classnote.android.release.R
import databinding.ActivityImageDirectoryBinding
import databinding.ItemDirectoryBinding
import analytics.GoogleAnalyticsTracker
import session.UserSession
import adapter.BaseBindingAdapter
import views.ViewUtil
import picker.PickerDirectory
import logging.LogFacade
import loader.DirectoryLoader
import loader.DirectoryLoader.DirectoryLoadListener
import java.util.ArrayList

class ImageDirectoryActivity : BaseBindingActivity<ActivityImageDirectoryBinding>(),
    AdapterView.OnItemClickListener {
    /**
     * Holds PickerDirectory rows in the order set by DirectoryLoader.comparator, not in the order
     * the loader reports them.
     */
    private val directoryAdapter = DirectoryAdapter()
    private val directoryListener: DirectoryLoadListener = object : DirectoryLoadListener {
        override fun onAddedDirectory(pickerDir: PickerDirectory) {
            // A folder with no bucket name gets the localized "no name" label, so both its row and
            // the folderName extra sent on click have a value.
            if (pickerDir.bucketName == null) pickerDir.bucketName =
                getString(R.string.no_name)
            directoryAdapter.addItem(pickerDir)
            // Notifying after each add lets the list fill in while loading is still running.
            directoryAdapter.notifyDataSetChanged()
        }

        override fun onLoadComplete(totalCount: Int, lists: ArrayList<PickerDirectory?>) {
            // The progress dialog is closed before the cancel check, so it is dismissed whether or
            // not the result is used.
            closeProgress()
            // After a back press or onDestroy, the completed load is ignored and the flag is reset
            // for any later load.
            if (cancelRequested) {
                LogFacade.v(
                    TAG,
                    "Dave BKG mFileExplorerTask killed due to back pressed while loading folder list "
                )
                cancelRequested = false
                return
            }
            directoryAdapter.notifyDataSetChanged()
            // If no folder was found, an analytics event records the SDK level, app version, user
            // id and total image count, and the guide layout replaces the list.
            if (directoryAdapter.isEmpty) {
                val id = UserSession.getUserId()
                GoogleAnalyticsTracker.trackEvent(
                    "Exception",
                    "File Explorer: Folder count is zero",
                    "OsVersion:" + Build.VERSION.SDK_INT + "| AppVer:" + MyApp.mVersionName + "| User Id: " + id + "TotalImagesInPhone: " + totalCount
                )
                getBinding().listView.visibility = View.GONE
                getBinding().layoutGuide.visibility = View.VISIBLE
            } else {
                getBinding().listView.visibility = View.VISIBLE
                getBinding().layoutGuide.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty because all view setup happens in onCreate.
     */
    override fun initializeViews() {}
    public override fun onCreate(savedInstanceState: Bundle?) {
        LogFacade.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.talsaro_notification_white)
        val binding = getBinding()
        binding.includedTitleBar.lblTitle.setText(toCapWords(R.string.add_btn_photo))
        val activity = this
        // The back button goes through onBackPressed so that cancelRequested is set, just as for
        // the system back key.
        binding.includedTitleBar.btnBack.setOnClickListener { view -> onBackButtonClick(activity, view) }
        binding.includedTitleBar.btnBack.setBackgroundResource(R.drawable.btn_title_blank_xml)
        binding.includedTitleBar.btnBack.setText(R.string.cancel)
        // The OK button is hidden because a selection is made by tapping a folder.
        binding.includedTitleBar.btnOk.setVisibility(View.GONE)
        binding.listView.setOnItemClickListener(this)
        binding.listView.setAdapter(directoryAdapter)
        val lblTitle = binding.includedTitleBar.lblTitle
        ViewUtil.hide(lblTitle)
        // The progress dialog shown here stays up until directoryListener.onLoadComplete closes
        // it.
        showProgress(R.string.progress_loading, true)
        DirectoryLoader(directoryListener, true).execute()
    }

    private fun onBackButtonClick(activity: ImageDirectoryActivity, view: View) {
        activity.onBackPressed()
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Taps are ignored while the list is hidden in the empty state.
        if (getBinding().listView.getVisibility() == View.GONE) {
            return
        }
        val item = directoryAdapter.getItem(position)
        if (item != null) {
            val intent = Intent(this, GallerySelectActivity::class.java)
            // The caller's extras are passed through with defaults of cur_count 0 and max_count 1,
            // and the chosen folder's name, id and image count are added.
            intent.putExtra("cur_count", getIntent().getIntExtra("cur_count", 0))
            intent.putExtra("max_count", getIntent().getIntExtra("max_count", 1))
            intent.putExtra(
                "ActivityToReturnOnSelection",
                getIntent().getParcelableExtra<Parcelable>("ActivityToReturnOnSelection") as? Intent
            )
            intent.putExtra("profileMode", getIntent().getBooleanExtra("profileMode", false))
            intent.putExtra("folderName", item.bucketName)
            intent.putExtra("id", item.bucketId)
            intent.putExtra("count", item.counter)
            intent.putExtra("fileName", getIntent().getStringExtra("fileName"))
            // Request code 502 is the one onActivityResult checks.
            startActivityForResult(intent, 502)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            502 -> {
                // When the gallery ends without result data, for example through ResultCallback's
                // setResult(505) without an intent, this list stays open. Otherwise the gallery's
                // result code and data are handed to the caller unchanged.
                if (data == null) {
                    return
                } else {
                    setResult(resultCode, data)
                    finish()
                }
            }
        }
    }

    /**
     * Shared by onBackPressed, resetFileExplorer and the listener's onLoadComplete, which is the
     * only place that clears it.
     */
    private var cancelRequested = false
    public override fun onBackPressed() {
        // Logs only the first change from false to true.
        if (!cancelRequested) {
            LogFacade.v(TAG, "mFileExplorerTask marked for cancel")
            cancelRequested = true
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        GoogleAnalyticsTracker.reportScreen(localClassName)
    }

    public override fun onDestroy() {
        super.onDestroy()
        LogFacade.v(TAG, "ImageDirectoryActivity onDestroy")
        resetFileExplorer()
    }

    /**
     * Clearing the items and setting the flag means a loader finishing after destruction neither
     * shows nor uses its result.
     */
    fun resetFileExplorer() {
        directoryAdapter.clearItems()
// check if mFileExplorerTask is still working after back pressed
        if (!cancelRequested) {
            LogFacade.v(TAG, "ImageDirectoryActivity mFileExplorerTask marked for cancel")
            cancelRequested = true
        }
    }

    override fun setStatusBarColor(CBackgroundRes: Int) {
        // A resource id of zero or less leaves the window unchanged.
        if (CBackgroundRes > 0) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, CBackgroundRes)
            // Dark status bar icons on a white background
            if (ContextCompat.getColor(this, CBackgroundRes) == Color.WHITE) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * An inner class so that it can inflate rows with the activity's layoutInflater.
     */
    inner class DirectoryAdapter : BaseBindingAdapter<ItemDirectoryBinding, PickerDirectory>() {
        override fun setupViewBinding(): ItemDirectoryBinding {
            return ItemDirectoryBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: ItemDirectoryBinding, item: PickerDirectory?, position: Int) {
            // A null item binds nothing to the row.
            if (item != null) {
                binding.lblDirName.setText(item.bucketName)
                binding.lblCount.setText(item.counter.toString())
                // The thumbnail is loaded from its file path, with DiskCacheStrategy.ALL caching
                // both the source data and the decoded result on disk.
                Glide.with(binding.imgThumb.context)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ).load(item.thumbnailPath)
                    .into(binding.imgThumb)
            }
        }

        /**
         * Every add re-sorts the whole list, so each insertion costs a full sort.
         */
        override fun addItem(item: PickerDirectory) {
            dataList.add(item)
            sortItems()
        }

        private fun sortItems() {
            dataList.sortWith(DirectoryLoader.comparator)
        }
    }
}
