/*
 * Tints a SwitchCompat's thumb and track for one of four states and sets its checked flag to
 * match. Construction reads per-state colors from the view's attributes into two maps, falling
 * back to color resources, then reapplies the current status through its setter. The setter reads
 * those maps, so it must not run before initColors has filled them.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.classnote.android.release.R
import com.dradalia.talsaro.StyleableIds

class SwitchStatus : SwitchCompat {
    private lateinit var trackColorMap: Map<Status, Int>
    private lateinit var thumbColorMap: Map<Status, Int>
    private var thumbColor = 0
    private var trackColor = 0

    /**
     * The setter applies isChecked before storing the field, so a checked-change listener fired by
     * it still reads the old status; a null toCheck leaves the checked state alone.
     */
    var status: Status = Status.DIMMED
        set(status) {
            thumbColor = thumbColorMap[status] ?: error("")
            trackColor = trackColorMap[status] ?: error("")
            status.toCheck?.also { isChecked = it }
            field = status

            try {
                // MODULATE multiplies the drawable by the color; a NullPointerException here, such
                // as from a null drawable, is printed and the new status is still kept.
                thumbDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(thumbColor, BlendModeCompat.MODULATE))
                trackDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(trackColor, BlendModeCompat.MODULATE))
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initColors(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initColors(context, attrs)
    }

    private fun initColors(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.SwitchStatus).apply {
            try {
                // getColor returns the attribute at the state's index when it is set, otherwise
                // the resource color passed as the default.
                thumbColorMap = Status.values().associateWith { getColor(it.resThumbStyleable, ContextCompat.getColor(context, it.resThumbColor)) }
                trackColorMap = Status.values().associateWith { getColor(it.resTrackStyleable, ContextCompat.getColor(context, it.resTrackColor)) }

                // re-apply the current status so the freshly loaded colors take effect
                this@SwitchStatus.status = status
            } finally {
                recycle()
            }
        }
    }

    /**
     * The two numeric columns are indexes into StyleableIds.SwitchStatus, track then thumb,
     * and must follow that attribute order.
     */
    enum class Status(@ColorRes val resTrackColor: Int, @ColorRes val resThumbColor: Int, val resTrackStyleable: Int, val resThumbStyleable: Int, val toCheck: Boolean?) {
        /**
         * DIMMED and DIMMED_ON share indexes 4 and 1, so setting the attribute at index 4 in XML
         * gives both states that track color, while leaving it unset lets each fall back to its
         * own resource.
         */
        DIMMED(R.color.switch_track_disable, R.color.switch_thumb_disable, 4, 1, false),
        DIMMED_ON(R.color.switch_track_checked_disable, R.color.switch_thumb_checked_disable, 4, 1, true),
        OFF(R.color.switch_track_off, R.color.switch_thumb_off, 5, 2, false),
        ON(R.color.switch_track_on, R.color.switch_thumb_on, 6, 3, true),
    }
}
