/*
 * Sectioned list adapter that shows the activity's calendar entries grouped into month sections.
 * Sections come from activity.sectionList as Bundles with a "count" and a "name", while entries
 * sit in one flat activity.calendarList. getAdapterIndex maps a section-relative row to a flat
 * index by summing earlier counts, so both lists must stay in step. Each row shows either a
 * birthday layout with the child's photo or an event layout with title and class subtitle, plus
 * date, content, writer, address and sticker. The selected entry also shows buttons whose clicks
 * reach the activity with the flat index as tag.
 */
package com.dradalia.talsaro.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.SectionedBaseAdapter
import util.DisplayUtils
import util.StringHelper
import app.databinding.ItemCalendarBinding
import java.util.concurrent.atomic.AtomicReference
import androidx.core.content.ContextCompat

class CalendarListAdapter(private val activity: CalendarListActivity) : SectionedBaseAdapter() {
    private val glideHelper: GlideHelper

    init {
        glideHelper = GlideHelper.with(activity)
    }

    /**
     * Example: if the first two sections count 3 and 5, section 2 position 1 maps to 1 + 3 + 5 =
     * 9. An out-of-range section returns the position unchanged.
     */
    fun getAdapterIndex(section: Int, position: Int): Int {
        var position = position
        if (section < 0 || section >= activity.sectionList.size) return position

        for (i in 0 until section) {
            val itemSection = activity.sectionList[i] as Bundle
            position += itemSection.getInt("count")
        }

        return position
    }

    /**
     * Out-of-range sections report zero rows.
     */
    override fun getCountForSection(section: Int): Int {
        if (section < 0 || section >= activity.sectionList.size) return 0

        val sectionItem = activity.sectionList[section] as Bundle
        return sectionItem.getInt("count")
    }

    override fun getItem(section: Int, position: Int): Any {
        return activity.calendarList[getAdapterIndex(section, position)]
    }

    /**
     * Row ids are flat indexes, so they shift when entries are inserted ahead of a row.
     */
    override fun getItemId(section: Int, position: Int): Long {
        return getAdapterIndex(section, position).toLong()
    }

    override fun getItemView(section: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemCalendarBinding
        var view = convertView

        // The binding is cached on its root under the layout id, so recycled views skip inflation.
        if (view == null) {
            binding = ItemCalendarBinding.inflate(LayoutInflater.from(activity.baseContext))
            binding.root.setTag(R.layout.item_calendar, binding)
        } else {
            binding = view.getTag(R.layout.item_calendar) as ItemCalendarBinding
        }
        view = binding.root

        // These early returns hand back the view without rebinding, so a recycled view keeps its
        // previous contents.
        if (section < 0 || section >= activity.sectionList.size) return view

        if (activity.calendarList.size < 1) return view

        val calendarItem = activity.calendarList[getAdapterIndex(section, position)]
        val imageInfo = calendarItem.getBirthPicture()

        if (calendarItem.isBirthDay) { // 아기사진
            // Shared with the Glide callback, which reads the URL when it runs
            val photoUrl = AtomicReference<String?>()
            // Without an access key the reference stays null and Glide gets a null URL.
            if (StringHelper.isNotNull(imageInfo.access_key)) {
                photoUrl.set(imageInfo.getThumbnailUrl())
            }
            glideHelper.safeGlide(CalendarCallback(1, photoUrl, binding))

            binding.imgKidPhoto.setVisibility(View.VISIBLE)
            // Tapping the photo opens it full size through the activity.
            binding.imgKidPhoto.setOnClickListener(BirthPhotoClickListener(imageInfo, activity))

            binding.lblKidName.setVisibility(View.VISIBLE)
            binding.lblKidName.text = calendarItem.title // title == kidName
            binding.lblTitle.setVisibility(View.GONE)
            binding.lblSubTitle.setVisibility(View.GONE)
        } else {
            binding.imgKidPhoto.setVisibility(View.GONE)
            binding.lblKidName.setVisibility(View.GONE)
            binding.lblTitle.setVisibility(View.VISIBLE)
            binding.lblTitle.setText(calendarItem.title)

            // Entries whose class was deleted get no subtitle.
            if (calendarItem.isClassDeleted()) {
                binding.lblSubTitle.setVisibility(View.GONE)
            } else {
                var subTitle: String
                // Center events show the all-class label. Without a class name, the trimmed class
                // label is shown in parentheses, or the bare title if that label is blank.
                // Otherwise the class name and label are joined, trimmed and parenthesized.
                if (calendarItem.is_center_event) {
                    subTitle = "(" + activity.getString(R.string.calendar_all_class) + ")"
                } else {
                    if (!StringHelper.isNotNull(calendarItem.class_name)) {
                        val title = activity.getString(R.string.calendar_a_class).trim { it <= ' ' }
                        if (StringHelper.isNotNull(title)) {
                            subTitle = "($title)"
                        } else {
                            subTitle = calendarItem.title!!
                        }
                    } else {
                        subTitle = "(" + (calendarItem.class_name + " " + activity.getString(R.string.calendar_a_class)).trim() + ")"
                    }
                }

                binding.lblSubTitle.setVisibility(View.VISIBLE)
                binding.lblSubTitle.setText(subTitle)
            }
        }

        // Day of month and weekday come from the entry's birth fields for both layouts.
        binding.lblDateDayOfMonth.setText(calendarItem.birth.dayofmonth)
        binding.lblDateDayOfWeek.setText(calendarItem.birth.dayofweek)

        // 글
        val content = calendarItem.content
        if (StringHelper.isNotNull(content)) {
            binding.lblContent.setVisibility(View.VISIBLE)
            binding.lblContent.setText(content)
        } else {
            binding.lblContent.setVisibility(View.GONE)
        }

        // 글쓰니
        val writer = calendarItem.authorName
        if (StringHelper.isNotNull(writer)) {
            binding.lblWriter.setVisibility(View.VISIBLE)
            binding.lblWriter.setText(writer)
        } else {
            binding.lblWriter.setVisibility(View.GONE)
        }

        // 장소
        if (StringHelper.isNotNull(calendarItem.address_summary)) {
            var address: String? = calendarItem.address_summary
            if (StringHelper.isNull(address)) {
                address = activity.getString(R.string.view_location)
            }

            binding.layoutAddress.setVisibility(View.VISIBLE)
            binding.lblAddress.setText(address)
            // The tag holds the flat index so the activity's click handler can find the entry.
            binding.lblAddress.setTag(getAdapterIndex(section, position))
            binding.lblAddress.setOnClickListener(activity)
        } else {
            binding.layoutAddress.setVisibility(View.GONE)
        }

        // 스티커
        binding.imgSticker.setVisibility(View.GONE)
        // The sticker was hidden just above, so a recycled row loses its old sticker when no name
        // matches.
        val sticker_res_file_name = calendarItem.sticker
        if (StringHelper.isNotNull(sticker_res_file_name)) {
            var i = 0
            val iSize = CalendarListActivity.stickerResFiles.size
            // Case-insensitive linear search: the first matching file name picks the resource id
            // at the same index, so the two arrays must stay aligned.
            while (i < iSize) {
                if (sticker_res_file_name.equals(CalendarListActivity.stickerResFiles[i], ignoreCase = true)) {
                    binding.imgSticker.setVisibility(View.VISIBLE)
                    binding.imgSticker.setImageResource(CalendarListActivity.stickerResIds[i])
                    break
                }
                i++
            }
        }

        // Birthday rows pin the sticker and date block to the item's bottom, and other rows clear
        // those constraints. Both branches set state because rows are recycled.
        if (calendarItem.isBirthDay) {
            val cs = ConstraintSet()
            cs.clone(binding.layoutItem)
            cs.connect(binding.imgSticker.getId(), ConstraintSet.BOTTOM, binding.layoutItem.getId(), ConstraintSet.BOTTOM)
            cs.connect(binding.layoutDate.getId(), ConstraintSet.BOTTOM, binding.layoutItem.getId(), ConstraintSet.BOTTOM)
            cs.applyTo(binding.layoutItem)
        } else {
            val cs = ConstraintSet()
            cs.clone(binding.layoutItem)
            cs.clear(binding.imgSticker.getId(), ConstraintSet.BOTTOM)
            cs.clear(binding.layoutDate.getId(), ConstraintSet.BOTTOM)
            cs.applyTo(binding.layoutItem)
        }

        // Buttons appear only for the entry that is the very same object as selectedCalendar
        // (reference comparison).
        binding.layoutButtons.setVisibility(if (calendarItem === activity.selectedCalendar) View.VISIBLE else View.GONE)
        binding.layoutSave.setTag(getAdapterIndex(section, position))
        binding.layoutSave.setOnClickListener(activity)
        // Save is wired for every row, but modify and delete only for entries that already have an
        // id.
        if (calendarItem.id != null) { // 신규 아님
            binding.layoutModify.setVisibility(View.VISIBLE)
            binding.layoutModify.setTag(getAdapterIndex(section, position))
            binding.layoutModify.setOnClickListener(activity)

            binding.layoutDelete.setVisibility(View.VISIBLE)
            binding.layoutDelete.setTag(getAdapterIndex(section, position))
            binding.layoutDelete.setOnClickListener(activity)
        } else { // 신규
            binding.layoutModify.setVisibility(View.GONE)
            binding.layoutDelete.setVisibility(View.GONE)
        }

        // 과거날짜
        if (calendarItem.birth.isPast) {
            // Both overlay and background are set in every case so recycled rows never keep an
            // earlier look.
            binding.layoutOverlay.setBackgroundColor(activity.getColor(R.color.tl030))
        } else {
            binding.layoutOverlay.setBackgroundColor(activity.getColor(R.color.tl000))
        }

        // 오늘 - 배경색 틴트 처리
        if (calendarItem.birth.isToday) {
            binding.layoutItem.setBackground(ContextCompat.getDrawable(activity.baseContext, R.drawable.border_bottom_only_gray_bg_y10))
        } else {
            binding.layoutItem.setBackground(ContextCompat.getDrawable(activity.baseContext, R.drawable.border_bottom_only_gray_bg_white))
        }
        // The plain tag holds the entry itself, separate from the binding stored under the layout
        // key.
        view.setTag(calendarItem)

        return view
    }

    override fun getSectionCount(): Int {
        return activity.sectionList.size
    }

    override fun getSectionHeaderView(section: Int, convertView: View?, parent: ViewGroup): View {
        // For an out-of-range section, convertView is returned unchanged and is asserted non-null.
        if (section < 0 || section >= activity.sectionList.size) return convertView!!

        var view = convertView
        if (view == null) {
            // The month label is cached as a tag keyed by its own id to avoid repeated lookups.
            view = View.inflate(activity, R.layout.item_calendar_section, null)
            view.setTag(R.id.lblDateMonth, view.findViewById<View>(R.id.lblDateMonth))
        }

        val lblDateMonth = view.getTag(R.id.lblDateMonth) as TextView
        val section1 = activity.sectionList[section] as Bundle
        lblDateMonth.setText(section1.getString("name"))

        // The root's measured height is converted to dp and stored on the activity. Before
        // measurement it is 0 or less, so the stored height becomes 0.
        var measuredHeight: Number? = view.rootView.measuredHeight
        if ((measuredHeight?.toInt() ?: 0) <= 0) measuredHeight = null
        val px2dp = if (measuredHeight != null) {
            DisplayUtils.px2dp(measuredHeight.toInt())
        } else {
            0
        }
        activity.sectionHeaderHeight = px2dp.toInt()

        return view
    }

    /**
     * Example: in a 5-row section, position 4 is last. An out-of-range section counts 0, so only
     * position -1 would match.
     */
    fun isLastPositionInSection(section: Int, position: Int): Boolean {
        return (getCountForSection(section) == position + 1)
    }
}
