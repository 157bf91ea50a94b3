/*
 * Supplies a ViewPager with one zoomable image view per ImageInfo. Each view is created in
 * instantiateItem and removed in destroyItem. The view itself is returned as the page key, which
 * is why isViewFromObject compares by identity. Images load through a lazily created Glide helper,
 * and the activity's useOriginalImage flag picks between the original URL and the regular one.
 */
package com.dradalia.talsaro.presentation.photo

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.imagezoom.ImageViewTouchBase
import com.dradalia.talsaro.util.ImageRequestOptions
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.widget.imageview.CustomZoomableImageView

class PhotoPagerAdapter constructor(
    private val activity: PhotoDetailActivity
) : PagerAdapter() {
    private val imageInfos = ArrayList<ImageInfo>()

    /**
     * Because of Kotlin's lazy, the helper is built on the first access to value, when the first
     * page with an image loads.
     */
    private val glideHelper = lazy(PhotoDetailGlideSupplier(activity, 1))

    override fun getCount(): Int {
        return imageInfos.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val imageView = CustomZoomableImageView(activity).apply {
            baseRootView = activity.binding.layoutScreen
            layoutParams = params
            displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
            // Each view stores its page position as its tag.
            tag = position
            singleTapListener = PhotoSingleTapListener(activity)
            setOnLongClickListener(PhotoDetailLongClickListener(activity))
        }

        // A position past the list, or an entry with a null or empty access_key, still gets a page
        // view, but no image is loaded into it.
        imageInfos.getOrNull(position)?.let {
            if (!it.access_key.isNullOrEmpty()) {
                // aspect ratio 2 초과(긴 상세이미지)는 소프트웨어 에서 그리게 한다.
                if (it.longLengthStandardRatio > 2f) {
                    // For example, a ratio of 2.5 switches the view to software drawing, while
                    // exactly 2.0 keeps the default layer type.
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
                glideHelper.value.safeGlide { requestManager ->
                    requestManager.load(
                        if (activity.useOriginalImage) it.originalImageUrl else it.imageUrl
                    ).apply(ImageRequestOptions.DIOThumbPhoto).into(imageView)
                }
            }
        }
        container.addView(imageView, 0)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * don't reach it; getCount reports the new size at once.
     */
    fun update(urlList: ArrayList<ImageInfo>) {
        imageInfos.clear()
        imageInfos.addAll(urlList)
    }
}
