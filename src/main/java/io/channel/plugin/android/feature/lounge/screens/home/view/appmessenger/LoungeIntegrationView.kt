/*
 * Lays out one button per app-messenger contact in horizontally centred rows, with rows balanced
 * so their lengths differ by at most one. Assigning appMessengers rebuilds the child views.
 * onMeasure works out how many buttons fit per line, how many rows are needed and the height of
 * each row, and stores one Rect per child in positions. onLayout then places each child at its
 * stored Rect, so it depends on a measure pass having run for the current children.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.util.ResUtils
import kotlin.math.max

class LoungeIntegrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Fixed pixel width given to every button; the per-line count and centring are computed from
     * it.
     */
    private val buttonWidthSize = ResUtils.getDimen(context, R.dimen.ch_app_messenger_button_width_size)
    private val horizontalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_horizontal_space)
    private val verticalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_vertical_space)
    /**
     * One Rect per child, in child order. It is written by onMeasure and read by onLayout.
     */
    private var positions: List<Rect> = emptyList()

    /**
     * Setting this replaces all children; null leaves the view empty. Each button takes the
     * itemClickListener value current at that moment, so the listener must be set before the list
     * for buttons to receive it.
     */
    var appMessengers: List<Contact>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.map { appMessenger ->
                IntegrationAppButton(context).apply {
                    item = appMessenger
                    listener = itemClickListener
                }
            }?.forEach(::addView)
        }

    var itemClickListener: OnIntegrationClickListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // if there is no child, just return fast
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val sideMargin = paddingLeft + paddingRight

        val avaliableWidth = width - sideMargin
        // Adding one gap to the numerator accounts for n buttons needing only n-1 gaps, e.g. width
        // 300, button 60, gap 20 gives 320/80 = 4 per line; it is never below 1.
        val lineCount = max(1, (avaliableWidth + horizontalSpace) / (buttonWidthSize + horizontalSpace))
        val quotient = childCount / lineCount
        val lastRowAmount = childCount % lineCount
        // This is childCount divided by lineCount, rounded up, e.g. 7 children at 4 per line gives
        // 2 rows.
        val totalRow = quotient + if (lastRowAmount > 0) 1 else 0

        val specWidth = MeasureSpec.makeMeasureSpec(buttonWidthSize, MeasureSpec.EXACTLY)
        // Height is unconstrained, so each button reports its natural height.
        val specHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        val heightsList = (0 until childCount).map { idx ->
            getChildAt(idx).measure(specWidth, specHeight)
            getChildAt(idx).measuredHeight
        }

        // Spreads children evenly over the rows instead of filling each row. The first childCount
        // % totalRow rows, counted from 1, get one extra button, e.g. 7 over 2 rows gives 3 + 1
        // extra for row 1, so [4, 3].
        val rowLengthList = IntProgression.fromClosedRange(
            1,
            totalRow,
            1
        ).map { rowIdx ->
            val rowQuotient = childCount / totalRow
            val rowRemain = childCount % totalRow
            rowQuotient + if (rowRemain >= rowIdx) 1 else 0
        }

        // each position is a (row, column) pair
        val positionsPerRow: List<List<Pair<Int, Int>>> = rowLengthList.mapIndexed { rowIdx, rowLength ->
            IntProgression.fromClosedRange(
                0,
                rowLength - 1,
                1
            ).map { colIdx ->
                Pair(rowIdx, colIdx)
            }
        }

        // Flattened in row-major order, so index i here matches child i and heightsList[i].
        val flattenPosition = positionsPerRow.flatten()

        // Height of each row is its tallest child, listed from the top row down.
        val heightPosMap = flattenPosition.mapIndexed { idx, pos ->
            Pair(pos.first, heightsList[idx])
        }.groupBy {
            it.first
        }.mapValues { entry ->
            entry.value.maxOf { it.second }
        }.toList().sortedBy {
            it.first
        }.map {
            it.second
        }

        positions = flattenPosition.mapIndexed { idx, pos ->
            // 가운데 정렬을 위한 여백
            val leftPadding: Int = (avaliableWidth - (buttonWidthSize * rowLengthList[pos.first]) - (horizontalSpace * (rowLengthList[pos.first] - 1))) / 2

            // The x position is the row's centring offset plus paddingLeft plus one button-and-gap
            // step per column.
            val acculatedLeftPadding = leftPadding + paddingLeft + (buttonWidthSize + horizontalSpace) * pos.second
            // The y position is paddingTop plus one vertical gap and the tallest height for each
            // row above this one.
            val acculatedTopPadding = paddingTop + (verticalSpace * pos.first) + (0 until pos.first).sumOf { rowIdx ->
                heightPosMap[rowIdx]
            }

            Rect(
                acculatedLeftPadding,
                acculatedTopPadding,
                acculatedLeftPadding + buttonWidthSize,
                acculatedTopPadding + heightsList[idx]
            )
        }

        // Total height is the padding, the gaps between rows and the row heights. The width is the
        // spec size whatever its mode.
        val measuredHeight = paddingTop + ((totalRow - 1) * verticalSpace) + heightPosMap.sum() + paddingBottom

        setMeasuredDimension(width, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount <= 0) return
        repeat(childCount) { idx ->
            val rect = positions[idx]
            getChildAt(idx).layout(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom
            )
        }
    }
}
