package com.dordavel.channel.plugin.android.model.rest

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.open.option.Language
import com.google.gson.annotations.SerializedName

/**
 * An app messenger the channel is linked to (by its name), shown in the lounge as a contact. Its
 * title is the name in the SDK's language where the channel gives one, else the name itself; a tap
 * asks the listener to open the messenger by name.
 */
data class AppMessenger(
    @SerializedName("name")
    val name: String,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("nameI18n")
    val nameI18n: Map<String, String>? = null,
) : Contact {

    override var title: String? = name
        private set

    fun setTitle(language: Language): Contact {
        title = nameI18n?.get(language.code) ?: name
        return this
    }

    override fun setIcon(imageView: ImageView) {
        GlideManager.with(imageView.context).load(iconUrl).into(imageView)
    }

    override fun doAction(listener: OnIntegrationClickListener?) {
        listener?.onMessengerClick(name)
    }
}
