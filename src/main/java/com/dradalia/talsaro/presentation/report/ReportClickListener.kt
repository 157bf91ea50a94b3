/*
 * Handles clicks for several report screens from one class, where kind chooses the action and
 * fixes what owner and target must be cast to. The actions are removing an attached file row,
 * opening a file, dismissing the expanded sheet, opening a list item, passing board text to a
 * callback, choosing weather and toggling the unread alarm. A wrong owner or target type throws a
 * ClassCastException on click.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.weather.WeatherItem
import com.dradalia.talsaro.util.FileUtil
import app.databinding.BoardReportBodyBinding
import app.databinding.MemoWriteBinding

class ReportClickListener(private val kind: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(link: View?) {
        when (kind) {
            0 -> {
                owner as ReportWriteLessonFilesBinder
                owner.mActivity.clearFocusEdit()
                // The clicked view's tag holds the file row to remove; a missing view or tag
                // throws.
                val parent = link!!.tag as LinearLayout
                (target as LinearLayout).removeView(parent)
            }
            1 -> {
                owner as ReportWriteLessonFilesBinder
                owner.mActivity.clearFocusEdit()
                FileUtil.linkForMaterialFileBase(
                    owner.mActivity,
                    target as FileBase,
                    3
                )
            }
            2 -> {
                owner as MemoWriteBinding
                // Clears the dim overlay at once, then collapses the sheet only if it is expanded.
                owner.backgroundForDetailFragment.alpha = 0f
                owner.backgroundForDetailFragment.isClickable = false
                (target as ReportDetailManager).bottomSheetController.setCollapsedIfExpandedNow()
            }
            3 -> {
                owner as ReportViewHolder
                val position = owner.adapterPosition
                target as ReportListActivity
                // NO_POSITION (−1) means the holder has no adapter row, so the list falls back to
                // resetToAllView. A null item opens nothing.
                if (position != RecyclerView.NO_POSITION) {
                    target.reportAdapter!!.getItem(position)?.let {
                        target.openReportRead(it, false)
                    }
                } else {
                    target.resetToAllView()
                }
            }
            4 -> {
                owner as (String) -> Unit
                target as BoardReportBodyBinding
                target.tvContent.text.toString().let {
                    owner.invoke(it)
                }
            }
            5 -> {
                owner as ReportHeaderViewHolder
                // A weather item without a name throws on click.
                owner.onClickWeather(
                    (target as WeatherItem).weatherName!!
                )
            }
            else -> {
                owner as ReportHeaderViewHolder
                target as ReportReadFragment
                // The alarm stays disabled while the push to the parent is being sent; a failed
                // send turns it back on.
                owner.onClickUnreadAlarm({ isSending: Boolean -> owner.binding.item?.alarmEnabled?.value = !isSending })
            }
        }
    }
}
