/*
 * Binds one report to a list row, showing either a shimmer placeholder or the report's content.
 * Listeners are attached once, when the holder is built. Each bind stores the report as the tag of
 * the thumbnail, comment and row views. A bind picks a thumbnail from the video or the first
 * image, builds the title from the viewer's role and the author type, and colours the date. It
 * also sets the comment and attachment counts, read markers and weather icon. Most views are reset
 * on every bind, because holders are recycled.
 */
package com.dradalia.talsaro.presentation.report

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import app.binding.setVisibleIf
import app.databinding.ItemReportListBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.weather.WeatherCatalog
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import util.DateHelper
import util.ScreenUtils
import util.StringHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ReportViewHolder(private val activity: ReportListActivity, private val binding: ItemReportListBinding, private val glide: GlideHelper) : CoroutineViewHolder(binding.root) {

    init {
        // None of these listeners receives a report, so the tags written during bind are what
        // carry the current row's data.
        itemView.setOnClickListener(ReportClickListener(3, this, activity))
        binding.tvComment.setOnLongClickListener(ReportItemLongClickListener(activity))
        binding.tvComment.setOnClickListener(ReportListClickHandler(activity, 2))
        binding.cvThumb.setOnClickListener(ReportListClickHandler(activity, 3))
    }

    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(item: ReportModel?, position: Int) {
        // A null item throws here, so callers must pass a model.
        val report = item!!
        // Placeholder rows only show and animate the shimmer layer, then skip all content binding.
        if (report.isShimmer) {
            binding.layoutShimmer.root.apply {
                visibility = View.VISIBLE
                binding.layoutShimmer.layoutShimmer.startShimmer()
            }
            return
        }

        // The shimmer is stopped and hidden because this holder may have shown a placeholder row
        // before.
        binding.layoutShimmer.layoutShimmer.stopShimmer()
        binding.layoutShimmer.root.apply {
            visibility = View.GONE
        }

        // The play icon is reset to hidden, and only the video branch shows it again.
        binding.ivPlay.visibility = View.GONE
        binding.cvThumb.tag = report

        var thumbUrl: String? = null
        val video: VideoInfo? = report.attached_video
        val images: ArrayList<ImageInfo>? = report.attached_images
        if (video != null || images != null) {

            // A video whose access key StringHelper.isNotNull rejects counts as absent. For
            // example, such a video with two images shows image 0 and no play icon.
            if (video == null || StringHelper.isNotNull(video.access_key) == false) {
                // 썸네일 url
                if (images?.isNotEmpty() == true) {
                    thumbUrl = images[0].thumbnailUrl
                }
            } else {
                // 썸네일 url
                thumbUrl = video.getThumbnailUrl()
                binding.ivPlay.visibility = View.VISIBLE
            }
        }

        if (StringHelper.isNotNull(thumbUrl)) {
            binding.cvThumb.visibility = View.VISIBLE
            glide.safeGlide { it.load(thumbUrl).into(binding.ivThumbnail) }
        } else {
            binding.cvThumb.visibility = View.GONE
            // Clearing the image keeps a recycled row from showing an old thumbnail.
            binding.ivThumbnail.setImageResource(0)
        }

        // The title drawable is cleared so the flower icon added below stays only on rows that
        // qualify.
        binding.tvTitle.setCompoundDrawables(null, null, null, null)

        var className = ""
        var membersName = ""
        val authorType = report.authorType
        // 1. 작성자 타입 확인. 만일 author가 parent 인 경우 제목에 "~님이 작성한 글" 을 표시.
        // 2. 원장님모드:  원/받을대상 메세지 설정, 선생님모드: 원/받을대상 메세지 설정, 원아모드: "원으로/집으로" 설정
        if (activity.roleInfoRepository.amINursery()) {
            if (!authorType.equals("parent", ignoreCase = true)) {
                // With the single-class setting, the fixed sent-report label replaces the class
                // name.
                if (activity.centerInfoRepository.attributesCenter.useSingleClass) {
                    className = activity.getString(R.string.report_list_sent_report)
                } else if (StringHelper.isNotNull(report.class_name)) {
                    className = report.class_name!!
                }
                // membersName goes into a separate view, and the " | " prefix separates it from
                // the title text.
                membersName = " | " + report.child_name
            } else {
                className = activity.getString(R.string.article_written_by_parent, report.child_name)
            }
        } else if (activity.roleInfoRepository.amITeacher()) {
            if (!authorType.equals("parent", ignoreCase = true)) {
                className = activity.getString(R.string.report_list_sent_report)
                membersName = " | " + report.child_name
            } else {
                className = activity.getString(R.string.article_written_by_parent, report.child_name)
            }
        } else {
            // For other roles, the title only states which way the report was sent.
            if (report.isSentFromCenter) {
                className = AcademyTextUtil.getAcademyText(R.string.from_nursery_to_home)
            } else {
                className =  AcademyTextUtil.getAcademyText(R.string.from_home_to_nursery)
            }
        }

        // Only parent-written reports with a creation date can get the flower icon, and only on
        // days that isSessionTeachersDay accepts.
        if (authorType.equals("parent", ignoreCase = true) && report.created != null) {
            val calendar = Calendar.getInstance()
            calendar.time = report.created
            if (activity.allInfoUseCase.isSessionTeachersDay(calendar)) {
                val flowerDr: Drawable? = activity.getCompatDrawable(R.drawable.img_flower_s)
                flowerDr?.let {
                    // setCompoundDrawables draws nothing without bounds, so the intrinsic size is
                    // applied first.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    binding.tvTitle.setCompoundDrawables(it, null, null, null)
                }
            }
        }

        binding.tvTitle.text = className
        binding.tvTitle.setTextColor(activity.getCompatColor(R.color.text_normal))
        binding.tvChildName.text = membersName

        // The sent icon marks reports written by the current member.
        binding.ivSent.visibility = if (report.authorId == (activity.memberInfoRepository.myId)) View.VISIBLE else View.GONE
        binding.ivSent.setImageResource(R.drawable.vic_user_edit)
        // highlight reports sent from home to the center when I'm a parent
        if (activity.roleInfoRepository.amIParent()) {
            // For a parent viewer, this highlight overrides the normal title colour and icon set
            // just above.
            if (!report.isSentFromCenter) {
                binding.tvTitle.setTextColor(activity.getCompatColor(R.color.color_highlight))
                binding.ivSent.setImageResource(R.drawable.vic_user_edit_parent)
            }
        }

        // Both date views format the same created date with different patterns.
        binding.tvDate.text = DateHelper.format(report.created, R.string.date_report_list_dd, -1)
        binding.tvDayOfWeek.text = DateHelper.format(report.created, R.string.date_report_list_E, -1).uppercase(
            Locale.getDefault()
        )

        val calendar = Calendar.getInstance()
        calendar.time = report.created
        var color = activity.getCompatColor(R.color.gray_8)
        // Sunday dates use the red-tinted colour for both the date and the day of week, and other
        // days use gray.
        if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
            color = activity.getCompatColor(R.color.kidsnotered_light1)
        }

        binding.tvDate.setTextColor(color)
        binding.tvDate.includeFontPadding = false

        binding.tvDayOfWeek.setTextColor(color)

        binding.lblContent.text = report.content

        val commentCount = report.comments
        binding.tvComment.text = commentCount.toString()
        // The count text is always written but is shown only when it is above zero.
        binding.tvComment.setVisibleIf(commentCount > 0)
        binding.tvComment.tag = report

        // A null file list counts as zero, and INVISIBLE keeps the view's space in the layout.
        val attachmentCount = report.attached_files?.size ?: 0
        binding.tvAttachment.visibility = if (attachmentCount > 0) View.VISIBLE else View.INVISIBLE
        binding.tvAttachment.text = if (attachmentCount > 0) attachmentCount.toString() else ""

        binding.tvReadStatus.visibility = View.GONE
        // For viewers who are not parents, the unread marker shows when the parent has no read
        // record or no read date.
        if (activity.roleInfoRepository.amIParent() == false) {
            val receiver = report.read_by_parent
            if (receiver == null || receiver.date_read == null) {
                binding.tvReadStatus.visibility = View.VISIBLE
            }
        }

        // read_by_me may be null, and any value other than true gets the marked background.
        if (report.read_by_me == true) {
            binding.layoutContainer.setBackgroundResource(R.drawable.selector_list_item)
        } else {
            binding.layoutContainer.setBackgroundResource(R.drawable.selector_list_item_marked)
        }

        binding.ivWeather.visibility = View.GONE
        // The weather icon needs weather marks to be allowed, or the activity to be showing past
        // reports, and the report must have a weather value.
        if (activity.allInfoUseCase.isPossibleWeatherMark() || activity.isPastReport) {
            if (StringHelper.isNotNull(report.weather)) {
                binding.ivWeather.visibility = View.VISIBLE
                binding.ivWeather.setImageResource(WeatherCatalog.getInstance().getWeatherIconRes(report.weather))
            }
        }

        // The row view keeps the current report, like the thumbnail and comment views.
        itemView.tag = report

        // Widths are capped to the screen.
        binding.tvTitle.maxWidth = ScreenUtils.screenWidth
        binding.tvChildName.maxWidth = ScreenUtils.screenWidth
    }
}
