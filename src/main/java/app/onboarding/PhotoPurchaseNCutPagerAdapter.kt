/*
 * Drives the photo purchase guide pager, where each entry of pageList is an Array<Int> holding a
 * drawable id and a message string id. instantiateItem inflates a page, sets its picture and
 * message, and adds detail text for the guide2 and guide3 messages only. The root view is added to
 * the container and also returned as the page key, which lets isViewFromObject compare the two
 * directly and lets destroyItem remove the key as a View. getIconResId gives the same gray
 * indicator drawable for every index.
 */
package app.onboarding

import android.view.View
import android.view.ViewGroup
import app.databinding.PhotoPurchaseNcutBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity
import com.viewpagerindicator.IconPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import util.StringHelper

/**
 * Each array in pageList needs at least two elements: index 0 is read as an image resource and
 * index 1 as a string resource.
 */
class PhotoPurchaseNCutPagerAdapter(private val activity: PhotoPurchaseNCutActivity, private val pageList: ArrayList<Array<Int>>):
    PagerAdapter(), IconPagerAdapter{
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pageList.size
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.ncut_navi_gray_xml
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without a parent and is attached to the container at the end of
        // this method.
        val binding = PhotoPurchaseNcutBinding.inflate(activity.layoutInflater)
        binding.imgNCut.setImageResource(pageList[position][0])
        val message = pageList[position][1]
        binding.lblNCut.setText(message)
        // Messages other than these two leave both extra labels as the layout defines them.
        when(message){
            R.string.purchase_ncut_guide2->{
                binding.lblExtMessageBottom.setText(R.string.purchase_ncut_guide2_detail)
                binding.lblExtMessageBottom.visibility = View.VISIBLE
            }
            // The guide3 detail goes into lblExtMessage, with its two accent strings passed to
            // StringHelper, while the guide2 detail uses lblExtMessageBottom instead.
            R.string.purchase_ncut_guide3->{
                val messageStr = activity.getString(R.string.purchase_ncut_guide3_detail)
                val spanMessage = StringHelper.makeSpannableString(messageStr, 1, activity.getString(R.string.purchase_ncut_guide3_detail_accent1), activity.getString(R.string.purchase_ncut_guide3_detail_accent2))
                binding.lblExtMessage.setText(spanMessage)
                binding.lblExtMessage.visibility = View.VISIBLE
            }
        }
        container.addView(binding.root)
        // The returned root is the object that the pager later passes to isViewFromObject and
        // destroyItem.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
