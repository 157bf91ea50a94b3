/*
 * Draws one square cell of the campaign calendar, holding a day number or label, an optional
 * highlight icon and a bottom caption. The four text colors are resolved once at construction. The
 * background is set to a border shape drawable whose fill and stroke the highlight methods change.
 * A caller binds content first (a date, plain text or header styling), then may add a highlight,
 * an icon or bottom text, and sizes the cell with setSize. The text color left after these calls
 * comes from whichever of them ran last.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val overlayColor: Int
    private val disabledColor: Int
    private val defaultColor: Int
    private val supportiveColor: Int

    private val binding = BstItemCalendarCellBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    @Inject
    internal lateinit var imageLoader: ImageLoader

    init {
        overlayColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
        disabledColor = ContextCompat.getColor(context, R.color.bst_text_disabled)
        defaultColor = ContextCompat.getColor(context, R.color.bst_text_default)
        supportiveColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

        // Injection runs in init, so imageLoader is ready before addIcon can be called.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The highlight methods cast this background to GradientDrawable, so the resource must
        // stay a shape drawable.
        binding.cellLayout.setBackgroundResource(R.drawable.bst_shape_rect_border)
    }

    fun bindCalendarDate(calendarDate: CalendarDate, startDate: CalendarDate, endDate: CalendarDate?) {
        val day = calendarDate.day
        binding.dayTextView.text = day.toString()
        // && binds tighter than ||, so a date is disabled if it is before startDate, or if endDate
        // exists and the date is after it. A null endDate means there is no upper limit.
        if (endDate != null && calendarDate.isAfterOf(endDate) || calendarDate.isBeforeOf(startDate)) {
            binding.dayTextView.setTextColor(disabledColor)
        } else {
            binding.dayTextView.setTextColor(defaultColor)
        }
    }

    /**
     * Shows a label instead of a day number, always in the disabled color.
     */
    fun bindText(text: String) {
        binding.dayTextView.text = text
        binding.dayTextView.setTextColor(disabledColor)
    }

    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveColor)
    }

    fun highlightBackground(rectColor: Int) {
        val drawable = binding.cellLayout.background as GradientDrawable
        // mutate() gives this cell its own drawable state, so recoloring doesn't spread to other
        // cells that use the same resource.
        drawable.mutate()
        drawable.setColor(rectColor)
        binding.dayTextView.setTextColor(overlayColor)
    }

    fun highlightStroke(strokeColor: Int) {
        val drawable = binding.cellLayout.background as GradientDrawable
        drawable.mutate()
        // The stroke width is 3 raw pixels, not dp, so it looks thinner on dense screens.
        drawable.setStroke(3, strokeColor)
        binding.dayTextView.setTextColor(strokeColor)
    }

    /**
     * Swaps the day text for the icon by hiding dayTextView. A null or empty URL shows the bundled
     * point icon.
     */
    fun addIcon(highlightIconUrl: String?) {
        with(binding) {
            highlightIconImageView.visibility = VISIBLE
            dayTextView.visibility = GONE
            if (highlightIconUrl.isNullOrEmpty()) {
                highlightIconImageView.setImageResource(R.drawable.bst_ic_point)
            } else {
                imageLoader.loadImage(highlightIconImageView, highlightIconUrl)
            }
        }
    }

    fun addBottomText(text: String, textColor: Int) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(textColor)
    }

    /**
     * Font and icon sizes scale with the cell size in pixels. For example, size 90 gives a 60 px
     * icon, 36 px day text and 22.5 px bottom text. The new params are LinearLayout params, so
     * cellLayout's parent is expected to be a LinearLayout.
     */
    fun setSize(size: Int) {
        val layoutParams = LinearLayout.LayoutParams(size, size)
        binding.cellLayout.layoutParams = layoutParams
        val icon = binding.highlightIconImageView
        val iconSize = (size / 1.5).toInt()
        icon.layoutParams = icon.layoutParams.apply {
            height = iconSize
            width = iconSize
        }
        binding.dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2.5f)
        binding.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4.0f)
    }

    companion object
}
