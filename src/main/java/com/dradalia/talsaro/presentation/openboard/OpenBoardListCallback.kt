/*
 * Handles a two-argument callback, with the branch set by the type given at construction. Type 0
 * opens EditablePreviewActivity with the image and video lists as JSON extras. Any other type
 * applies a new class selection to the activity and refreshes its adapter.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.presentation.EditablePreviewActivity

/**
 * type 값에 따라 미리보기 이동 또는 반 선택 결과를 처리한다.
 */
class OpenBoardListCallback(val activity: OpenBoardWriteActivity, val type: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val imageList = first as List<*>
                val videoList = second as List<*>
                val intent = Intent(activity, EditablePreviewActivity::class.java)
                intent.putExtra("images", CommonClass.toArrayJson(imageList))
                intent.putExtra("videos", CommonClass.toArrayJson(videoList))
                // The analytics screen name is the activity's tracking name with a fixed suffix
                // appended.
                intent.putExtra("GA_SCREEN_NAME", activity.getTrackScreenName() + "_\uc804\uccb4\ubcf4\uae30")
                activity.mEditablePreviewLauncher.launch(intent)
            }

            else -> {
                val newSelectedClassList = first as ArrayList<*>
                val isAllSelected = second as Boolean
                activity.updateSelectedSendTo(newSelectedClassList, isAllSelected)
                // Runs after updateSelectedSendTo, so the adapter reads the updated class names
                // and selection count; a null adapter skips both calls.
                activity.mAdapter?.setItems(activity.mClassNameDatas, activity.selected.size, isAllSelected)
                activity.mAdapter?.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
