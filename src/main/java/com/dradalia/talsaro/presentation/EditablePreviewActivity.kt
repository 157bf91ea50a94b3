/*
 * Shows images and videos passed in as JSON extras in two four-column reorderable grids, with
 * count badges and a toolbar title holding the total count. onCreate parses the "images" and
 * "videos" extras, stores their sizes, builds the title and badges, and gives each grid its own
 * ReorderableAdapter whose callbacks are tagged 0 for images and 1 for videos.
 * refreshTitleAndCounts rebuilds the title and badges from imageCount and videoCount and flags the
 * data as modified. On back, unchanged data gives RESULT_CANCELED; otherwise both lists go back as
 * JSON under the same extra keys with RESULT_OK.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.adapter.ReorderableAdapter
import app.databinding.ActivityEditablePreviewBinding
import haptic.HapticService
import util.StringHelper

class EditablePreviewActivity : EditablePreviewActivityBase() {
    /**
     * Set from the parsed list sizes in onCreate and read by refreshTitleAndCounts, so it must be
     * updated before that method is called.
     */
    var videoCount = 0
    var imageCount = 0
    lateinit var hapticService: HapticService

    lateinit var mAdapter: ReorderableAdapter
    lateinit var mVideoAdapter: ReorderableAdapter
    /**
     * Set true by refreshTitleAndCounts and false at the end of onCreate; together with each
     * adapter's isDataMoved it picks the result returned on back.
     */
    var dataModified = false
    override val bindingInflater: (LayoutInflater) -> ActivityEditablePreviewBinding
        get() = ActivityEditablePreviewBinding::inflate

    companion object {
        /**
         * A zero or negative value hides both the button and its label; for example 3 shows both
         * with the text "3", while 0 hides both.
         */
        fun updateCountView(
            buttonLayout: ConstraintLayout,
            textView: TextView,
            value: Int
        ) {
            buttonLayout.visibility = if (value > 0) View.VISIBLE else View.GONE
            textView.text = value.toString()
            textView.visibility = if (value > 0) View.VISIBLE else View.GONE
        }
    }

    override fun getTrackScreenName(): String {
        // Falls back to an empty name when the launching intent has no such extra.
        return intent.getStringExtra("GA_SCREEN_NAME") ?: ""
    }

    override fun onBackPressed() {
        // A change flagged by any one of the three flags is enough to send both lists back.
        if (!dataModified && !mAdapter.isDataMoved && !mVideoAdapter.isDataMoved) {
            setResult(Activity.RESULT_CANCELED)
            super@EditablePreviewActivity.onBackPressed()
        } else {
            val intent = Intent()
            // Both adapters are cast to FileListAdapter2, and the cast throws if an adapter is of
            // another type.
            intent.putExtra("images",
                CommonClass.toArrayJson((mAdapter as FileListAdapter2).images)
            )
            intent.putExtra("videos",
                CommonClass.toArrayJson((mVideoAdapter as FileListAdapter2).videos)
            )
            setResult(Activity.RESULT_OK, intent)
            super@EditablePreviewActivity.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(
            ColorResourceIds.talsaro_notification_white
        )

        val strBuilder = StringBuilder(getString(StringResourceIds.show_all_photo_and_video))

        var imageList: ArrayList<ImageInfo>? = null
        var videoList: ArrayList<VideoInfo>? = null
        var totalFileCount = 0
        if (intent != null) {
            imageList = CommonClass.fromArrayJson(
                object : TypeToken<List<ImageInfo>>() {}.type, intent.getStringExtra("images")
            ) as? ArrayList<ImageInfo>
            imageCount = imageList?.size ?: 0
            videoList = CommonClass.fromArrayJson(
                object : TypeToken<List<VideoInfo>>() {}.type, intent.getStringExtra("videos")
            ) as? ArrayList<VideoInfo>
            videoCount = videoList?.size ?: 0

            totalFileCount = imageCount + videoCount
            // With 2 images and 3 videos the title becomes the string resource followed by " 5",
            // and "5" is also passed separately as the last argument below.
            strBuilder.append(" ")
            strBuilder.append(totalFileCount)
        }


        // button for video
        updateCountView((binding as ActivityEditablePreviewBinding).llAttachedVideo, (binding as ActivityEditablePreviewBinding).tvVideoCount, videoCount)
        updateCountView((binding as ActivityEditablePreviewBinding).llAttachedImage, (binding as ActivityEditablePreviewBinding).tvImageCount, imageCount)


        val toolBarTitle2 = StringHelper.makeSpannableString(
            this,
            strBuilder.toString(),
            if (totalFileCount > 0) ColorResourceIds.color_highlight
            else ColorResourceIds.n500, ColorResourceIds.transparent, totalFileCount.toString()
        )

        updateUIToolbar((binding as ActivityEditablePreviewBinding).includedToolbar.toolbar, toolBarTitle2, ColorResourceIds.tool_bar_font3, ColorResourceIds.tool_bar_background3, DrawableResourceIds.vic_close_toolbar3)

        // ============recyclerview image start================
        val rvImage: RecyclerView = (binding as ActivityEditablePreviewBinding).rvImage

        mAdapter = ReorderableAdapter(
            this, rvImage,
            GridLayoutManager(this, 4),
            { count: Int -> EditablePreviewActivityFunction(this, 0).invoke(count) },
            { EditablePreviewVibrator(this, 0).invoke() }
        )
        // The image adapter gets only the image list and the video adapter only the video list,
        // each with the same limit argument of 50.
        mAdapter.init(imageList, null, 50)
        // ============recyclerview image end================


        // ============recyclerview video start================
        val rvVideo: RecyclerView = (binding as ActivityEditablePreviewBinding).rvVideo
        mVideoAdapter = ReorderableAdapter(
            this, rvVideo,
            GridLayoutManager(this, 4),
            { count: Int -> EditablePreviewActivityFunction(this, 1).invoke(count) },
            { EditablePreviewVibrator(this, 1).invoke() }
        )
        mVideoAdapter.init(null, videoList, 50)
        // ============recyclerview video end================

        dataModified = false
    }

    /**
     * Sets the toolbar title directly instead of calling updateUIToolbar again, and also sets
     * dataModified so that back returns the lists even when no item was moved.
     */
    fun refreshTitleAndCounts() {
        val totalFileCount = imageCount + videoCount
        val strBuilder = StringBuilder().append(getString(StringResourceIds.show_all_photo_and_video)).append(" ").append(totalFileCount)
        val title = StringHelper.makeSpannableString(this,
            strBuilder.toString(),
            if (totalFileCount > 0) ColorResourceIds.color_highlight else ColorResourceIds.n500,
            ColorResourceIds.transparent, totalFileCount.toString())
        (binding as ActivityEditablePreviewBinding).includedToolbar.toolbar.title = title

        updateCountView((binding as ActivityEditablePreviewBinding).llAttachedVideo, (binding as ActivityEditablePreviewBinding).tvVideoCount, videoCount)
        updateCountView((binding as ActivityEditablePreviewBinding).llAttachedImage, (binding as ActivityEditablePreviewBinding).tvImageCount, imageCount)
        dataModified = true
    }
}
