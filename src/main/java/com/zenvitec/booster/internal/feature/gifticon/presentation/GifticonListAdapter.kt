/*
 * Shows gifticons as RecyclerView rows, styling each row by the item's state and a brand color
 * theme. Callers pass the list and the theme together through the submitList overload, which
 * stores the theme in an adapter field. Every view holder reads that field in bind because the
 * holder is an inner class. The DiffUtil callback matches rows by id and rebinds a row when its
 * item no longer equals the old one. A click on a row hands the last bound item to the constructor
 * callback whatever its state, so the callback must decide what each state does.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

import androidx.core.content.ContextCompat

internal class GifticonListAdapter(
    private val onClickIdleItem: (Gifticon) -> Unit,
) : ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffUtil) {
    /**
     * Holds the default config's theme until the first call to the two-argument submitList; the
     * one-argument base submitList leaves it unchanged.
     */
    private var brandColorTheme: BrandColorTheme =
        BuzzBoosterConfig.default.brandColorTheme

    /**
     * The theme is stored before super.submitList, so rows bound for the new list already read it.
     * Rows whose items compare equal to the old ones are not rebound, so they keep their old
     * colors until something else rebinds them. A null list clears the adapter.
     */
    fun submitList(list: MutableList<Gifticon>?, brandColorTheme: BrandColorTheme) {
        this.brandColorTheme = brandColorTheme
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: GifticonViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GifticonViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to itself when laying out.
        val binding = BstItemGifticonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GifticonViewHolder(binding)
    }

    /**
     * Inner, so bind and the click listener can read the adapter's brandColorTheme and
     * onClickIdleItem directly.
     */
    inner class GifticonViewHolder(
        private val binding: BstItemGifticonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item from the latest bind and is replaced on every rebind, so a recycled
         * holder reports the item it now shows.
         */
        private lateinit var gifticon: Gifticon

        init {
            // Set once per holder at creation, not in bind, so rebinding never replaces this
            // background.
            binding.root.setBackgroundResource(R.drawable.bst_shape_rect_border)
            // Forwards the bound item to the click callback
            binding.root.setOnClickListener {
                // A click before the first bind would otherwise throw on the uninitialized
                // lateinit property.
                if (::gifticon.isInitialized) {
                    onClickIdleItem.invoke(gifticon)
                }
            }
        }

        /**
         * The card's background must be a GradientDrawable or the cast throws. mutate gives this
         * card its own drawable state, so other views inflated from the same drawable keep their
         * color.
         */
        private fun CardView.setFillColor(@ColorInt colorInt: Int) {
            (background as GradientDrawable).apply {
                mutate()
                setColor(colorInt)
            }
        }

        /**
         * Same cast and mutate as setFillColor. dpWidth, 2 by default, is passed to setStroke
         * unchanged as the stroke width.
         */
        private fun CardView.setStrokeColor(@ColorInt colorInt: Int, dpWidth: Int = 2) {
            (background as GradientDrawable).apply {
                mutate()
                setStroke(dpWidth, colorInt)
            }
        }

        /**
         * Each state branch sets the same views: tag text and colors, title color, date text and
         * color, icon drawable and tint, divider, card stroke and fill, and icon label. Because
         * every branch writes all of them, a recycled holder keeps no styling from the state it
         * showed before.
         */
        fun bind(gifticon: Gifticon) {
            this.gifticon = gifticon

            binding.titleTextView.text = gifticon.title

            // Theme colors are resolved against the row's context on every bind, so a new theme
            // only appears once a row is bound again.
            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            val userMessagingSecondaryColor = brandColorTheme.getSecondaryVariantColor(binding.root.context)
            val bstTextDefaultColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_default)
            val bstTextSupportiveColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_supportive)
            val bstBackgroundSubtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val bstTextSubtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_subtle)
            val bstBackgroundSubtleColor2 = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val bstBackgroundDefaultColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_default)
            val resources = binding.root.resources
            binding.iconImageView.alpha = 1f

            when (gifticon.state) {
                is Gifticon.State.Published -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_published)
                    binding.tagTextView.setTextColor(primaryColor)
                    binding.tagView.setCardBackgroundColor(userMessagingSecondaryColor)

                    binding.titleTextView.setTextColor(bstTextDefaultColor)
                    // The date is formatted through bst_gifticon_expired_date here and in Expired,
                    // through bst_gifticon_publishable_date for Idle, and shown raw for Used and
                    // Canceled.
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                    binding.limitDateTextView.setTextColor(bstTextSupportiveColor)

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(bstTextSubtleColor))
                    binding.dividerView.setBackgroundColor(bstBackgroundSubtleColor2)
                    binding.rootView.apply {
                        // Published is the only state with a visible stroke, in the primary color;
                        // every other branch makes the stroke transparent.
                        setStrokeColor(primaryColor)
                        setFillColor(bstBackgroundDefaultColor)
                    }
                    binding.iconTextView.setText(R.string.bst_gifticon_show)
                    binding.iconTextView.setTextColor(bstTextSubtleColor)
                }
                is Gifticon.State.Idle -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_idle)
                    binding.tagTextView.setTextColor(primaryColor)
                    // Idle inverts Published: the tag sits on the default background while the
                    // card itself is filled with the secondary variant color.
                    binding.tagView.setCardBackgroundColor(bstBackgroundDefaultColor)

                    binding.titleTextView.setTextColor(bstTextDefaultColor)
                    binding.limitDateTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_publishable_date, gifticon.date)

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_arrow_down)
                    // Only Idle tints the icon and its label with the primary color; Published
                    // uses the subtle text color for both.
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(primaryColor))
                    binding.dividerView.setBackgroundColor(bstBackgroundDefaultColor)
                    binding.rootView.apply {
                        setStrokeColor(Color.TRANSPARENT)
                        setFillColor(userMessagingSecondaryColor)
                    }
                    binding.iconTextView.setText(R.string.bst_gifticon_publish)
                    binding.iconTextView.setTextColor(primaryColor)
                }
                is Gifticon.State.Used -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_used)
                    binding.tagTextView.setTextColor(bstTextSupportiveColor)
                    // Used, Expired and Canceled all use a fixed white tag background and
                    // supportive text colors, independent of the theme.
                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.setTextColor(bstTextSupportiveColor)
                    // Used differs from Expired only in the tag text, check icon, label and raw
                    // date.
                    binding.limitDateTextView.text = gifticon.date

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_check)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(bstTextSupportiveColor))
                    binding.dividerView.setBackgroundColor(bstBackgroundDefaultColor)
                    binding.rootView.apply {
                        setStrokeColor(Color.TRANSPARENT)
                        setFillColor(bstBackgroundSubtleColor)
                    }
                    binding.iconTextView.setText(R.string.bst_gifticon_used)
                    binding.iconTextView.setTextColor(bstTextSupportiveColor)
                }
                is Gifticon.State.Expired -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_expired)
                    binding.tagTextView.setTextColor(bstTextSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(bstTextSupportiveColor))
                    binding.dividerView.setBackgroundColor(bstBackgroundDefaultColor)
                    binding.rootView.apply {
                        setStrokeColor(Color.TRANSPARENT)
                        setFillColor(bstBackgroundSubtleColor)
                    }
                    binding.iconTextView.setText(R.string.bst_gifticon_expired)
                    binding.iconTextView.setTextColor(bstTextSupportiveColor)
                }
                is Gifticon.State.Canceled -> {
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_canceled)
                    binding.tagTextView.setTextColor(bstTextSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)

                    binding.titleTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.setTextColor(bstTextSupportiveColor)
                    binding.limitDateTextView.text = gifticon.date

                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    // Canceled is the only branch that fades the icon; bind resets its alpha first.
                    binding.iconImageView.alpha = 0.3f
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(bstTextSupportiveColor))
                    binding.dividerView.setBackgroundColor(bstBackgroundDefaultColor)
                    binding.rootView.apply {
                        setStrokeColor(Color.TRANSPARENT)
                        setFillColor(bstBackgroundSubtleColor)
                    }
                    binding.iconTextView.setText(R.string.bst_gifticon_canceled)
                    binding.iconTextView.setTextColor(bstTextSupportiveColor)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Rows are matched by id, so an item whose state changes keeps its row. For example, if id
         * 5 goes from Idle to Published, the two items are the same item with different contents,
         * and that row is rebound with Published styling.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Gifticon>() {
            override fun areItemsTheSame(
                oldItem: Gifticon,
                newItem: Gifticon
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Gifticon,
                newItem: Gifticon
            ): Boolean {
                // Relies on Gifticon's equals; any field that equals compares, such as state or
                // date, triggers a rebind when it changes.
                return oldItem == newItem
            }
        }
    }
}
