/*
 * Keeps four page indicator dots in the photo editor in step with a ViewPager. On each page
 * selection, exactly one dot gets the white drawable and the other three get the black one. Only
 * page selection is handled.
 */
package com.dradalia.talsaro

import androidx.viewpager.widget.ViewPager
import app.databinding.ActivityPhotoEditorBinding
import com.classnote.android.release.R

class PageIndicatorListener(private val binding: ActivityPhotoEditorBinding) : ViewPager.OnPageChangeListener {
    /**
     * The dots don't move while dragging; they change only once a page is selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Positions 1 to 3 whiten dots 2 to 4. Position 0 and any other value fall to else and whiten
     * dot 1, so selecting position 5 would also show dot 1.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            1 -> {
                binding.pageIndicatorPg1.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(R.drawable.sticker_page_indi_white)
                binding.pageIndicatorPg3.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(R.drawable.sticker_page_indi_black)
            }
            2 -> {
                binding.pageIndicatorPg1.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(R.drawable.sticker_page_indi_white)
                binding.pageIndicatorPg4.setBackgroundResource(R.drawable.sticker_page_indi_black)
            }
            3 -> {
                binding.pageIndicatorPg1.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(R.drawable.sticker_page_indi_white)
            }
            else -> {
                binding.pageIndicatorPg1.setBackgroundResource(R.drawable.sticker_page_indi_white)
                binding.pageIndicatorPg2.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(R.drawable.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(R.drawable.sticker_page_indi_black)
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
