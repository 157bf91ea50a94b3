package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlin.jvm.internal.Ref

class KidPhotoLoader(
	private val source: Ref.ObjectRef<*>,
	private val capture: ReportWriteActivity,
	private val id: Int,
): (RequestManager)->Unit {

	/**
	 * The element is read when this runs; a null url (no picture, or all kids selected) clears the
	 * photo. Ids 0, 3 and others load into imgKidPhoto; 1, 2 and 4 load into imgParentKidPhoto.
	 */
	override fun invoke(glide: RequestManager) {
		when(id) {
			0->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgKidPhoto)
			1->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgParentKidPhoto)
			2->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgParentKidPhoto)
			3->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgKidPhoto)
			4->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgParentKidPhoto)
			else->glide.load(source.element as String?).apply(
				ImageRequestOptions.DIOThumbChild).into(capture.binding.includedLayoutKidsName.imgKidPhoto)
		}
	}

}
