/*
 * Binds one ActivityReportModel into a list row. A shimmer placeholder model only runs the
 * shimmer. A real model fills in the subject, date, author and content, and toggles the title's
 * attachment icon. It also shows a thumbnail from an attached video or the first attached image,
 * loaded through GlideHelper.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemAsActivityReportListBinding
import java.util.concurrent.atomic.AtomicReference
import util.DateHelper
import util.StringHelper

class TopicViewHolder(
	activity: EducationTopicListActivity,
	rootView: View,
	private val glideHelper: GlideHelper
) : CoroutineViewHolder(rootView) {

	private val binding = ItemAsActivityReportListBinding.bind(rootView)
	/**
	 * Captured once from the layout, so the icon can be restored after a row without attachments
	 * has cleared it.
	 */
	private val subjectDrawables = binding.lblSubject.compoundDrawables

	init {
		rootView.setOnClickListener(EducationClickListener2(activity, this, 1))
		binding.layoutAttached.setOnLongClickListener(EducationTopicListLongClickListener(activity, this))
		// Opens the detail of the model stored in layoutAttached's tag, which onBindViewHolder
		// sets on every bind.
		binding.layoutAttached.setOnClickListener(EducationClickListener(activity, 0))
	}

	fun onBindViewHolder(activityReportModel: ActivityReportModel?) {
		// Reset on each bind because rows are reused. The thumbnail is shown again only when a URL
		// is found.
		binding.imgThumb.visibility = View.INVISIBLE
		binding.imgPlay.visibility = GONE
		binding.layoutAttached.tag = activityReportModel

		if (activityReportModel != null) {
			if (activityReportModel.isShimmer) {
				binding.includedPreloadLayout.layoutShimmer.visibility = VISIBLE
				binding.includedPreloadLayout.layoutShimmer.startShimmer()

				return
			} else {
				binding.includedPreloadLayout.layoutShimmer.stopShimmer()
				binding.includedPreloadLayout.layoutShimmer.visibility = GONE
				binding.layoutRoot.tag = activityReportModel
			}
		} else {
			// A null model returns after the reset above, leaving layoutAttached's tag null.
			return
		}

		binding.lblSubject.text = activityReportModel.title
		binding.lblDate.text =
			DateHelper.format(activityReportModel.created, StringResourceIds.date_short_yMd, -1)
		binding.lblAuthor.text = activityReportModel.authorName
		binding.lblContent.text = activityReportModel.content

		if ((activityReportModel.material_images.isNullOrEmpty()
					&& activityReportModel.material_files.isNullOrEmpty()
					&& activityReportModel.material_video == null)
		) {
			// 본문 첨부 파일이 없다면 제목에 클립 표시를 제거
			binding.lblSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		} else {
			binding.lblSubject.setCompoundDrawables(
				subjectDrawables[0], subjectDrawables[1], subjectDrawables[2], subjectDrawables[3]
			)
		}
		val video_attached = activityReportModel.attached_video
		val attach_images = activityReportModel.attached_images
		val thumb_url = AtomicReference<String?>()

		// A video counts only if it has an access key. It takes precedence over images and also
		// shows the play icon.
		if (video_attached != null && StringHelper.isNotNull(video_attached.access_key)) {
			thumb_url.set(video_attached.thumbnailUrl)
			binding.imgPlay.visibility = VISIBLE
		} else if (attach_images != null && !attach_images.isEmpty()) {
			thumb_url.set(attach_images[0].thumbnailUrl)
		} else {
			binding.imgThumb.setImageResource(0)
		}

		// The attached area is hidden when neither source gave a URL that passes
		// StringHelper.isNotNull.
		if (StringHelper.isNotNull(thumb_url.get())) {
			binding.layoutAttached.visibility = VISIBLE
			binding.imgThumb.visibility = View.VISIBLE

			glideHelper.safeGlide(EducationActionCallback(2, thumb_url, binding))
		} else {
			binding.layoutAttached.visibility = GONE
		}
	}
}
