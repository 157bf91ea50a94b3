/*
 * Shows images passed as JSON in a four-column grid that the user can rearrange, with the image
 * count in the toolbar title. PreviewImageAdapter reports changes through a callback that rewrites
 * the title and marks the list as changed. On back the activity returns either a cancel result or
 * the rearranged list as JSON. On first use a drag guide slides in after half a second, and the
 * confirm label dismisses it for good.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import cf.EditablePreviewBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import app.prefs.TalsaRoPrefs
import util.StringHelper
import zd.PreviewImageAdapter

class EditablePreviewActivity : BaseBindingActivity<EditablePreviewBinding>() {
    private var title: String? = null
    private lateinit var mAdapter: PreviewImageAdapter
    /**
     * Set by the adapter callback. onBackPressed also checks the adapter's own isDataMoved flag.
     */
    private var dataMoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.talsaro_notification_white)

        this.title = getString(R.string.show_all_photo)
        val toolbarTitleBuilder = StringBuilder(this.title)
        var count = -1
        var images: ArrayList<ImageInfo>? = null
        this.intent?.let {
            // The as? cast leaves images null when the parsed value is not an ArrayList.
            images = CommonClass.fromArrayJson(ImageListTypeToken().type, this.intent.getStringExtra("images")) as? ArrayList<ImageInfo>
            count = this.intent.getIntExtra("imageCount", -1)
            // A missing imageCount stays -1, so no number is appended, though "-1" is still passed
            // as the count text below. For imageCount 7 the title becomes the photo title, a space
            // and 7.
            if (count > -1) {
                toolbarTitleBuilder.append(" ").append(count)
            }
        }
        val spannableTitle = StringHelper.makeSpannableString(this@EditablePreviewActivity, toolbarTitleBuilder.toString(), R.color.gray_5, R.color.transparent, count.toString())
        updateUIToolbar(binding.includedToolbar.toolbar, spannableTitle, R.color.tool_bar_font3, R.color.tool_bar_background3, R.drawable.vic_close_toolbar3)

        val recyclerView = binding.recyclerView
        val gridLayoutManager = GridLayoutManager(this@EditablePreviewActivity, 4)
        mAdapter = PreviewImageAdapter(this@EditablePreviewActivity, recyclerView, gridLayoutManager, false) {count, dataMoved->
            updateTitleCount(count, dataMoved)
        }
        mAdapter.init(images, null, 50)

        dataMoved = false

        // The flag defaults to true and is only written false in dismissDragGuide, so the guide
        // reappears on each launch until dismissed once. The confirm listener is only set when the
        // guide is due.
        if (TalsaRoPrefs.getInstance().getBoolean("has_to_show_dragable_guide_popup", true)) {
            val delay = 500L
            val runnable = Runnable { showDragGuide(this@EditablePreviewActivity) }
            Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
            binding.lblConfirm.setOnClickListener { view: View? ->
                dismissDragGuide(
                    this@EditablePreviewActivity, view
                )
            }
        }
    }

    private fun updateTitleCount(count: Int, dataMoved: Boolean) {
        // title is set in onCreate before the adapter exists, so the !! holds whenever the
        // callback fires.
        val toolbarTitleBuilder = StringBuilder(this.title!!).append(" ").append(count)
        val spannableTitle = StringHelper.makeSpannableString(this@EditablePreviewActivity, toolbarTitleBuilder.toString(), R.color.gray_5, R.color.transparent, count.toString())
        binding.includedToolbar.toolbar.title = spannableTitle
        this.dataMoved = true
    }

    override fun onBackPressed() {
        // 0 and -1 are RESULT_CANCELED and RESULT_OK. Only the changed case sends the images back.
        if (!this.dataMoved && !mAdapter.isDataMoved) {
            setResult(0)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("images", CommonClass.toArrayJson(mAdapter.getImages()))
            setResult(-1, intent)
            finish()
        }
    }

    companion object {
        private fun showDragGuide(activity: EditablePreviewActivity) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top)
            anim.setInterpolator(activity, android.R.interpolator.accelerate_decelerate)
            activity.binding.layoutPopup.startAnimation(anim)
            activity.binding.layoutPopup.visibility = View.VISIBLE
        }

        private fun dismissDragGuide(activity: EditablePreviewActivity, view: View?) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top)
            anim.setInterpolator(activity, android.R.interpolator.accelerate_decelerate)
            activity.binding.layoutPopup.startAnimation(anim)
            TalsaRoPrefs.getInstance().putBoolean("has_to_show_dragable_guide_popup", false).apply()
            // The 300 ms wait lets the slide-out animation play before the popup is set to GONE.
            val delay = 300L
            val runnable = Runnable { hideDragGuide(activity) }
            Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
        }

        private fun hideDragGuide(activity: EditablePreviewActivity) {
            activity.binding.layoutPopup.visibility = View.GONE
        }
    }

    /**
     * Its type is read in onCreate to parse the images extra as a list of ImageInfo.
     */
    class ImageListTypeToken : dc.a_2<List<ImageInfo>>()
}
