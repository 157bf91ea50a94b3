/*
 * Search field view that inflates its layout, forwards each text change of the inner field to a
 * replaceable callback, applies a hint key and start-icon size from XML attributes, and exposes
 * the current text.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

class ChSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChPluginViewSearchBinding {
        val binding = ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    init {
        binding.chTextFieldViewSearchKeyword.apply {
            // The lambda reads onTextChangeListener at call time, so a listener assigned after
            // construction is the one invoked.
            setWatchedTextChangedListener { text -> onTextChangeListener(text) }

            if (attrs != null) {
                val array =
                    context.obtainStyledAttributes(attrs, R.styleable.ChSearchView)

                try {
                    val hintTextKey = array.getString(R.styleable.ChSearchView_ch_search_hintKey)
                    setHintTextKey(hintTextKey)

                    // Falls back to 20 dp, converted to pixels, when the attribute is absent.
                    val iconSize = array.getDimensionPixelSize(R.styleable.ChSearchView_ch_search_iconSize, Utils.dpToPx(context, 20f).toInt())
                    val drawable = compoundDrawablesRelative[0]
                    drawable?.mutate()?.setBounds(0, 0, iconSize, iconSize)

                    // Bounds must be set beforehand, because this setter uses the drawable's own
                    // bounds; the top, end and bottom drawables are cleared.
                    setCompoundDrawablesRelative(drawable, null, null, null)
                } finally {
                    // Recycled in finally so the array is released even if reading an attribute
                    // throws.
                    array.recycle()
                }
            }
        }
    }

    /**
     * Invoked with the current keyword whenever the search text changes.
     */
    var onTextChangeListener: (String) -> Unit = {}

    /**
     * Null when the inner field holds no text.
     */
    val text: String?
        get() =
            binding.chTextFieldViewSearchKeyword.text?.toString()
}
