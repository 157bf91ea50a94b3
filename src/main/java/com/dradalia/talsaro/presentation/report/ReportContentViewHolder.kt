/*
 * Binds the report body row: the text content, the translate button, the background theme and a
 * nested list of form statistics. The constructor wires the long-click and translate listeners and
 * the nested RecyclerView once per holder. ReportReadAdapter calls onBindViewHolder for each
 * position of type 3. That method pushes the item into the data-binding variables and resets each
 * per-item view state, because a recycled holder still carries the previous item's height,
 * background and stat rows.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import androidx.core.content.ContextCompat
import app.databinding.BoardReportBodyBinding
import logging.LazyLogFacade

class ReportContentViewHolder(
    val adapter: ReportReadAdapter,
    itemBinding: BoardReportBodyBinding,
    onLongClickContent: Function1<*, Any>,
    onClickTranslate: Function1<*, Any>
) : CoroutineViewHolder(itemBinding.root) {
    private val binding: BoardReportBodyBinding = itemBinding
    /**
     * Declared before the init block, so it already exists when init attaches it to rvReportStat.
     * It keeps a reference back to this holder so it can reach the fragment's inflater.
     */
    val statAdapter: ReportStatAdapter = ReportStatAdapter(this)

    init {
        val fragment = adapter.readFragment

        binding.tvContent.setOnLongClickListener(
            ContentLongClickListener(onLongClickContent, binding)
        )
        // Adds no extra spacing and multiplies the line height by 1.15.
        binding.tvContent.setLineSpacing(0.0f, 1.15f)
        binding.layoutTranslate.tvTranslate.setOnClickListener(
            ReportClickListener(4, onClickTranslate, binding)
        )

        binding.rvReportStat.setAdapter(statAdapter)
        binding.rvReportStat.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
    }

    fun onBindViewHolder(item: ReportItemState?) {
        this.binding.setItem(item)
        this.binding.setTranslateItem(this.adapter.translateItem)

        binding.setStat(item?.stat)

        item?.let {
            val fragment = adapter.readFragment

            // Without attached data the board keeps at least boardMinHeight. With attached data
            // the minimum drops to 0, so the board shrinks to its content.
            if (!it.isAttachedData) {
                LazyLogFacade.debug(this.tag, ReportDispatchFunction(this, 4))
                this.binding.layoutBoard.minimumHeight = this.boardMinHeight
            } else {
                this.binding.layoutBoard.minimumHeight = 0
            }

            // Hidden on every bind and shown again only in the teachers-day branch, so a recycled
            // holder never keeps the image.
            this.binding.imgCarnationBg.visibility = View.GONE

            // Background is only changed to the teachers-day colour for parent authors; other
            // authors get a transparent background.
            if (it.authorIsParent) {
                if (it.isSessionTeachersDay) {
                    this.binding.layoutContent.setBackgroundColor(
                        with(ViewUtils) { fragment.getCompatColor(ColorResourceIds.bg_carnation) }
                    )
                    this.binding.imgCarnationBg.setImageResource(DrawableResourceIds.teachersday_img)
                    this.binding.imgCarnationBg.visibility = View.VISIBLE
                } else {
                    this.binding.layoutContent.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.transparent)
                    )
                    this.binding.imgCarnationBg.setImageResource(0)
                    this.binding.imgCarnationBg.visibility = View.GONE
                }
            } else {
                this.binding.layoutContent.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), ColorResourceIds.transparent)
                )
            }

            val stat = it.stat
            if (stat != null && stat.statList.isNotEmpty()) {
                statAdapter.init(stat.statList)
            } else {
                statAdapter.clear()
            }
            // ReportStatAdapter.init only replaces its items and does not notify, so this call is
            // what makes the nested list redraw after init or clear.
            statAdapter.notifyDataSetChanged()
        }

        // Applies the bound variables now rather than on the next frame, so the row is measured
        // with the new item's values.
        binding.executePendingBindings()
    }
}
