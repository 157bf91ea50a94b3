/*
 * Shows a cancelable pop-up filled from a PopUpComponent and logs a page visit each time it is
 * shown this way. Dialog.show() runs onCreate on first display, so show(popUpComponent) calling
 * show() first ensures the injected image loader and transparent window are ready before content
 * is bound. The window is then widened to full width, the binding is filled, and the confirm
 * button only dismisses.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PopUpDialog(
    context: Context
) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    var pageName: String = "pop_up_dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before anything reads imageLoader, since reading the lateinit field
        // earlier throws.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(popUpComponent: PopUpComponent) {
        show()
        val params = WindowManager.LayoutParams()
        // Copies the current window attributes so only the width changes and the dialog stretches
        // across the screen.
        params.copyFrom(window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // A new binding is inflated on every call, so showing again replaces the previous content
        // and click listener.
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = popUpComponent.title
        binding.label.text = popUpComponent.label
        binding.confirmButton.text = popUpComponent.buttonText
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, popUpComponent.imageUrl)

        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // pageName can be set before showing to log the visit under a different name.
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to pageName)
        )
    }
}
