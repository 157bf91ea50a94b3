/*
 * Renders a language-change log entry in the chat as one styled, tappable line of text. bind()
 * chooses between a plain completion message and a suggestion built from localized templates,
 * whose {from} and {to} tokens are replaced, followed by a bold action link. Clickable spans
 * forward taps to the optional listener, passing true for the action link and false for the target
 * language. A translate icon is placed as an ImageSpan on the space in front of the target
 * language name.
 */
package io.channel.plugin.android.feature.chat.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageLanguageChangeActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.ChatLanguageChangeLogItem
import com.dordavel.channel.plugin.android.databinding.ChPluginItemMessageLanguageChangeBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseViewHolder
import androidx.core.content.res.ResourcesCompat

internal class ChatLanguageChangeLogHolder(
    binding: ChPluginItemMessageLanguageChangeBinding,
    private val onMessageLanguageChangeActionListener: OnMessageLanguageChangeActionListener?
) : BaseViewHolder<ChPluginItemMessageLanguageChangeBinding>(binding) {

    init {
        // Without a link movement method, the ClickableSpans in the text would be drawn but would
        // not receive taps.
        binding.root.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a span that runs onClick when tapped and, on every draw, applies the themed color
     * from colorResId and switches underlining on or off.
     */
    private fun createClickableSpan(
        showUnderline: Boolean,
        colorResId: Int,
        onClick: () -> Unit
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResUtils.getThemedColor(context, colorResId)
                ds.isUnderlineText = showUnderline
            }
        }
    }

    private fun createLanguageChangeCompleteText(item: ChatLanguageChangeLogItem): CharSequence {
        val complete = ResUtils.getString(context, "ch.language_conversion.complete")

        // Plain string substitution, so the completion text carries no spans.
        return complete.replace("{to}", item.expectedChangeLanguageName, false)
    }

    private fun createLanguageConfirmText(): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(
            ResUtils.getString(context, "ch.language_conversion.action")
        )
        // The bold style and the click span both cover the whole action string, from 0 to its
        // length.
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = createClickableSpan(false, R.color.ch_txt_black_darker) {
            onMessageLanguageChangeActionListener?.onLanguageChangeClick(true)
        }
        spannableStringBuilder.setSpan(clickableSpan, 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun createLanguageSuggestionText(item: ChatLanguageChangeLogItem): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(
            ResUtils.getString(context, "ch.language_conversion.suggestion")
        )

        // actualCurrentLanguageName is passed to ResUtils as a string key, whereas
        // expectedChangeLanguageName is inserted as it is.
        val actualCurrentLanguageName = ResUtils.getString(context, item.actualCurrentLanguageName)
        spannableStringBuilder.replaceTokenWithSpan("{from}", actualCurrentLanguageName)

        val clickableSpan = createClickableSpan(true, R.color.ch_txt_black_dark) {
            onMessageLanguageChangeActionListener?.onLanguageChangeClick(false)
        }

        val spans = mutableListOf<Any>()
        spans.add(clickableSpan)
        // The icon is optional: when the drawable can't be loaded, only the clickable span is
        // applied.
        ResourcesCompat.getDrawable(context.resources, R.drawable.ch_icon_translate, null)?.let { drawable ->
            val size = Utils.dpToPx(16.0f).toInt()
            // Tinted with the text view's own color list and bounded to a 16 dp square so that it
            // sits in line with the text.
            drawable.setTintList(binding.root.textColors)
            drawable.setBounds(0, 0, size, size)
            val imageSpan = ImageSpan(drawable)
            spans.add(imageSpan)
        }

        // The leading space gives the icon a character to cover. If {to} starts at index 10 and
        // the name is English, the inserted text is " English", the click span covers 10 to 18 and
        // the image covers 10 to 11, which is the space.
        spannableStringBuilder.replaceTokenWithSpan("{to}", " " + item.expectedChangeLanguageName, spans)

        return spannableStringBuilder
    }

    private fun SpannableStringBuilder.replaceTokenWithSpan(token: String, replace: String, spans: List<Any> = emptyList()) {
        // Each call searches the current text afresh, so the earlier {from} replacement, which
        // changes the text's length, does not throw off the position of {to}.
        val startIndex = indexOf(token)
        val endIndex = token.length + startIndex
        // Both ends are taken relative to startIndex: endIndex marks the token being removed, and
        // replaceEndIndex marks the text being inserted.
        val replaceEndIndex = replace.length + startIndex
        replace(startIndex, endIndex, replace)
        spans.forEach {
            // An ImageSpan covers only the first inserted character; every other span covers the
            // whole replacement.
            if (it is ImageSpan) {
                setSpan(it, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                setSpan(it, startIndex, replaceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun bind(item: ChatLanguageChangeLogItem) {
        val spannableStringBuilder = SpannableStringBuilder()

        // A confirmed change shows only the completion text; otherwise the suggestion and the
        // action link are joined by a single space.
        if (item.isConfirm) {
            spannableStringBuilder.append(createLanguageChangeCompleteText(item))
        } else {
            spannableStringBuilder.append(createLanguageSuggestionText(item))
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(createLanguageConfirmText())
        }

        binding.root.text = spannableStringBuilder
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup, onMessageLanguageChangeActionListener: OnMessageLanguageChangeActionListener?) =
            ChatLanguageChangeLogHolder(
                ChPluginItemMessageLanguageChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onMessageLanguageChangeActionListener
            )
    }
}
