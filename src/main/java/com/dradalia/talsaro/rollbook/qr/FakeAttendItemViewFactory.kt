package com.dradalia.talsaro.rollbook.qr

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.AttendanceStatusBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.ItemViewFactory

/**
 * Rows of the fake-attendance reason sheet: the "_TITLE_MESSAGE" header, the remote-config keys
 * (by their labels) and "_UNSELECT", each padded by the given horizontal and vertical padding.
 */
class FakeAttendItemViewFactory(
    private val activity: RollbookAttendanceActivity,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int
) : ItemViewFactory {

    override fun getView(convertView: View?, parent: ViewGroup?, item: Any?): View {
        val viewBinding: AttendanceStatusBinding
        val cachedView: View

        // The binding is kept in the row's tag, so reused rows skip inflation; each branch resets
        // color and size, because a recycled row may have been styled for another kind.
        if (convertView == null) {
            viewBinding = AttendanceStatusBinding.inflate(activity.layoutInflater, parent, false)
            cachedView = viewBinding.root
            cachedView.tag = viewBinding
        } else {
            cachedView = convertView
            viewBinding = cachedView.tag as AttendanceStatusBinding
        }

        val value = item as String?
        val label = when (value) {
            "_TITLE_MESSAGE" -> {
                viewBinding.statusTextView.setTextColor(ContextCompat.getColor(activity, R.color.gray_7))
                viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                activity.getString(
                    R.string.rollbook_fake_attend_bottom_sheet_message,
                    activity.remoteConfig.availableFakeAttendItemKeyList.size.toString()
                )
            }

            "_UNSELECT" -> {
                viewBinding.statusTextView.setTextColor(ContextCompat.getColor(activity, R.color.r500))
                viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                activity.getString(R.string.rollbook_reason_unselect)
            }

            else -> {
                viewBinding.statusTextView.setTextColor(ContextCompat.getColor(activity, R.color.gray_9))
                viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                activity.fakeAttendMap.getLabel(value)
            }
        }

        viewBinding.statusTextView.text = label
        viewBinding.statusTextView.gravity = Gravity.START
        viewBinding.statusTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        return cachedView
    }
}
