/*
 * Receives the gallery activity's results, chosen by kind. Kind 0 collects the picked media URIs
 * and converts them to a photo list on the main coroutine scope. It returns that list to the
 * caller under the video or photo key and then finishes. Any other kind passes a non-null result
 * intent straight back, with a result code that depends on the mode.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.launch

/** GalleryDirectoryActivity의 액티비티 결과 콜백들을 하나의 클래스로 통합 */
class GalleryResultCallback(
    private val activity: GalleryDirectoryActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val act = activity
        when (kind) {
            0 -> {
                // A cancelled or failed pick does nothing, and the gallery stays open.
                if (result.resultCode != Activity.RESULT_OK) return
                val data = result.data
                val clipData = data?.clipData

                val uriList: ArrayList<Uri> = if (data != null && clipData != null) {
                    // 사진 여러장 선택한 경우
                    val cnt = minOf(act.maxCount, clipData.itemCount)
                    ArrayList<Uri>().also { list ->
                        repeat(cnt) { i -> list.add(clipData.getItemAt(i).uri) }
                    }
                } else {
                    // 사진 한장 선택
                    ArrayList<Uri>().also { list ->
                        result.data?.data?.let { list.add(it) }
                    }
                }

                // If no URI was found, a toast asks for a video or a photo, depending on the mode,
                // and the screen stays open.
                if (uriList.isEmpty()) {
                    act.showToast(
                        if (act.videoMode) StringResourceIds.select_video_please
                        else StringResourceIds.select_photo_please,
                        -1,
                        1
                    )
                    return
                }

                act.mainCoroutineScope.launch {
                    val photoList = act.convertUriListToPhotoList(uriList)
                    act.clickThrottle.run {
                        val returnDataIntent = Intent()
                        if (act.videoMode) returnDataIntent.putParcelableArrayListExtra(IntentConstantValue.PhotoValue.VIDEO_LIST_KEY, photoList)
                        else returnDataIntent.putParcelableArrayListExtra(IntentConstantValue.PhotoValue.PHOTO_LIST_KEY, photoList)
                        // setResult runs before finish so that the caller receives the converted
                        // list.
                        act.setResult(if (act.videoMode) IntentConstantValue.ResultCode.PHOTO_LIST else IntentConstantValue.ResultCode.PHOTO_DATA, returnDataIntent)
                        act.finish()
                    }
                }
            }
            else -> {
                // Without data nothing is returned, and the activity stays open.
                if (result.data != null) {
                    act.setResult(if (act.videoMode) 508 else 502, result.data)
                    act.finish()
                }
            }
        }
    }
}
