/*
 * Shows a profile picture, a name and an optional date, and lets XML styling set their sizes,
 * spacing and boldness. Data binding supplies the name, the date and a click listener. The click
 * listener goes on the inner background layout, not on this view. The init block reads each
 * styleable attribute once and falls back to the companion defaults. It writes the results
 * straight into the child views' text sizes, typeface and layout params. The binding is public, so
 * callers can also reach the child views directly.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.ProfileBinding
import com.talsaro.common.ext.setTextAndShowIfNotNull
import com.dradalia.talsaro.StyleableIds
import util.DisplayUtils

@BindingMethods(
    BindingMethod(
        type = ProfileView::class,
        attribute = "profile_name",
        method = "setProfileName"
    ),
    BindingMethod(
        type = ProfileView::class,
        attribute = "profile_date",
        method = "setProfileDate"
    ),
    BindingMethod(
        type = ProfileView::class,
        attribute = "onProfileClick",
        method = "setOnProfileClickListener"
    )
)
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ProfileBinding = ProfileBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Sizes and margins here are in dp, and DEFAULT_NAME_BOLD is a flag. A value is converted to
     * pixels only when its attribute is missing from the styled attributes.
     */
    companion object {
        const val DEFAULT_DATE_MARGIN_TOP = 4.0
        const val DEFAULT_DATE_TEXT_SIZE = 12.0
        const val DEFAULT_NAME_TEXT_SIZE = 16.0
        const val DEFAULT_PICTURE_WIDTH_HEIGHT = 50.0
        const val DEFAULT_NAME_MARGIN_START = 10.0
        const val DEFAULT_NAME_BOLD = true
    }

    fun setOnProfileClickListener(onClickListener: OnClickListener) {
        binding.backgroundConstraintLayout.setOnClickListener(onClickListener)
    }

    /**
     * The identity mapping { it } means no formatting happens here. A null date is passed on to
     * setTextAndShowIfNotNull unchanged.
     */
    fun setProfileDate(date: String?) {
        binding.dateTextView.setTextAndShowIfNotNull(date) { it }
    }

    fun setProfileName(name: String?) {
        binding.nameTextView.setTextAndShowIfNotNull(name)
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.ProfileView,
            defStyleAttr, 0
        ).run {
            try {
                // getDimensionPixelSize returns the attribute in whole pixels when it is set, and
                // otherwise returns the converted default.
                getDimensionPixelSize(
                    StyleableIds.ProfileView_date_marginTop,
                    DisplayUtils.convertDpToPx(context, DEFAULT_DATE_MARGIN_TOP)
                ).let { marginTopToPx ->
                    binding.dateTextView.layoutParams.let {
                        // The margin is applied only when the params are ConstraintLayout params;
                        // otherwise the value is dropped.
                        it as? ConstraintLayout.LayoutParams
                    }?.apply {
                        topMargin = marginTopToPx
                    }
                }

                getDimensionPixelSize(
                    StyleableIds.ProfileView_date_textSize,
                    DisplayUtils.convertDpToPx(context, DEFAULT_DATE_TEXT_SIZE)
                ).let { dateTextSizeToPx ->
                    binding.dateTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        dateTextSizeToPx.toFloat()
                    )
                }

                // Bold stays on unless the attribute is false. Passing the current typeface keeps
                // its family, so only the style changes between BOLD and NORMAL.
                getBoolean(
                    StyleableIds.ProfileView_name_isBold,
                    DEFAULT_NAME_BOLD
                ).let { nameIsBold ->
                    binding.nameTextView.setTypeface(
                        binding.nameTextView.typeface,
                        if (nameIsBold) Typeface.BOLD else Typeface.NORMAL
                    )
                }

                getDimensionPixelSize(
                    StyleableIds.ProfileView_name_marginStart,
                    DisplayUtils.convertDpToPx(context, DEFAULT_NAME_MARGIN_START)
                ).let { marginStartToPx ->
                    binding.nameTextView.layoutParams.let {
                        it as? ConstraintLayout.LayoutParams
                    }?.apply {
                        marginStart = marginStartToPx
                    }
                }

                getDimensionPixelSize(
                    StyleableIds.ProfileView_name_textSize,
                    DisplayUtils.convertDpToPx(context, DEFAULT_NAME_TEXT_SIZE)
                ).let { nameTextSizeToPx ->
                    binding.nameTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        nameTextSizeToPx.toFloat()
                    )
                }

                // One value sets both width and height, so the picture stays square at any
                // configured size.
                getDimensionPixelSize(
                    StyleableIds.ProfileView_picture_width_height,
                    DisplayUtils.convertDpToPx(context, DEFAULT_PICTURE_WIDTH_HEIGHT)
                ).let { pictureWidthHeightToPx ->
                    binding.pictureImageView.layoutParams.width = pictureWidthHeightToPx
                    binding.pictureImageView.layoutParams.height = pictureWidthHeightToPx
                }
            } finally {
                // The finally block returns the TypedArray even when one of the reads above
                // throws.
                recycle()
            }
        }
    }
}
