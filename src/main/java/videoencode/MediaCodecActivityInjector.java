package videoencode;

import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity;

/**
 * Component entry point that member-injects a MediaCodecActivity.
 */
public interface MediaCodecActivityInjector {
    void injectMediaCodecActivity(MediaCodecActivity mediaCodecActivity);
}
