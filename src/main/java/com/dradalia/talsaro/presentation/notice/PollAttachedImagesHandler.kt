package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.survey.Poll

/**
 * Opens the photo detail with the holder's images followed by the poll's attached images,
 * starting at the number of attached images among the poll items before the given position.
 */
class PollAttachedImagesHandler(
  private val fragment: NoticeReadFragment,
  private val holder: NoticeReadAdapter
) : (Any?, Any?, Any?) -> Unit {
  override fun invoke(position: Any?, a2: Any?, a3: Any?) {
    val index = position as Int
    val poll = a2 as Poll
    val attachedImages = a3 as ArrayList<*>
    // Counts attached images among items before the position, so the index skips items without
    // images; position 2 with images on items 0 and 1 gives 2. The position must lie within
    // 0..items.size or subList throws.
    val imageIndex = poll.items.subList(0, index).count { it.attached_image != null }

    val attachedImagesWithPoll = arrayListOf<ImageInfo>()
    attachedImagesWithPoll.addAll(holder.attachedImages)
    @Suppress("UNCHECKED_CAST")
    attachedImagesWithPoll.addAll(attachedImages as ArrayList<ImageInfo>)

    val photoList = arrayListOf<ImageInfo>()
    fragment.movePhotoDetail(imageIndex, attachedImagesWithPoll, photoList)
  }
}
