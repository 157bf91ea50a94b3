/*
 * Shows a three-page image guide and reports through the activity result how it ended. The adapter
 * is built at construction from drawable and string id pairs. onCreate hides the status bar and
 * binds the pager, the indicator and the two buttons. onClick either advances one page or, on the
 * last page, finishes with RESULT_OK, while the close button finishes with RESULT_CANCELED.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import java.util.ArrayList
import com.dradalia.talsaro.BaseBindingActivity
import androidx.viewpager.widget.ViewPager
import app.onboarding.PhotoPurchaseNCutPagerAdapter
import app.databinding.PhotoPurchaseBinding

class PhotoPurchaseNCutActivity : BaseBindingActivity<PhotoPurchaseBinding>() ,View.OnClickListener{

    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseBinding get() = PhotoPurchaseBinding::inflate



    /**
     * Assigned once in the init block during construction, so it exists before onCreate binds it
     * to the pager.
     */
    private val guideAdapter: PhotoPurchaseNCutPagerAdapter

    /**
     * On the start button, any page before the last advances one step with smooth scroll; on the
     * last page, for example position 2 of 3, the activity returns RESULT_OK and finishes instead.
     */
    override fun onClick(v: View) {
        if (v === binding.imgClose) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }else if (v === binding.lblStart) {
            val curPosition = binding.pager.getCurrentItem()
            if (curPosition < guideAdapter.getCount() - 1)
                binding.pager.setCurrentItem(curPosition + 1, true)
        else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        with(ViewUtils) { this@PhotoPurchaseNCutActivity.hideStatusBar() }


        binding.lblStart.setOnClickListener(this)
        // The pager opens on its first page, so the label begins as next.
        binding.lblStart.setText(StringResourceIds.next)
        binding.imgClose.setOnClickListener(this)

        binding.pager.setAdapter(guideAdapter)
        binding.indicator.setViewPager(binding.pager)
        // The page listener is registered on the indicator, which is bound to the pager just
        // above.
        binding.indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The last page's button finishes the guide (see onClick), so it reads "start".
                binding.lblStart.setText(
                    if (position == guideAdapter.getCount() - 1) StringResourceIds.start else StringResourceIds.next
                )
            }
        })
    }

    init {
        // Each entry holds a drawable id followed by a string id, and list order is page order.
        val guideDataList = ArrayList<Array<Int>>()
        guideDataList.add(
            arrayOf(
                DrawableResourceIds.img_guide_1,
                StringResourceIds.purchase_ncut_guide1
            )
        )
        guideDataList.add(
            arrayOf(
                DrawableResourceIds.img_guide_2,
                StringResourceIds.purchase_ncut_guide2
            )
        )
        guideDataList.add(
            arrayOf(
                DrawableResourceIds.img_guide_3,
                StringResourceIds.purchase_ncut_guide3
            )
        )

        guideAdapter = PhotoPurchaseNCutPagerAdapter(this, guideDataList)
    }
}
