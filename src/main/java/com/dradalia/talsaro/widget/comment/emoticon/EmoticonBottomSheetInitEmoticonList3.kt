package com.dradalia.talsaro.widget.comment.emoticon

import android.view.View

/**
 * 선택된 이모티콘 상세가 있으면 상세 클릭 콜백에 전달한다.
 */
internal suspend fun EmoticonBottomSheet.initEmoticonList(view: View) {
    // Does nothing when no detail is selected or no detail callback is set.
    selectedEmoticonDetail?.let { onClickEmoticonDetail?.invoke(it) }
}
