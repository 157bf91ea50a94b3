/*
 * Shows one child's registered tags with a profile picture, and lets the user delete a tag or scan
 * a QR code to add one. The view model drives the screen through UI events collected in
 * uiEventCollect. Finish closes the screen, MoveRegChildTag opens the scanner, and UpdateUI
 * redraws the picture and the list. The scanner's result comes back through
 * AttdDetailTagChildResultHandler, which calls back into the view model. onCreate must build the
 * adapter and attach it before viewModel.init runs.
 */
package com.dradalia.talsaro.autoattd.tag.child

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.attendance.electronic.Tag
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import app.databinding.AttdManTagChildBinding
import util.StringHelper

internal class AttdDetailTagChildActivity : AttdDetailTagChildComponentActivity<AttdManTagChildBinding, AttdDetailTagChildViewModel>() {
    override val viewModel: AttdDetailTagChildViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> AttdManTagChildBinding
        get() = AttdManTagChildBinding::inflate

    /**
     * Assigned in onCreate; updateUI reads it, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tagAdapter: TagAdapter
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later throws IllegalStateException.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttdDetailTagChildResultHandler(this))

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is Finish -> exit(event.isSuccess)
                is MoveRegChildTag -> moveRegChildTag(event.childId)
                is UpdateUI -> updateUI(event.thumbnailUrl, event.tags)
            }
        }
    }

    /**
     * super is not called, so the back key only closes the screen when a Finish event reaches
     * exit.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each row's delete click passes that row's tag to the view model.
        tagAdapter = TagAdapter(
            activity = this@AttdDetailTagChildActivity,
            onItemClick = { tag ->
                viewModel.onClickDeleteTag(tag)
            }
        )
        binding.apply {
            viewModel = this@AttdDetailTagChildActivity.viewModel
            includedToolbar.apply {
                // The qualified this is needed because inside includedToolbar.apply the receiver
                // is the toolbar binding.
                this@AttdDetailTagChildActivity.updateUIToolbar(
                    this.toolbar,
                    toCapWords(StringResourceIds.attd_man_tag_child_title),
                    ColorResourceIds.tool_bar_font_common,
                    ColorResourceIds.tool_bar_background1,
                    DrawableResourceIds.btn_title_back_xml
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(this@AttdDetailTagChildActivity)
            recyclerView.adapter = tagAdapter
        }
        // Loading starts only after the adapter is attached, so the first list update has a list
        // to fill.
        viewModel.init()
        GoogleAnalyticsTracker.trackEvent("childTag", "view", "childTagSetting")
    }

    /**
     * Without success no result is set, so the caller receives the default RESULT_CANCELED.
     */
    fun exit(isSuccess: Boolean) {
        if (isSuccess) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    fun moveRegChildTag(childId: Long) {
        val intent = Intent(this, QRScanTagActivity::class.java)
        // Tells the scanner to add a single tag for this child; the scanner's result goes to
        // AttdDetailTagChildResultHandler.
        intent.putExtra("REG_TYPE", "ADD_ONE")
        intent.putExtra("child_id", childId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultLauncher.launch(intent)
    }

    fun updateUI(thumbnailUrl: String?, tags: List<Tag?>) {
        // With a thumbnail URL the image is circle-cropped, and the stock profile drawable shows
        // while it loads. Otherwise that drawable is shown, circle-cropped, so a null URL yields
        // the stock picture.
        if (StringHelper.isNotNull(thumbnailUrl)) {
            Glide.with(this).load(thumbnailUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(DrawableResourceIds.img_none_profile))
                .into(binding.imgProfile)
        } else {
            Glide.with(this).load(DrawableResourceIds.img_none_profile)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.imgProfile)
        }
        // Replaces the whole list; the adapter drops null entries.
        tagAdapter.setListData(tags)
    }
}
