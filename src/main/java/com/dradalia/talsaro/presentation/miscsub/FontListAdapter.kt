/*
 * Shows the font list for the font setting screen, creating a DefaultFontViewHolder for type 0
 * items and an OptionalFontViewHolder for type 1 items, and handing both holders the click,
 * validity and selected-position callbacks. The fragment then drives it: updateItemList redraws
 * everything, updateSelectedPosition redraws the old and new selected rows, and
 * updateViewHolderProgress finds a font by code and pushes download progress into its row.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingDefaultFontItemBinding
import app.databinding.SettingOptionalFontBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.font.FontModel
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import java.util.ArrayList

class FontListAdapter(
    val fragment: FontSettingFragment,
    private val recyclerView: RecyclerView,
    private val glide: RequestManager,
    private val onClickListener: (Int) -> Any?,
    private val isValidFont: (Int) -> Any?,
    private val getSelectedPosition: () -> Any?,
    private val fontList: ArrayList<TypedItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = fontList.size

    /**
     * Out-of-range positions fall back to RecyclerView's default type, 0.
     */
    override fun getItemViewType(position: Int) = fontList.getOrNull(position)?.type ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Types other than 0 and 1 are not bound, and onCreateViewHolder already rejects them with
        // an exception.
        when (getItemViewType(position)) {
            0 -> {
                val binding = holder as DefaultFontViewHolder

                binding.bind()
            }

            1 -> {
                val binding = holder as OptionalFontViewHolder

                binding.bind(glide)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder =
            when (viewType) {
                0 -> DefaultFontViewHolder(
                    this,
                    SettingDefaultFontItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener,
                    getSelectedPosition
                )

                1 -> OptionalFontViewHolder(
                    this,
                    SettingOptionalFontBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickListener,
                    isValidFont,
                    getSelectedPosition
                )

                else -> throw IllegalArgumentException("Unknown view type: $viewType")
            }
        return viewHolder
    }

    fun getItem(position: Int): FontModel? =
        (fontList.getOrNull(position)?.`object`) as? FontModel

    fun updateItemList() {
        notifyDataSetChanged()
    }

    /**
     * Refreshing both rows keeps a single radio button checked: moving from 2 to 5 redraws rows 2
     * and 5, while a null previous position redraws only the current row.
     */
    fun updateSelectedPosition(
        previousPosition: Int?,
        currentPosition: Int
    ) {
        previousPosition?.run { notifyItemChanged(this) }
        notifyItemChanged(currentPosition)
    }

    fun updateViewHolderProgress(code: String, groupId: Int, progress: Int) {
        val position = getItemIndex(code)

        // When the code is not found the position is -1, and when the row is off screen no holder
        // is returned; in both cases the is-check fails and nothing is updated.
        recyclerView
            .findViewHolderForAdapterPosition(position)
            .run {
                if (this is OptionalFontViewHolder) {
                    // The position is passed as the holder's kind and groupId as its state, so the
                    // holder acts only if it still sits at that position.
                    updateProgress(position, groupId, progress)
                }
            }
    }

    /**
     * Linear scan that returns the first item whose FontModel code matches; items that are not
     * FontModel are skipped, and -1 means no match.
     */
    fun getItemIndex(code: String): Int {
        for (i in fontList.indices) {
            val item = fontList[i]
            val font = item.`object` as? FontModel
            if (font?.code == code) return i
        }
        return -1
    }
}
