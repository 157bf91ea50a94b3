/*
 * Backs a view pager with one ImageViewFragment per ImageInfo, each built on demand from the
 * current list. add and addAll change the list and notify the pager, so the page count follows
 * images.size.
 */
package com.dradalia.talsaro.docToView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo

class ImagePagerAdapter(
    fm: FragmentManager,
    var images: ArrayList<ImageInfo> = ArrayList()
) :
    // 1: only the current fragment is resumed
    FragmentStatePagerAdapter(fm, 1) {

    fun add(image: ImageInfo) {
        images.add(image)
        notifyDataSetChanged()
    }

    fun addAll(lists: ArrayList<ImageInfo>) {
        // Keeps the caller's list object itself instead of a copy, so later changes to that list
        // show up here.
        images = lists
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return images.size
    }

    fun getImage(pos: Int): FileBase {
        return if (count > pos) images[pos] else FileInfo()
    }

    override fun getItem(i: Int): Fragment {
        return ImageViewFragment.newInstance(images[i])
    }
}
