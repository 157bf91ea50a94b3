/*
 * Builds a guide popup on a LifecycleDialog2. The init block inflates the binding and fills title,
 * description, guide items and one of two button layouts from the arguments, then fixes the root
 * width. Height work waits for a valid layout: then loadImage starts an image load in the
 * context's lifecycle scope, or adjustDialogHeight caps the height and shrinks the scroll area.
 * Button clicks and cancels go through listener objects that hold this instance, and the popup
 * appears only when show is called.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.coroutineScope
import app.databinding.DialogUserGuideBinding
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.widget.textview.IndentTextView
import util.DisplayUtils
import util.NavigationBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Every argument is used in init; only those kept as properties are read later, such as
 * horizontalButtons and cancelText in adjustDialogHeight.
 */
class UserGuideDialog internal constructor(
    val context: Context,
    val imageResId: Int?,
    val imageUrl: String?,
    title: CharSequence?,
    titleGravity: Int?,
    titleCentered: Boolean,
    description: CharSequence?,
    descriptionTextGravity: Int?,
    descriptionCentered: Boolean,
    stripDescriptionSpaces: Boolean,
    backgroundTint: Int,
    guideTitleColor: Int,
    guideTitle: CharSequence?,
    val guideTextColor: Int,
    guideItems: ArrayList<CharSequence>?,
    val descriptionGravity: Int?,
    val cancelText: CharSequence?,
    val cancelAction: (() -> Unit)?,
    confirmText: CharSequence?,
    confirmColor: Int,
    val confirmAction: (() -> Unit)?,
    val horizontalButtons: Boolean,
    dimBackground: Boolean,
    val dismissAction: ((LifecycleDialog2) -> Unit)?,
    val cancelable: Boolean?
) {
    val dialog = LifecycleDialog2(context, AppStyles.customDialog)
    val binding: DialogUserGuideBinding

    init {
        // Window features must be requested before setContentView, so this call stays first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own background visible;
        // dimBackground chooses a 0.54 dim or none.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(if (dimBackground) 0.54f else 0f)
        binding = DialogUserGuideBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Example: imageResId 0 with imageUrl empty gives GONE, while a non-zero id alone gives
        // VISIBLE. This visibility later decides between loadImage and adjustDialogHeight.
        binding.ivImage.visibility =
            if (!imageResId.isNullOrZero() || (imageUrl != null && imageUrl.isNotEmpty())) View.VISIBLE else View.GONE
        if (title == null || title.isEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            // Sizes are set in pixels converted from dp, so they do not follow the user's font
            // scale.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(21).toFloat())
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
            // An explicit titleGravity overrides titleCentered; the description below follows the
            // same rule.
            if (titleGravity != null) binding.tvTitle.gravity = titleGravity
            else binding.tvTitle.gravity = if (titleCentered) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        }
        // Each ordinary space becomes a no-break space, so lines do not wrap between words. The
        // replacement returns a plain String, so any spans in description are not kept on this
        // path.
        binding.tvDescription.text = if (stripDescriptionSpaces) {
            @Suppress("SpellCheckingInspection")
            description?.replace(" ".toRegex(), "\u00A0")
        } else {
            description
        }
        binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(14).toFloat())
        if (descriptionTextGravity != null) binding.tvDescription.gravity = descriptionTextGravity
        else binding.tvDescription.gravity = if (descriptionCentered) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        binding.layoutGuide.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        // Exactly one button layout is visible, and the cancel and confirm views are taken from
        // that layout.
        binding.layoutButtonHorizontal.visibility = if (horizontalButtons) View.VISIBLE else View.GONE
        binding.layoutButtonVertical.visibility = if (horizontalButtons) View.GONE else View.VISIBLE
        // With null or empty cancelText, the cancel view keeps the visibility the layout defines.
        if (cancelText?.isNotEmpty() == true) {
            val cancel = if (horizontalButtons) binding.tvCancelHorizontal else binding.tvCancelVertical
            cancel.visibility = View.VISIBLE
            cancel.text = cancelText
            // Cancel gets index 0 and confirm gets index 1.
            cancel.setOnClickListener(PopupButtonClickListener(this, 0))
        }
        val confirm = if (horizontalButtons) binding.tvConfirmHorizontal else binding.tvConfirmVertical
        confirm.text = confirmText
        confirm.setBackgroundTintList(ColorStateList.valueOf(confirmColor))
        confirm.setOnClickListener(PopupButtonClickListener(this, 1))
        if (guideTitle != null) {
            binding.tvGuideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(14).toFloat())
            binding.tvGuideTitle.setTextColor(guideTitleColor)
            binding.tvGuideTitle.text = guideTitle
            binding.tvGuideTitle.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT)
            binding.tvGuideTitle.visibility = View.VISIBLE
        }
        // Each guide item becomes its own IndentTextView with 14dp side margins, appended in list
        // order.
        if (!guideItems.isNullOrEmpty()) {
            binding.layoutGuide.visibility = View.VISIBLE
            for (item in guideItems) {
                val textView = IndentTextView(dialog.context)
                textView.setText(item)
                if (descriptionGravity != null) textView.setDescriptionGravity(descriptionGravity)
                textView.setTextSizeDp(DisplayUtils.dp2px(14))
                textView.setTextColor(guideTextColor)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(DisplayUtils.dp2px(14), 0, DisplayUtils.dp2px(14), 0)
                textView.layoutParams = layoutParams
                binding.layoutGuide.addView(textView)
            }
        } else {
            binding.layoutGuide.visibility = View.GONE
        }
        // Width is 80% of the device width, capped at 330dp. For example, a 1080px-wide screen at
        // density 3 gives 864px against 990px, so the width is 864px.
        val maxWidth = DisplayUtils.dp2px(330)
        val layoutWidth = min((NavigationBarUtils.getDeviceWidth(context) * 0.8f).toInt(), maxWidth)
        binding.layoutRoot.layoutParams = FrameLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Heights depend on measured sizes, so sizing runs now only if a valid layout already
        // exists; otherwise ImageLoadListener waits for the next layout.
        if (binding.layoutRoot.isLaidOut && !binding.layoutRoot.isLayoutRequested) {
            if (binding.ivImage.visibility == View.VISIBLE) {
                loadImage()
            } else {
                adjustDialogHeight()
            }
        } else {
            binding.layoutRoot.addOnLayoutChangeListener(ImageLoadListener(this))
        }
        dialog.setOnCancelListener(DialogCancelListener2(this, dialog, 2))
        // A null cancelable keeps the dialog's default.
        cancelable?.let {
            dialog.setCancelable(it)
        }
    }

    /**
     * Needs a finished measure pass, because it reads the root's measuredWidth and the scroll
     * view's measured height. Total height is buttons + 24dp padding + scroll content + 48dp,
     * capped at 480dp. Buttons count 108dp only for the vertical layout with cancel text, and 48dp
     * otherwise.
     */
    fun adjustDialogHeight() {
        val layoutWidth = binding.layoutRoot.measuredWidth
        val maxHeight = DisplayUtils.dp2px(480)
        val buttonHeight = DisplayUtils.dp2px(if (horizontalButtons || cancelText.isNullOrEmpty()) 48 else 108)
        val paddingBottom = DisplayUtils.dp2px(24)
        val layoutHeight = buttonHeight + paddingBottom + binding.scrollView.getMeasuredHeight() + DisplayUtils.dp2px(48)
        val layoutHeightF = if (layoutHeight > maxHeight) maxHeight else layoutHeight
        binding.layoutRoot.setLayoutParams(FrameLayout.LayoutParams(layoutWidth, layoutHeightF))
        // Example at density 1: 108 + 24 + 400 + 48 = 580 > 480, so the root becomes 480 and the
        // scroll view gets 480 - 48 - 132 = 300.
        if (layoutHeight > maxHeight) {
            val scrollHeight = layoutHeightF - DisplayUtils.dp2px(48) - (buttonHeight + paddingBottom)
            binding.scrollView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollHeight)
        }
    }

    /**
     * Runs the load closure on Main in the lifecycle scope of the context's owner. If no owner is
     * found, nothing is launched, and a launched job is cancelled when that lifecycle is
     * destroyed.
     */
    internal fun loadImage() {
        context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch(
            Dispatchers.Main,
            block = UserGuideDialogLoadImageClosure(this)
        )
    }

    /**
     * init does not show the dialog; callers call this once it is configured.
     */
    fun show() {
        dialog?.show()
    }

    companion object {
        const val TAG = "UserGuideDialog"
    }
}
