/*
 * Feeds the sticker menu's ViewPager with pages built fresh on each call, five buttons to a page,
 * each bound to one slice of the thumbnail table. Page p shows thumbnails 5p to 5p+4, so the page
 * count decides how much of the table can be reached. Every button on every page shares one click
 * listener, which tells the stickers apart only by the button's tag. Pages are not kept, and a
 * page the pager drops is removed from the container.
 */
package com.dradalia.talsaro.presentation.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ItemStickerMenuBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.talsaro.data.usecase.SessionInfoUseCaseImpl

/**
 * The photo editor's sticker menu: pages of five sticker buttons. Each button carries its
 * sticker's number ("1" to "20") as its tag, which the editor's click handler reads.
 */
class StickerMenuPagerAdapter(
    private val activity: PhotoEditorActivity,
    private val clickListener: View.OnClickListener,
) : PagerAdapter() {

    /**
     * Table of thumbnails in menu order, read directly by instantiateItem, so getCount times five
     * must not go past its size. Four pages use all twenty.
     */
    private val thumbnails = arrayOf(
        DrawableResourceIds.sticker_thumb01, DrawableResourceIds.sticker_thumb02, DrawableResourceIds.sticker_thumb03,
        DrawableResourceIds.sticker_thumb04, DrawableResourceIds.sticker_thumb05, DrawableResourceIds.sticker_thumb06,
        DrawableResourceIds.sticker_thumb07, DrawableResourceIds.sticker_thumb08, DrawableResourceIds.sticker_thumb09,
        DrawableResourceIds.sticker_thumb10, DrawableResourceIds.sticker_thumb11, DrawableResourceIds.sticker_thumb12,
        DrawableResourceIds.sticker_thumb13, DrawableResourceIds.sticker_thumb14, DrawableResourceIds.sticker_thumb15,
        DrawableResourceIds.sticker_thumb_dibo01, DrawableResourceIds.sticker_thumb_dibo02,
        DrawableResourceIds.sticker_thumb_dibo03, DrawableResourceIds.sticker_thumb_dibo04,
        DrawableResourceIds.sticker_thumb_dibo05,
    )

    // Japan shows only the first sticker page, matching the hidden page indicators.
    override fun getCount(): Int =
        if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp")) 1 else 4

    /**
     * The page key returned by instantiateItem is the page's root view itself, so an identity
     * check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ItemStickerMenuBinding.inflate(LayoutInflater.from(activity))
        val buttons = arrayOf(page.btnSticker01, page.btnSticker02, page.btnSticker03, page.btnSticker04, page.btnSticker05)
        // The index runs across pages: position 2, button 3 gives index 13, which is the
        // fourteenth thumbnail and tag "14".
        buttons.forEachIndexed { i, button ->
            val index = position * buttons.size + i
            button.setOnClickListener(clickListener)
            button.setBackgroundResource(thumbnails[index])
            // The tag is one-based and a string, so stickers are numbered from "1" to "20".
            button.tag = (index + 1).toString()
        }
        // The view must be added to the container and returned, because the pager matches it
        // against this same object in isViewFromObject and destroyItem.
        container.addView(page.root)
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is always the root view returned by instantiateItem, so the cast holds.
        container.removeView(obj as View)
    }
}
