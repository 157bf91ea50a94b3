/*
 * A tappable view that shows one contact's icon and title and, when tapped, runs that contact's
 * action with the listener that was set. Setting item chooses which of two image views gets the
 * icon. On detach, the Glide load on the messenger image is cleared.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChPluginViewIntegrationAppButtonBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue

internal class IntegrationAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChPluginViewIntegrationAppButtonBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChPluginViewIntegrationAppButtonBinding =
        ChPluginViewIntegrationAppButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var item: Contact? = null
        set(value) {
            field = value
            // With a null item the icon images are left as they were, and the title is still
            // cleared below.
            if (value != null) {
                // An AppMessenger draws into the messenger image and any other contact draws into
                // the other image. The chosen image is made visible before it is handed to
                // setIcon.
                value.setIcon(
                    ifTrue(
                        value is AppMessenger,
                        binding.chImageIntegrationMessengerApp,
                        binding.chImageIntegrationAnotherApp
                    ).apply { isVisible = true }
                )
            }
            binding.chTextIntegrationAppName.text = value?.title
        }

    var listener: OnIntegrationClickListener? = null

    init {
        // Reads item and listener when the tap happens, so values set after construction are used;
        // with no item a tap does nothing.
        binding.root.setOnClickListener { item?.doAction(listener) }
    }

    override fun onDetachedFromWindow() {
        // Clears the Glide request on the messenger image before the view leaves the window, so a
        // late load is not delivered to a detached view.
        GlideManager.with(context).clear(binding.chImageIntegrationMessengerApp)
        super.onDetachedFromWindow()
    }

}
