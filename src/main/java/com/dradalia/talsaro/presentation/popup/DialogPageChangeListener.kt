/*
 * Updates the guide dialog's two buttons each time a page is selected.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dradalia.talsaro.StringResourceIds
import app.databinding.GuidePagerBinding

class DialogPageChangeListener(
    private val binding: GuidePagerBinding,
    private val dialog: PagedGuideDialog
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        binding.tvConfirmHorizontal.setText(StringResourceIds.next)
        binding.tvCancelHorizontal.visibility =
                if (position != 0 && position != dialog.pages.size - 1)
                    View.VISIBLE
                else
                    View.GONE
        // With three pages, page 0 shows next and no back button, page 1 shows both, and page 2
        // shows confirm and no back button. A single page keeps next.
        if (position != 0 && position == dialog.pages.size - 1) {
            binding.tvConfirmHorizontal.setText(StringResourceIds.confirm)
        }
    }
}
