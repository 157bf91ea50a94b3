/*
 * Manages the lesson-material rows of the report write screen, kept as children of
 * layoutLessonFiles. updateUIAfMaterial rebuilds those rows from the activity's reportModel and
 * stores each row's FileBase in the row's tag. updateGatheringData later reads the tags back and
 * writes them into a target ReportModel. The row tags are the state the two methods share, so
 * updateUIAfMaterial must build the rows before gathering runs.
 */
package com.dradalia.talsaro.presentation.report

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.util.FileUtil
import app.databinding.FileItemBinding3
import util.FileUtils
import util.StringHelper

class ReportWriteLessonFilesBinder(
    val mActivity: ReportWriteActivity,
    private val layoutLessonFiles: LinearLayout,
    tvAddProgram: TextView
) {

    var onClickAddProgram: (() -> Unit)? = null

    init {
        tvAddProgram.setOnClickListener(
            ReportReadClickListener(this, 2)
        )

        // The first render runs without asking the activity to refresh its scroll.
        updateUIAfMaterial(false)
    }

    fun updateGatheringData(target: ReportModel) {

        // Called before the fields are assigned, and material_video stays null when no video row
        // exists.
        NullableAdapterFactory.addSerializeNullMembers("material_video")

        val material_files = ArrayList<FileInfo>()
        val material_images = ArrayList<ImageInfo>()
        var material_video: VideoInfo? = null
        val cntFile = this.layoutLessonFiles.childCount

        if (cntFile > 0) {
            for (i in 0 until layoutLessonFiles.childCount) {
                // Every child must be a ViewGroup tagged with a FileBase, as updateUIAfMaterial
                // builds them. Rows whose access_key fails StringHelper.isNotNull are skipped.
                val childView = layoutLessonFiles.getChildAt(i) as ViewGroup
                val item: FileBase = childView.tag as FileBase

                if (StringHelper.isNotNull(item.access_key)) {

                    if (item is FileInfo) {
                        material_files.add(item)
                    } else if (item is ImageInfo) {
                        material_images.add(item)
                    } else if (item is VideoInfo) {
                        // Only one video is kept. With rows file A, image B, video C and video D,
                        // the result is files [A], images [B] and video D.
                        material_video = item
                    }
                }
            }
        }

        // attached_material is only overwritten when the activity has one. The three material
        // fields are always replaced, even with empty lists or a null video.
        if (mActivity.attachedMaterial != null)
            target.attached_material = mActivity.attachedMaterial

        target.material_files = material_files

        target.material_images = material_images

        target.material_video = material_video
    }

    fun updateUIAfMaterial(isRefreshScroll: Boolean) {

        val report_detail_data = mActivity.reportModel

        // Existing rows are removed first so repeated calls rebuild the list rather than append to
        // it.
        this.layoutLessonFiles.removeAllViews()

        val arrItem = mutableListOf<FileBase?>()

        if (report_detail_data.material_files != null && !report_detail_data.material_files.isEmpty()) {
            arrItem.addAll(report_detail_data.material_files)
        }
        if (report_detail_data.material_images != null && !report_detail_data.material_images.isEmpty()) {
            arrItem.addAll(report_detail_data.material_images)
        }

        if (report_detail_data.material_video != null) {
            arrItem.add(report_detail_data.material_video)
        }

        if (arrItem.size >= 1) {
            for (item in arrItem) {

                val itemVi = FileItemBinding3.inflate(mActivity.layoutInflater)

                // The delete icon carries its own row as its tag, and its listener receives the
                // container. The row's own tag holds the FileBase that updateGatheringData reads.
                itemVi.actionIconImageView.tag = itemVi.layoutItem
                itemVi.actionIconImageView.setImageResource(DrawableResourceIds.vic_delete_round_20dp_n200)
                itemVi.actionIconImageView.setColorFilter(ViewUtils.getColor(ColorResourceIds.n90))
                itemVi.actionIconImageView.setOnClickListener(
                    ReportClickListener(0, this, layoutLessonFiles)
                )
                itemVi.layoutItem.setOnClickListener(
                    ReportClickListener(1, this, item!!)
                )

                val fileName = item!!.original_file_name
                // original_file_name must not be null, since the !! assertion throws otherwise.
                val extFile = FileUtils.getExtFromFileName(fileName!!)

                itemVi.fileIconImageView.setImageResource(FileUtil.getFileIcon(extFile))
                itemVi.fileNameTextView.text = fileName

                itemVi.layoutItem.tag = item

                this.layoutLessonFiles.addView(itemVi.layoutItem)
            }
        }

        // Scroll refresh is opt-in, and init passes false.
        if (isRefreshScroll) {
            mActivity.updateScroll()
        }
    }

    companion object
}
