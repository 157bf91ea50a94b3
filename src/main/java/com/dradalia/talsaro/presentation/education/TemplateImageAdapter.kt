/*
 * Lays out a list of ImageInfo as rows of two thumbnails and tracks one selected image. getView
 * maps each row to a pair of images and loads them through GlideHelper with ThumbnailImageLoader.
 * It marks the image whose access_key matches the selection. Clicking a cell makes its image the
 * selection and redraws the rows.
 */
package com.dradalia.talsaro.presentation.education

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import java.util.concurrent.atomic.AtomicReference
import util.StringHelper

class TemplateImageAdapter(private val activity: EducationManageActivity) : BaseAdapter(),
  OnClickListener {

  private val mDataList = ArrayList<ImageInfo>()
  internal var selectedImageInfo: ImageInfo? = null

  fun getMDataList(): ArrayList<ImageInfo> = mDataList
  override fun getCount(): Int {
    var kount = 0

    val size = mDataList.size

    if (size > 0) {
      // Two images per row, rounding up. For example, 5 images give 5/2 + 5%2 = 3 rows, 4 images
      // give 2, and an empty list gives 0.
      kount = size / 2 + size % 2
    }

    return kount
  }

  override fun getItem(position: Int): ImageInfo? {
    // Indexed by image, not by row. It returns null past the end of the list, which getView uses
    // to detect an empty right cell.
    return if (position < mDataList.size) mDataList[position] else null
  }

  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getView(position: Int, view: View?, parent: ViewGroup): View {
    var _view = view
    if (view == null) {
      // A new row caches its child views as keyed tags, so recycled rows skip findViewById.
      _view = LayoutInflater.from(activity).inflate(LayoutResourceIds.item_activity_template_image, null)
      _view.setTag(ViewIds.layoutThumb1, _view.findViewById<View>(ViewIds.layoutThumb1))
      _view.setTag(ViewIds.layoutThumb2, _view.findViewById<View>(ViewIds.layoutThumb2))
      _view.setTag(ViewIds.imgThumb1, _view.findViewById<View>(ViewIds.imgThumb1))
      _view.setTag(ViewIds.imgThumb2, _view.findViewById<View>(ViewIds.imgThumb2))
      _view.setTag(ViewIds.imgSelect1, _view.findViewById<View>(ViewIds.imgSelect1))
      _view.setTag(ViewIds.imgSelect2, _view.findViewById<View>(ViewIds.imgSelect2))
    }

    // Stays empty unless the selected image has an access key; with no key, no selection mark is
    // shown.
    var selectedKey = ""
    if (selectedImageInfo != null && StringHelper.isNotNull(selectedImageInfo!!.access_key)) {
      selectedKey = selectedImageInfo!!.access_key ?: ""
    }

    // Row position p shows images 2p and 2p+1. For example, row 2 shows images 4 and 5.
    var idx = position * 2

    //left
    val itemRef = AtomicReference<ImageInfo?>()
    // The same reference holds the left image here and the right image below. ThumbnailImageLoader
    // reads the image from it when invoked.
    itemRef.set(getItem(idx))
    val layoutThumb1: FrameLayout = _view!!.getTag(ViewIds.layoutThumb1) as FrameLayout
    val imgThumb1: ImageView = _view.getTag(ViewIds.imgThumb1) as ImageView
    val item1 = itemRef.get()
    if (item1 != null) {
      layoutThumb1.tag = item1
      layoutThumb1.setOnClickListener(this)
      GlideHelper.with(activity).safeGlide(ThumbnailImageLoader(itemRef, imgThumb1, 0))

      layoutThumb1.visibility = View.VISIBLE
    } else {
      layoutThumb1.tag = null
      layoutThumb1.setOnClickListener(null)
      imgThumb1.setImageDrawable(null)

      // INVISIBLE keeps the empty cell's space in the row, unlike the GONE used for the selection
      // marks.
      layoutThumb1.visibility = View.INVISIBLE
    }
    val imgSelect1: ImageView = _view.getTag(ViewIds.imgSelect1) as ImageView
    val item1Tmp = itemRef.get()
    if (StringHelper.isNotNull(selectedKey) && item1Tmp != null && selectedKey == item1Tmp.access_key) imgSelect1.visibility = VISIBLE else imgSelect1.visibility =
      GONE

    //right
    idx++
    itemRef.set(getItem(idx))
    val layoutThumb2: FrameLayout = _view.getTag(ViewIds.layoutThumb2) as FrameLayout
    val imgThumb2 = _view.getTag(ViewIds.imgThumb2) as ImageView
    val item2 = itemRef.get()
    if (item2 != null) {
      layoutThumb2.tag = item2
      layoutThumb2.setOnClickListener(this)
      GlideHelper.with(activity).safeGlide(ThumbnailImageLoader(itemRef, imgThumb2, 1))

      layoutThumb2.visibility = VISIBLE
    } else {
      layoutThumb2.tag = null
      layoutThumb2.setOnClickListener(null)
      imgThumb2.setImageDrawable(null)

      layoutThumb2.visibility = INVISIBLE
    }
    val imgSelect2 = _view.getTag(ViewIds.imgSelect2) as ImageView

    // Shows the right cell's mark only when a key is selected, the right image exists and its
    // access_key equals that key.
    if (!StringHelper.isNotNull(selectedKey) || itemRef.get() == null
        || selectedKey != itemRef.get()!!.access_key
    ) {
      imgSelect2.visibility = GONE
    } else {
      imgSelect2.visibility = VISIBLE
    }
    return _view
  }

  override fun onClick(view: View?) {
    // Empty cells have a null tag and no listener, so only a filled cell changes the selection.
    if (view != null && view.tag != null) {
      selectedImageInfo = view.tag as ImageInfo
      this.notifyDataSetChanged()
    }
  }

  fun setData(imageInfoList: ArrayList<ImageInfo>?) {
    mDataList.clear()
    if (imageInfoList != null) {
      mDataList.addAll(imageInfoList)
    }
    // An existing selection is kept even if it is absent from the new list. Otherwise the first
    // image becomes selected, or null for an empty or null list. No redraw is requested here, and
    // the same holds for setSelectedImage.
    if (selectedImageInfo == null) {

      selectedImageInfo = if (imageInfoList != null && imageInfoList.isNotEmpty()) {
        imageInfoList[0]
      } else {
        null
      }
    }
  }

  fun setSelectedImage(selectedImage: ImageInfo?) {
    selectedImageInfo = selectedImage
  }

  fun getSelectedImageInfo(): ImageInfo? {
    return selectedImageInfo
  }
}
