package com.dradalia.talsaro.presentation.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ItemPhotoEditorBinding
import com.dradalia.talsaro.ViewIds
import util.ImageUtil
import util.ScreenUtils

/**
 * The photo editor's pages, one per photo: the edited file when there is one, else the original.
 * Each image view is tagged with its position, so the editor finds the current page with
 * findViewWithTag; toggleOrigImage is 1 while the original is shown and 0 for an edited file.
 */
class MultiPhotoPagerAdapter(private val activity: PhotoEditorActivity) : PagerAdapter() {

    override fun getCount(): Int = activity.photoCount

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ItemPhotoEditorBinding.inflate(LayoutInflater.from(activity))
        if (position < activity.photoCount) {
            val editedPath = activity.editedPaths[position]
            val path = editedPath ?: activity.fileInfos[position].getString("path") ?: ""
            page.imgViewPhotoPager.setTag(ViewIds.toggleOrigImage, if (editedPath == null) 1 else 0)
            page.imgViewPhotoPager.setImageBitmap(ImageUtil.decodeMaxWidth(path, ScreenUtils.screenWidth, true))
            page.imgViewPhotoPager.tag = position
            activity.updateLocationButton(position)
        }
        container.addView(page.root)
        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
