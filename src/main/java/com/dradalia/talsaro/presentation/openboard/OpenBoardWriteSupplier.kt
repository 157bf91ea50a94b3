package com.dradalia.talsaro.presentation.openboard

/**
 * type 값에 따라 첨부 미디어 뷰 또는 첨부 개수를 제공한다.
 */
class OpenBoardWriteSupplier(val activity: OpenBoardWriteActivity, val type: Int) : Function0<Any> {

    /**
     * Type 0 returns the attached media view, type 1 the total file count, and any other type the
     * video count.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.binding.widgetAttachedMediaList
            1 -> activity.attachedMediaList.allFileCount
            else -> activity.attachedMediaList.videos.size
        }
    }
}
