/*
 * Renders a satisfaction question as a row of equal-width emoji toggle buttons inside the
 * container from FormGroup, one button per emoji of the chosen Type. A click maps the button's
 * position in the row to the same position in options and passes that value to cacheData.
 * handleData then marks as selected only the button whose position matches that value's place in
 * options. Type.get picks the emoji set by option count, so the positions in the row and in
 * options line up.
 */
package io.channel.plugin.android.view.form.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.model.entity.FormInput
import io.channel.plugin.android.view.base.ChLinearLayout
import io.channel.plugin.android.view.form.ChToggleIconButton
import kotlin.math.roundToInt

internal class CsatSelectFormGroup(
    context: Context,
    title: String?,
    required: Boolean,
    private val type: Type,
    private val options: List<Any?>?,
    index: Int
) : FormGroup(
    context,
    title,
    required,
    true,
    index
) {

    private val buttonContainerLayout = ChLinearLayout(context).apply {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.ch_divider_6dp)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        orientation = LinearLayout.HORIZONTAL

        for (emojiName in type.optionEmojis) {
            val button = ChToggleIconButton(context).apply {
                setIconEmoji(emojiName)
                setOnClickListener {
                    onSelectEmoji(it)
                }
                isSelected = false
            }

            // Width 0 with weight 1 splits the row evenly among the buttons, and the height is
            // 48dp rounded to whole pixels.
            addView(
                button,
                LinearLayout.LayoutParams(
                    0,
                    Utils.dpToPx(48f).roundToInt(),
                    1f
                )
            )
        }

    }

    init {
        container.addView(
            buttonContainerLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun onSelectEmoji(view: View) {
        val index = buttonContainerLayout.indexOfChild(view)
        cacheData(options?.get(index))
    }

    override fun handleData(data: Any?, init: Boolean) {
        // indexOf gives -1 when data is not among the options, and the result is null when options
        // is null; in both cases no index matches, so every button is cleared.
        val selectedIndex = options?.indexOf(data)

        buttonContainerLayout.children.forEachIndexed { index, view ->
            view.isSelected = selectedIndex != null && index == selectedIndex
        }
    }

    /**
     * @param optionEmojis emoji names ordered from worst to best.
     * ['-1', '+1'].
     * ['angry', 'neutral_face', 'heart_eyes']
     * ['angry', 'white_frowning_face', 'neutral_face', 'blush', 'heart_eyes']
     */
    internal enum class Type(vararg val optionEmojis: String) {
        CSAT_2("-1", "+1"),
        CSAT_3("angry", "neutral_face", "heart_eyes"),
        CSAT_5("angry", "white_frowning_face", "neutral_face", "blush", "heart_eyes");

        companion object {
            fun get(formInput: FormInput): Type? {
                if(formInput.bindingKey != "userChat.profile.csat") return null

                val optionCount = formInput.options?.count() ?: 0
                // For example, three options pick CSAT_3, while a count with no matching set, such
                // as four, or missing options (count 0) gives null.
                return values().find { it.optionEmojis.count() == optionCount }
            }
        }
    }

}
