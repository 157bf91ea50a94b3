package com.dordavel.channel.plugin.android.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec

/**
 * The plugin's AppCompatTextView: the layouts and bindings name this type where they hold a plain AppCompatTextView.
 */
open class ChTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextColor(colorSpec: ColorSpec) {
        setTextColor(colorSpec.getColorInt(context))
    }

    /**
     * Shows the text that translation key [key] names in the SDK's current language.
     */
    fun setTextKey(key: String?) {
        text = key?.translate(context, SettingsStore.get().language.get())
    }

    internal fun setTextSpec(textSpec: TextSpec) {
        text = textSpec.getText(context)
    }
}
