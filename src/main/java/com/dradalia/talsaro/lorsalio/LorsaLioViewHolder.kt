/*
 * Fills one row of the alarm list from a LorsaLioModel: a shimmer placeholder or real content, a
 * divider line, a type icon chosen from the item's code, a child photo for some staff alarms, a
 * title with bold summary, author and relative time, a media thumbnail or comment count, and an
 * unread background. Click and long-press listeners are attached once per holder, and the long
 * press opens a delete confirmation that reads the holder's position when confirmed. Images load
 * through ThumbnailLoader targets handed to glide.safeGlide, each tagged with one of the three
 * constants at the end. The fragment supplies the adapter, role repository, unread id set, context
 * and resources. Because holders are recycled, most views are reset to a default before each bind
 * sets them.
 */
package com.dradalia.talsaro.lorsalio

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLorsaLioListBinding
import com.talsaro.common.ext.ViewUtils.getCompatColor
import com.talsaro.common.ext.ViewUtils.getCompatDrawable
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import alarm.AlarmCodeMapper
import kotlin.jvm.internal.Ref
import util.DateHelper
import util.StringHelper
import java.util.Calendar
import java.util.Date

/**
 * Holds the fragment for adapter, role and resource lookups, the generated row binding, and the
 * glide helper used for every image load in this row.
 */
class LorsaLioViewHolder constructor(
    val fragment: LorsaLioFragment,
    val binding: ItemLorsaLioListBinding,
    val glide: GlideHelper
) : CoroutineViewHolder(binding.root) {

    /**
     * Listeners are created once per holder, not per bind, so they must read the position when the
     * event fires rather than capture an item.
     */
    init {
        itemView.setOnClickListener(
            LorsaLioItemClickListener(
                this,
                fragment
            )
        )
        itemView.setOnLongClickListener(
            LorsaLioDeleteListener(
                this,
                fragment
            )
        )
    }

    /**
     * Formats a date for display: dates not today use the long month-day pattern, otherwise the
     * age is shown as just now, minutes or hours. Example: 90 minutes ago today gives diff
     * 5,400,000 ms, which is at least HOUR_MILLS, so hour_ago gets 5,400,000 / 3,600,000 = 1.
     */
    private fun formatTime(date: Date): String {
        val now = System.currentTimeMillis()
        val diff = now - date.getTime()
        // All three spans are built as Long so they compare and divide with the Long diff without
        // conversion.
        val DAY_MILLS = (24 * 60 * 60 * 1000).toLong()
        val HOUR_MILLS = (60 * 60 * 1000).toLong()
        val MINUTE_MILLS = (60 * 1000).toLong()
        val c = Calendar.getInstance()
        c.time = date
        val isToday = DateHelper.isToday(c)
        val context = fragment.mainActivity

        // The day test runs first, so a post from 23:59 viewed at 00:01 shows a date, not "2
        // minutes ago".
        if (!isToday) {
            return DateHelper.format(
                date, context.getString(StringResourceIds.date_long_Md)
            )
        }

        // Integer division truncates, so 119 seconds gives 1 minute.
        val diffMinute = diff / MINUTE_MILLS
        // A diff under one minute, or a negative diff from a timestamp later than the device
        // clock, falls through to just_now.
        return if (diff >= MINUTE_MILLS && diff > 0) {
            // Exactly one minute and 61 seconds both show "1 minute ago".
            if (diff >= MINUTE_MILLS && diff < HOUR_MILLS) {
                context.getString(StringResourceIds.minute_ago, diffMinute)
            } else if (diff >= HOUR_MILLS && diff < DAY_MILLS) {
                context.getString(StringResourceIds.hour_ago, diff / HOUR_MILLS)
            } else {
                DateHelper.format(
                    date, context.getString(StringResourceIds.date_long_Md)
                )
            }

        } else {
            context.getString(StringResourceIds.just_now)
        }

    }

    /**
     * A null item leaves the row untouched, and so does a holder that currently has no layout
     * position.
     */
    fun onBindViewHolder(item: LorsaLioModel?) {
        item?.let {
            val position = layoutPosition
            if (position == RecyclerView.NO_POSITION) return
            // Placeholder rows show only the shimmer and return at once, so every other view keeps
            // whatever an earlier bind left in it.
            if (item.isShimmer()) {
                binding.itemShimmer.root.visibility = View.VISIBLE
                binding.itemShimmer.layoutShimmer.startShimmer()
                return
            }
            // The shimmer is stopped and hidden on every real bind because this holder may have
            // shown a placeholder before.
            binding.itemShimmer.layoutShimmer.stopShimmer()
            binding.itemShimmer.root.visibility = View.GONE

            val layoutTopLine = binding.layoutTopLine
            val adapter = fragment.adapter

            // The top line is hidden when the next row is a section header
            val index = position + 1
            // The next item is looked up only when position + 1 is inside the adapter's count; the
            // last row gets null here.
            val nextItem =
                if ((adapter != null) && index > 0 && index < adapter.itemCount) adapter.getAdapterItem(
                    index
                )
                else null
            // The divider is hidden when the following adapter item wraps a SectionItem, e.g. row
            // 4 followed by a header at row 5 loses its line.
            layoutTopLine.visibility =
                if ((adapter?.itemCount == position) || (nextItem != null && nextItem.`object` is SectionItem)
                ) View.GONE else View.VISIBLE

            // With no code, both icon views stay hidden.
            binding.imgIcon.visibility = View.GONE
            binding.layoutChildPhoto.visibility = View.GONE
            // The icon logic runs only when StringHelper.isNotNull accepts the code; otherwise
            // both icon views stay hidden as reset above.
            if (StringHelper.isNotNull(item.code)) {

                var icon: Drawable? = null
                val code = item.code!!
                val menu = item.menu
                // The icon depends on the mapped target, not the raw code; if the mapping yields
                // nothing acceptable, icon stays null.
                val alarmCode = AlarmCodeMapper.alarmCodeToTarget(code)
                if (StringHelper.isNotNull(alarmCode)) {
                    // Branches are tested in order and the first match wins; codes of one family,
                    // such as a post, its comment and its scheduled failures, share one drawable.
                    icon =
                        if ("report" == alarmCode || "report_comment" == alarmCode || "scheduled_report_failed" == alarmCode || "scheduled_report_comment_failed" == alarmCode || "scheduled_report_disabled" == alarmCode || "scheduled_report_comment_disabled" == alarmCode || "scheduled_report_denied" == alarmCode || "scheduled_report_comment_denied" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_report)
                        } else if ("album" == alarmCode || "album_comment" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_album)
                        } else if ("notice" == alarmCode || "notice_comment" == alarmCode || "poll" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_notice)
                        } else if ("bbs" == alarmCode || "bbs_comment" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_openboard)
                        } else if ("calendar" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_noti_calendar)
                        } else if ("meal" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_meal)
                        } else if ("medication" == alarmCode || "scheduled_medication_failed" == alarmCode || "scheduled_medication_disabled" == alarmCode || "scheduled_medication_denied" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_medication)
                        } else if ("returnhome" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.noti_returnhome_sub
                            )
                        } else if ("attendance_time_requested" == alarmCode || "attendance_sign_requested" == alarmCode || "attendance_modified" == alarmCode || "attendance_created" == alarmCode || "attendance" == alarmCode || "class_attendance_created" == alarmCode || "adjustment_request" == alarmCode || "adjustment_report" == alarmCode || "absence_parent" == alarmCode || "absence_faculty" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_attendance
                            )
                        } else if ("activity_report" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_activities
                            )
                        } else if ("partner_post" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_consortium
                            )
                        } else if (KFirebaseMessagingService.isSleepingChildPushTarget(alarmCode)) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_bus
                            )
                        } else if ("scheduled_denied" == alarmCode) {
                            // For scheduled_denied the target alone does not name a family, so the
                            // item's menu picks the icon; an unlisted menu yields null here.
                            if ("report" == menu || "report_comment" == menu) {
                                fragment.getCompatDrawable(DrawableResourceIds.vic_report
                                )
                            } else if ("medication" == menu) {
                                fragment.getCompatDrawable(DrawableResourceIds.vic_medication
                                )
                            } else if ("notice" == menu || "notice_comment" == menu || "poll" == menu) {
                                fragment.getCompatDrawable(DrawableResourceIds.vic_notice
                                )
                            } else if ("album" == menu || "album_comment" == menu) {
                                fragment.getCompatDrawable(DrawableResourceIds.vic_album
                                )
                            } else if ("bbs" == menu || "bbs_comment" == menu) {
                                fragment.getCompatDrawable(DrawableResourceIds.vic_openboard
                                )
                            } else null
                        } else if ("admission_info_requested" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_noti_admisson
                            )
                        } else if ("smart_contract" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_smartcontract
                            )
                        } else if ("store" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_icon_store
                            )
                        } else if ("pay" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_academy_payment
                            )
                        } else if ("pod_created" == alarmCode || "pod_remind" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_pod
                            )
                        } else if ("interview_center" == alarmCode || "interview_parent" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_interview
                            )
                        } else if ("consent_created" == alarmCode || "consent_remind" == alarmCode || "consent_modified" == alarmCode) {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_consent_form
                            )
                        } else if (alarmCode == "coupang_onbd" || alarmCode == "coupang_first_purchase_promo") {
                            fragment.getCompatDrawable(DrawableResourceIds.vic_coupang_stamp)
                        } else null

                    // Any target that matched no branch, including a denied one with an unknown
                    // menu, falls back to the default noti_talsaro drawable.
                    if (icon == null) icon =
                            fragment.getCompatDrawable(DrawableResourceIds.noti_talsaro)
                }

                // Parents always get the plain icon; staff get it too unless the
                // nursery-or-teacher child-alarm test below passes.
                if (!fragment.roleInfoRepository.amIParent()) {
                    // Staff see the child's photo with a small type icon for child-related alarms
                    if ((fragment.roleInfoRepository.amINursery() || fragment.roleInfoRepository.amITeacher()) &&
                        ("report" == code || "report_comment" == code || "bbs_comment" == code
                                || "scheduled_report_failed" == code || "scheduled_report_comment_failed" == code
                                || "scheduled_report_denied" == code || "scheduled_report_comment_denied" == code
                                || "scheduled_denied" == code && ("report" == menu || "report_comment" == menu || "bbs_comment" == menu)
                                || "medication" == code || "returnhome" == code
                                )
                    ) {
                        // This test compares the raw code, not the mapped target; since && binds
                        // tighter than ||, scheduled_denied qualifies only with a report,
                        // report_comment or bbs_comment menu.
                        binding.layoutChildPhoto.visibility = View.VISIBLE

                        // The reference starts with a null element and gets a URL only when the
                        // item has a child with a picture; it is then handed to the loader.
                        val thumbnail = Ref.ObjectRef<String?>()
                        item.child?.picture?.let { thumbnail.element = it.getThumbnailUrl() }

                        glide.let {
                            val target = ThumbnailLoader(
                                thumbnail,
                                binding, LORSALIO_CHILD
                            )
                            it.safeGlide(target)
                        }
                        // In the child-photo layout the type icon goes into the small badge, and
                        // imgIcon stays hidden.
                        binding.imgSmallType.setImageDrawable(icon)
                    } else {
                        binding.imgIcon.visibility = View.VISIBLE
                        binding.imgIcon.setImageDrawable(icon)
                    }
                } else {
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.imgIcon.setImageDrawable(icon)
                }
            }
            // The summary is appended after a space and bolded from the end of the title to the
            // end of the text. Example: title "Kim" (length 3) and summary "posted" give "Kim
            // posted", bold over indices 3 to 10; with a null title, bold starts at 0.
            val span = SpannableStringBuilder()
            if (StringHelper.isNotNull(item.title)) span.append(item.title)
            if (StringHelper.isNotNull(item.summary)) {
                span.append(" " + item.summary)
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    if (item.title == null) 0 else item.title!!.length,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.lblSubject.setText(span)

            // Both labels are cleared first so a recycled row never keeps the previous item's
            // author or time.
            binding.lblWriterName.setText("")
            binding.lblWroteTime.setText("")
            // With an author the time follows a " ・ " separator; without one the time stands
            // alone, and a null created date leaves it empty.
            if (StringHelper.isNotNull(item.author_name)) {
                binding.lblWriterName.setText(item.author_name)
                item.created?.let {
                    binding.lblWroteTime.setText(" ・ " + formatTime(it))
                }
            } else {
                item.created?.let { binding.lblWroteTime.setText(formatTime(it)) }
            }

            // 게시물 아이콘 및 댓글수 설정
            binding.imgThumb.visibility = View.GONE
            binding.lblCommentCount.visibility = View.GONE
            val count = item.count
            // A thumbnail is considered unless the code contains "comment" and a count exists;
            // video wins over image, and with neither both views stay hidden.
            if (!StringHelper.isNotNull(item.code) || !item.code!!.contains("comment") || count == null) {
                if (item.video != null) {
                    binding.imgThumb.visibility = View.VISIBLE
                    glide.let {
                        val target = ThumbnailLoader(
                            item,
                            binding,
                            LORSALIO_POST_VIDEO
                        )
                        it.safeGlide(target)
                    }
                    binding.lblCommentCount.visibility = View.GONE
                } else if (item.image != null) {
                    binding.imgThumb.visibility = View.VISIBLE
                    glide.let {
                        val target = ThumbnailLoader(
                            item,
                            binding, LORSALIO_POST_IMAGE
                        )
                        it.safeGlide(target)
                    }
                    binding.lblCommentCount.visibility = View.GONE
                }
            } else {
                // Comment alarms with a count show it instead of a thumbnail; values above 99 are
                // capped, e.g. 150 shows "99+".
                binding.imgThumb.visibility = View.GONE
                binding.lblCommentCount.visibility = View.VISIBLE
                binding.lblCommentCount.setText(count.toString())
                if (count.toInt() > 99) binding.lblCommentCount.setText("99+")
            }
            // The background is reset to white first so a recycled row does not keep the unread
            // colour; it is recoloured only if the item's id is in the fragment's nonReadPostIds.
            itemView.setBackgroundColor(Color.WHITE)
            if (fragment.nonReadPostIds.contains(item.id)) {
                itemView.setBackgroundColor(
                    fragment.getCompatColor(ResourceIds2.alarm_unread_item)
                )
            }
        }
    }

}

/**
 * These tags tell a ThumbnailLoader which source it was given: the post's video or image with the
 * whole model, or the child photo with the thumbnail reference.
 */
const val LORSALIO_POST_VIDEO = 0
const val LORSALIO_POST_IMAGE = 1
const val LORSALIO_CHILD = 2
