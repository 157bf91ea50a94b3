/*
 * Shows a bottom sheet dialog with a list of operation times, a timezone label and, when there are
 * any, a list of holiday ranges. The constructor inflates the binding, adds it as the dialog
 * content and makes the close button dismiss the dialog. Each list goes to its own ListAdapter
 * through submitList. The holiday section is hidden when there are no ranges, so in that case its
 * RecyclerView never gets an adapter. onCreate then caps the sheet's height.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog
import kotlin.math.roundToInt

internal class ChOperationTimesBottomSheet(
    context: Context,
    timeZone: String,
    operationTimes: List<OperationTime>,
    holidayRanges: List<HolidayRange>,
) : BaseBottomSheetDialog(context) {
    private val binding: ChDialogBottomSheetOperationTimesBinding =
        ChDialogBottomSheetOperationTimesBinding.inflate(LayoutInflater.from(context))

    companion object {
        private const val OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP = 300f
    }

    init {
        addContentView(binding.root)

        binding.chButtonOperationTimesBottomSheetClose.setOnClickListener { dismiss() }

        binding.chRecyclerBottomSheetOperationTimes.adapter = OperationTimesAdapter().apply {
            submitList(operationTimes)
        }

        binding.chTextBottomSheetOperationTimesTimezone.text = "Timezone: $timeZone"

        binding.chLayoutBottomSheetOperationHolidays.run {
            if (holidayRanges.isNotEmpty()) {
                this.visibility = View.VISIBLE
                binding.chRecyclerBottomSheetOperationHolidayRanges.adapter = HolidayRangesAdapter().apply {
                    submitList(holidayRanges)
                }
            } else {
                this.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cap is set after super.onCreate rather than in init. The dp constant is converted by
        // Utils.dpToPx and rounded to whole pixels.
        behavior.maxHeight = Utils.dpToPx(OPERATION_TIMES_BOTTOM_SHEET_MAX_HEIGHT_DP).roundToInt()
    }
}
