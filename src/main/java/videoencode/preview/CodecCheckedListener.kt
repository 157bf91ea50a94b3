package videoencode.preview

import android.media.MediaFormat
import android.widget.RadioGroup
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity

/**
 * The codec radio group of the encoding test screen: HEVC when its button is checked, AVC
 * otherwise; changing the codec cancels the running jobs (EncodingPreviewAdapter.setEncodingCodec).
 */
class CodecCheckedListener(private val activity: MediaCodecActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val codec = if (checkedId == activity.binding.rbHevc.id) {
            MediaFormat.MIMETYPE_VIDEO_HEVC
        } else {
            MediaFormat.MIMETYPE_VIDEO_AVC
        }
        activity.mAdapter.setEncodingCodec(codec)
    }
}
