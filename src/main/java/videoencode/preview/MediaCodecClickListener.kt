/*
 * Handles the test screen's buttons by mode. Mode 1 clears both result columns and every row and
 * job. Mode 0 applies the thread count typed in etThreads. Any other mode opens the attachment
 * picker and adds each picked video to the adapter, which starts encoding it.
 */
package videoencode.preview

import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivitySetOnPhotoPickerResultVideosClosure
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.AttachmentPickerBuilder

class MediaCodecClickListener(val activity: MediaCodecActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            1 -> {
                activity.binding.layoutOrigin.removeAllViews()
                activity.binding.layoutDest.removeAllViews()
                // The adapter cancels all compression jobs before it drops its rows.
                activity.mAdapter.removeAll()
            }
            // A blank or non-numeric thread field is ignored.
            0 -> activity.binding.etThreads.text.toString().toIntOrNull()?.let { activity.mAdapter.setThreadCount(it) }
            else -> {
                // With 100 or more rows, only a toast is shown; otherwise the picker gets the
                // current video count with 50, and a total limit of 100.
                if (activity.mAdapter.allFileCount >= 100) {
                    ToastPopup.show(activity, activity.getString(R.string.attachment_max_count, 100), 2)
                } else {
                    val videoCount = activity.mAdapter.videos.size
                    val photoPicker = AttachmentPickerBuilder(activity)
                            .setVideoPicker(videoCount, 50)
                            .setTotalAttachmentLimit(100)
                            .setPhotoChooserResultCallback { result ->
                                // The picked videos come back (result 508) as a JSON list under "multi".
                                if (result.resultCode == 508) {
                                    val videos = CommonClass.fromArrayJson(
                                        MediaCodecActivitySetOnPhotoPickerResultVideosClosure().type,
                                        result.data?.getStringExtra("multi")
                                    ) as? ArrayList<VideoInfo>
                                    // If the parsed result is not an ArrayList, nothing is added.
                                    videos?.forEach { activity.mAdapter.add(it) }
                                }
                            }
                            .build()

                    photoPicker.show(activity.supportFragmentManager, "bottomSheet")
                }
            }
        }
    }

}
