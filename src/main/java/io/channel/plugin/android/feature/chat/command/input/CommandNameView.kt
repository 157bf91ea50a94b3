/*
 * Shows the slash-prefixed command name by inflating its layout into this view. setText writes the
 * given string, such as commandNameWithPrefix, into the name text view.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandNameBinding
import io.channel.plugin.android.base.view.BaseView

internal class CommandNameView(context: Context) : BaseView<ChViewChatCommandNameBinding>(context) {
    override fun initBinding(): ChViewChatCommandNameBinding {
        return ChViewChatCommandNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setText(commandNameWithPrefix: String) {
        binding.chTextChatCommandName.setText(commandNameWithPrefix)
    }
}
