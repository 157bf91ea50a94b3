package com.dradalia.talsaro.widget

class SlideRunnable constructor(val slideLayout: Any, val action: Int) : Runnable {
	override fun run() {
		// Action 0 slides the body back to 0. Action 1 raises it by the menu height. Any other
		// action treats slideLayout as a PickerTouchListener.
		when (action) {
			0 -> {
				(slideLayout as SlideLinearLayout)
				val body = slideLayout.slideBody
				if (body != null) {
					body.animate().setDuration(300).translationY(0F)
					// forceSlide is cleared only once the body exists and its animation has
					// started.
					slideLayout.forceSlide = false
				}
			}
			1 -> {
				(slideLayout as SlideLinearLayout)
				val body = slideLayout.slideBody
				if (slideLayout.slideMenu != null) {
					if (body != null) {
						body.animate().setDuration(300).translationY(-slideLayout.slideMenu!!.height.toFloat())
					}
				}
			}
			else -> {
				val picker = (slideLayout as PickerTouchListener).picker
				if (picker.touchAction == 1) {
					picker.setSelectedTextColor(picker.dividerColor)
				}
			}
		}

	}
}
