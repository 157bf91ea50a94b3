/*
 * Shows a vertical list of app widget rows, one for each installation, with a 14dp divider between
 * them. Each call to setAppWidgetInstallations rebuilds every row from scratch. For each row it
 * loads the icon, colours it from the installation's colour variant through the Color enum, and
 * fills in the title and optional description. A tap on a row reports the installation's channel
 * id and app widget id through onAppWidgetClick, which is read when the tap happens, so it can be
 * set or changed after the rows exist.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewAppWidgetBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChLinearLayout

class AppWidgetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChLinearLayout(context, attrs) {

    /**
     * While this is null, taps on rows do nothing.
     */
    var onAppWidgetClick: ((channelId: String, appWidgetId: String) -> Unit)? = null

    init {
        orientation = VERTICAL

        // The divider is drawn only between children, never before the first row or after the
        // last.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ch_divider_14dp, null)
    }

    fun setAppWidgetInstallations(installations: List<AppWidgetInstallation>) {
        // Old rows are cleared first, so a second call replaces the list instead of adding to it,
        // and an empty list leaves the view empty.
        removeAllViews()

        installations.forEach { installation ->
            val binding = ChViewAppWidgetBinding.inflate(LayoutInflater.from(context), null, false)

            // A missing or unknown variant resolves to Default.
            val color = Color.fromString(installation.colorVariant)

            // If the icon fails to load, the built-in widget icon is shown instead.
            GlideManager.with(context)
                .load(installation.iconUrl)
                .error(R.drawable.ch_icon_widget)
                .into(binding.chIconAppWidget)

            binding.chLayoutAppWidgetIcon.setCardBackgroundColor(ColorSpec.Semantic(color.backgroundColorId))
            binding.chIconAppWidget.setTint(ColorSpec.Semantic(color.iconColorId))
            binding.chTextAppWidgetTitle.text = installation.name
            binding.chTextAppWidgetDescription.run {
                val description = installation.description
                // A null description hides the text view entirely, so it takes no space in the
                // row.
                if (description == null) {
                    visibility = View.GONE
                    return@run
                }
                visibility = View.VISIBLE
                text = description
            }
            // The listener captures this installation, so each row reports its own ids.
            binding.root.setOnClickListener {
                onAppWidgetClick?.invoke(
                    installation.channelId,
                    installation.appWidgetId
                )
            }

            addView(binding.root)
        }
    }

    /**
     * Pairs a background colour resource with an icon tint resource. The enum constant's name is
     * matched against the installation's colorVariant string.
     */
    enum class Color(
        val backgroundColorId: Int,
        val iconColorId: Int,
    ) {
        Default(
            R.color.ch_bg_black_lighter,
            R.color.ch_txt_black_darker
        ),
        Red(
            R.color.ch_bgtxt_red_lightest,
            R.color.ch_bgtxt_red_normal
        ),
        Orange(
            R.color.ch_bgtxt_orange_lightest,
            R.color.ch_bgtxt_orange_normal
        ),
        Yellow(
            R.color.ch_bgtxt_yellow_lightest,
            R.color.ch_bgtxt_yellow_normal
        ),
        Olive(
            R.color.ch_bgtxt_olive_lightest,
            R.color.ch_bgtxt_olive_normal
        ),
        Green(
            R.color.ch_bgtxt_green_lightest,
            R.color.ch_bgtxt_green_normal
        ),
        Cobalt(
            R.color.ch_bgtxt_cobalt_lightest,
            R.color.ch_bgtxt_cobalt_normal
        ),
        Purple(
            R.color.ch_bgtxt_purple_lightest,
            R.color.ch_bgtxt_purple_normal
        ),
        Pink(
            R.color.ch_bgtxt_pink_lightest,
            R.color.ch_bgtxt_pink_normal
        ),
        Navy(
            R.color.ch_bgtxt_navy_lightest,
            R.color.ch_bgtxt_navy_normal
        );

        companion object {
            // Case-insensitive lookup by name, falling back to Default
            fun fromString(value: String?): Color {
                // For example, "RED" matches Red and "teal" matches nothing, so it gives Default.
                // A null value never equals a name, so it also gives Default.
                return values()
                    .firstOrNull { it.name.lowercase() == value?.lowercase() } ?: Default
            }
        }
    }
}
