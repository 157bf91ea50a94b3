/*
 * Builds a guide page view as a LinearLayout that inflates DialogUserGuideBinding and fills in
 * optional image, title, description and guide texts. After setup it sets the root width. Once
 * layout is complete it either loads the image or sizes the height straight away; otherwise it
 * waits for a layout listener. adjustDialogHeight caps the height and then calls
 * updateBlurVisibility, which shows the bottom blur only while content remains below.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.widget.textview.IndentTextView
import app.databinding.DialogUserGuideBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DisplayUtils
import util.NavigationBarUtils
import java.util.ArrayList
import kotlin.math.min

class UserGuidePageView(
    context: Context,
    val imageResourceId: Int? = null,
    val imageUrl: String? = null,
    title: CharSequence? = null,
    titleGravity: Int? = null,
    isTitleCentered: Boolean = true,
    description: CharSequence? = null,
    descriptionGravity: Int? = null,
    isDescriptionCentered: Boolean = false,
    shouldReplaceSpace: Boolean = false,
    guideBgColor: Int = context.getColor(ColorResourceIds.n20),
    guideTitleTextColor: Int = context.getColor(ColorResourceIds.r500),
    guideTitle: CharSequence? = null,
    val guideTextColor: Int = context.getColor(ColorResourceIds.n200),
    guideTextList: ArrayList<CharSequence>? = null,
    val bottomPadding: Int = 0,
) : LinearLayout(context) {
    /**
     * Used later by loadImage and to create the guide text views.
     */
    val hostContext: Context = context
    /**
     * Set once in init; collaborators such as ImageLoadStateCollector reach the child views
     * through it.
     */
    val binding: DialogUserGuideBinding

    init {
        binding = DialogUserGuideBinding.inflate(LayoutInflater.from(context), this, true)
        // The image row is hidden only when the id fails isNullOrZero and the URL is null or
        // empty.
        binding.ivImage.visibility =
                if (imageResourceId.isNullOrZero() && (imageUrl.isNullOrEmpty())) View.GONE
                else View.VISIBLE
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(21).toFloat())
            binding.tvTitle.visibility = VISIBLE
            binding.tvTitle.text = title
            // An explicit gravity wins over isTitleCentered.
            if (titleGravity != null) {
                binding.tvTitle.gravity = titleGravity
            } else {
                binding.tvTitle.gravity = if (isTitleCentered) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
            }
        } else {
            binding.tvTitle.visibility = GONE
        }
        binding.tvDescription.text =
                if (shouldReplaceSpace && description != null) {
                    // Swaps each space for a non-breaking space, so lines never wrap at those
                    // spaces. Kotlin's replace on a CharSequence returns a String.
                    description.replace(Regex(" "), "\u00A0")
                } else {
                    description
                }
        binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(16).toFloat())
        if (descriptionGravity != null) {
            binding.tvDescription.gravity = descriptionGravity
        } else {
            binding.tvDescription.gravity =
                    if (isDescriptionCentered) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        }
        binding.layoutGuide.backgroundTintList = ColorStateList.valueOf(guideBgColor)
        // With no guide title, the title view keeps its inflated style.
        if (guideTitle != null) {
            binding.tvGuideTitle.setTextColor(guideTitleTextColor)
            binding.tvGuideTitle.text = guideTitle
            binding.tvGuideTitle.textAlignment = TEXT_ALIGNMENT_INHERIT
            binding.tvGuideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(14).toFloat())
        }
        if (!guideTextList.isNullOrEmpty()) {
            binding.layoutGuide.visibility = View.VISIBLE
            // Each entry becomes a separate view with 14dp side margins, added in list order.
            for (guideText in guideTextList) {
                val textView = IndentTextView(hostContext)
                textView.setText(guideText)
                textView.setTextSizeDp(DisplayUtils.dp2px(14))
                textView.setTextColor(guideTextColor)
                val params =
                        LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                        )
                val margin =
                        DisplayUtils.dp2px(14)
                params.setMargins(margin, 0, margin, 0)
                textView.layoutParams = params
                binding.layoutGuide.addView(textView)
            }
        } else {
            binding.layoutGuide.visibility = GONE
        }
        val padding24dp = DisplayUtils.dp2px(24)
        binding.layoutRoot.setPadding(padding24dp, 0, padding24dp, 0)
        // Root width is 80% of the device width capped at 330dp. Example: 1080 px gives 864, under
        // a 990 px cap at 3x density; 1440 px gives 1152, so the 990 cap applies.
        val diWidth = NavigationBarUtils.getDeviceWidth(context) * 0.8f
        val dialogWidth = min(diWidth.toInt(), DisplayUtils.dp2px(330))
        updateRootLayoutSize(dialogWidth, LayoutParams.WRAP_CONTENT)
        // Acts now only if the root is already laid out with no pending layout; otherwise sizing
        // waits for ImageLayoutListener.
        if (binding.layoutRoot.isLaidOut && !binding.layoutRoot.isLayoutRequested) {
            if (binding.ivImage.visibility == View.VISIBLE) {
                loadImage()
            } else {
                adjustDialogHeight()
            }
        } else {
            binding.layoutRoot.addOnLayoutChangeListener(
                    ImageLayoutListener(binding, this)
            )
        }
        binding.scrollView.setOnScrollChangeListener(
                BottomSheetScrollListener(this, 2)
        )
    }

    // Caps the dialog height and lets the scroll view take the remaining space.
    fun adjustDialogHeight() {
        // This is the root's own measured width, not the screen width.
        val screenWidth = binding.layoutRoot.measuredWidth
        val maxHeight = DisplayUtils.dp2px(480)
        val internalPadding = DisplayUtils.dp2px(48)
        val contentHeight = (binding.scrollView.measuredHeight + bottomPadding + internalPadding)
        // Example at 3x density: padding 144, cap 1440. A 600 px scroll view gives 744, which is
        // used as is. At 1500 px the content is 1644, so it is capped at 1440.
        val dialogHeight = min(contentHeight, maxHeight)
        updateRootLayoutSize(screenWidth, dialogHeight)
        if (contentHeight > maxHeight) {
            binding.scrollView.layoutParams =
                    FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            dialogHeight - internalPadding - bottomPadding
                    )
        }
        updateBlurVisibility()
    }

    /**
     * Runs on the main thread in the host's lifecycle scope, so it is cancelled when that
     * lifecycle is destroyed. Nothing launches if no lifecycle owner is found.
     */
    internal fun loadImage() {
        hostContext.lifecycleOwner()?.lifecycle?.coroutineScope?.launch(
                Dispatchers.Main,
                block = UserGuidePageViewLoadImageClosure(this)
        )
    }

    // The blur overlay is shown only while more content remains below.
    fun updateBlurVisibility() {
        val isAtBottom =
                binding.scrollView.getChildAt(0)?.let { child ->
                    val contentHeight = child.height - binding.scrollView.height
                    binding.scrollView.scrollY >= contentHeight
                }
                        ?: true
        binding.viewBlur.visibility = if (isAtBottom) View.GONE else View.VISIBLE
    }

    fun updateRootLayoutSize(width: Int, height: Int) {
        // The LayoutParams class has to match the parent type. Any other parent only logs a
        // warning and leaves the size unchanged.
        when (val parent = binding.layoutRoot.parent) {
            is FrameLayout -> binding.layoutRoot.layoutParams = FrameLayout.LayoutParams(width, height)
            is ViewPager -> {
                val params =
                        ViewPager.LayoutParams()
                params.width = width
                params.height = height
                binding.layoutRoot.layoutParams = params
            }
            else ->
                    LazyLogFacade.w("UserGuidePageView") {
                        // Only the parent's simple class name goes into the text.
                        "Unsupported parent view type: ${binding.layoutRoot.parent?.javaClass?.simpleName}"
                    }
        }
    }

    companion object
}
