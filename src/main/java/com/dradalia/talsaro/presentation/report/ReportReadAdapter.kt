/*
 * Adapter for the report read screen that turns one report into an ordered list of typed rows and
 * binds them. init replaces the whole list and notifies, and the integer view types chosen there
 * drive both onCreateViewHolder and onBindViewHolder. Types 0, 3 and 10 get report-specific
 * holders here. Type 8 only gets its bind step here, and every other type is created and bound by
 * ReadViewPagerAdapter.
 */
package com.dradalia.talsaro.presentation.report

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.BoardReportBodyBinding
import app.databinding.ItemBoardReportHeaderBinding
import app.databinding.ItemBoardReportNotifyTalkBinding
import util.DisplayUtils

class ReportReadAdapter(
    val readFragment: ReportReadFragment
) : ReadViewPagerAdapter(readFragment) {

    /**
     * Rows always come in this order: header (0), optional media grid (21), body (3), optional
     * attached material (4), optional lesson files (7) and an optional notify-talk footer (10)
     * with no payload. For example, null media and lesson files, non-null attached material and
     * showNotifyTalkMsg true give types [0, 3, 4, 10] at positions 0 to 3.
     */
    fun init(
        header: ReportHeaderState,
        mediaItems: MediaGridState?,
        body: ReportItemState,
        attachedMaterial: AttachedFileList?,
        lessonFiles: MediaItemList?,
        showNotifyTalkMsg: Boolean
    ) {
        // Cleared first so a repeated init replaces the rows instead of appending to them.
        items.clear()
        items.add(
            TypedItem(0, header)
        )

        if (mediaItems != null) {
            items.add(
                TypedItem(21, mediaItems)
            )
        }

        items.add(
            TypedItem(3, body)
        )

        if (attachedMaterial != null) {
            items.add(
                TypedItem(4, attachedMaterial)
            )
        }

        if (lessonFiles != null) {
            items.add(
                TypedItem(7, lessonFiles)
            )
        }

        if (showNotifyTalkMsg) {
            items.add(
                TypedItem(10)
            )
        }

        // One full refresh covers every row, since rows may appear or disappear between calls.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // as? yields null rather than throwing when the payload has another type. The header
            // and body holders then only set their binding variables and skip the rest.
            0 -> {
                (holder as ReportHeaderViewHolder).onBindViewHolder(readFragment.glideRequestManager, getItem(position) as? ReportHeaderState)
            }
            3 -> {
                (holder as ReportContentViewHolder).onBindViewHolder(getItem(position) as? ReportItemState)
            }
            // Separator rows are bound with 16 dp converted to pixels and the white colour.
            8 -> {
                (holder as SeparatorViewHolder).onBindViewHolder(
                    DisplayUtils.dp2px(16),
                    ViewUtils.getColor(ColorResourceIds.white)
                )
            }
            10 -> {
                (holder as ReportFooterViewHolder).onBindViewHolder()
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val fragment = readFragment
        return when (viewType) {
            0 -> {
                // Each holder gets ReportReadFragmentCallback instances whose kind number selects
                // the fragment action. Kinds 0 to 3 are split between the header and body holders.
                ReportHeaderViewHolder(
                    this,
                    ItemBoardReportHeaderBinding.inflate(fragment.layoutInflater, parent, false),
                    ReportReadFragmentCallback(fragment, 0), // onClickUnreadAlarm
                    ReportReadFragmentCallback(fragment, 1) // onClickWeather
                )
            }
            3 -> {
                ReportContentViewHolder(
                    this,
                    BoardReportBodyBinding.inflate(fragment.layoutInflater, parent, false),
                    ReportReadFragmentCallback(fragment, 2), // onLongClickContent
                    ReportReadFragmentCallback(fragment, 3)  // onClickTranslate
                )
            }
            10 -> {
                ReportFooterViewHolder(
                    this,
                    ItemBoardReportNotifyTalkBinding.inflate(fragment.layoutInflater, parent, false)
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
