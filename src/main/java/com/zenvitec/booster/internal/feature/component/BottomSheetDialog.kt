/*
 * Shows a BottomSheetComponent as a full-width dialog pinned to the bottom of the window. onCreate
 * injects the navigator and image loader and sets the cancel, dimmer and animation behaviour;
 * show(component, theme) first calls Dialog.show, which runs onCreate, so the injected fields are
 * ready before the content is built. With items, each one becomes a clickable row separated by
 * dividers, and tapping a row navigates and dismisses; with no items, a single confirm button is
 * shown instead. Opening the sheet and clicks on rows and close buttons are reported to
 * UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstBottomSheetDialogBinding
import com.zenvitec.booster.databinding.BstBottomSheetDialogItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.DividerView
import com.zenvitec.booster.internal.library.ui.UpperCornerRoundDrawable
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import androidx.core.content.ContextCompat
import javax.inject.Inject

internal class BottomSheetDialog(
    private val context: Context,
) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before anything reads activityNavigator or imageLoader, since both
        // are lateinit and would throw if read uninitialised.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.bst_dimmer_base)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
    }

    fun show(bottomSheetComponent: BottomSheetComponent, brandColorTheme: BrandColorTheme) {
        // Showing first guarantees onCreate has run and the window exists before its attributes
        // and content are replaced below.
        show()

        // The current window attributes are copied so that only the width and gravity change and
        // every other attribute is kept.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(window?.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.gravity = Gravity.BOTTOM
        window?.attributes = wmlp

        // A fresh binding is inflated on every call and setContentView replaces the previous
        // content, so a second show rebuilds the sheet instead of adding to an old item container.
        val binding = BstBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            label.text = bottomSheetComponent.label
            title.text = bottomSheetComponent.title
            confirmButton.text = bottomSheetComponent.buttonText
            confirmButton.background = GradientDrawable().apply {
                // The confirm button gets an 8dp rounded rectangle filled with the brand's primary
                // colour.
                cornerRadius = 8.toPxFloat(context)
                setColor(brandColorTheme.getPrimaryColor(context))
            }
            bottomSheetLayout.background = UpperCornerRoundDrawable(
                ContextCompat.getColor(context, R.color.bst_background_default_container),
                8.toPxFloat(context),
            )

            // DEFAULT_LOOP_COUNT is 1, so the header animation plays a single time.
            imageLoader.loadAnimatedGifWithLoopCount(imageView, bottomSheetComponent.imageResourceId, DEFAULT_LOOP_COUNT)

            // With items, the close button is used and the confirm button is hidden; without
            // items, the empty item container is hidden as well, leaving only the confirm button.
            if (bottomSheetComponent.items.isNotEmpty()) {
                closeButton.isVisible = true
                confirmButton.isVisible = false
            } else {
                closeButton.isVisible = false
                confirmButton.isVisible = true
                itemContainer.isVisible = false
            }
            bottomSheetComponent.items.forEach {
                // A divider goes only before the second and later rows, so n items give n−1
                // dividers; for example, 3 items yield row, divider, row, divider, row.
                if (itemContainer.childCount != 0) {
                    val dividerView = DividerView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.toPxInt(context),
                        ).apply {
                            leftMargin = 20.toPxInt(context)
                            rightMargin = 20.toPxInt(context)
                            topMargin = 4.toPxInt(context)
                            bottomMargin = 4.toPxInt(context)
                        }
                    }
                    itemContainer.addView(dividerView)
                }
                BstBottomSheetDialogItemBinding.inflate(layoutInflater).apply {
                    label.text = it.label
                    title.text = it.title
                    button.text = it.buttonText

                    ViewUtil.changeBackgroundTint(button, brandColorTheme.getPrimaryColor(context))

                    // The icon's background must be a LayerDrawable whose shape_circle layer is a
                    // GradientDrawable, because both casts below depend on it; that circle is then
                    // filled with the subtle background colour behind the loaded icon.
                    imageLoader.loadImage(icon, it.iconUrl)

                    (icon.background as LayerDrawable).findDrawableByLayerId(R.id.shape_circle).also { drawable ->
                        (drawable as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                    }

                    // The listener's own parameter is ignored, so `it` still refers to the current
                    // item from forEach; navigation runs before the dialog is dismissed.
                    root.setOnClickListener { _ ->
                        navigateToActionArea(it)
                        dismiss()
                    }

                    itemContainer.addView(this.root)
                }
            }
            // Only the label is hidden when empty; the title view stays visible even if its text
            // is empty.
            if (bottomSheetComponent.label.isEmpty()) {
                label.isVisible = false
            }
        }

        // The confirm and close buttons report the same close event, so the tracked data does not
        // tell them apart.
        binding.confirmButton.setOnClickListener {
            UserEventTracker.track(UserEventType.BOTTOM_SHEET_CLOSE_CLICK)
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            UserEventTracker.track(UserEventType.BOTTOM_SHEET_CLOSE_CLICK)
            dismiss()
        }
        // The show event is tracked once per call, after all content is built.
        UserEventTracker.track(UserEventType.BOTTOM_SHEET_SHOW)
    }

    private fun navigateToActionArea(item: BottomSheetComponent.Item) {
        // The item's destinations are looked up by the navigator's keys; the click is tracked
        // with the target it resolved to.
        val destinationLookup = DestinationMapLookup(item)
        activityNavigator.navigate(context, destinationLookup)

        UserEventTracker.track(
            UserEventType.BOTTOM_SHEET_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(destinationLookup))
        )
    }

    companion object {
        /**
         * The loop count passed to the image loader for the header GIF.
         */
        private const val DEFAULT_LOOP_COUNT = 1
    }
}
