/*
 * Indexed access to MediaCodecInfo entries by count, plus feature required and supported checks
 * per MIME type and capabilities, and a secure-decoder flag.
 */
package codec;

import android.media.MediaCodecInfo;

public interface CodecList {

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureRequired(String feature, String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String feature, String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean secureDecodersExplicit();
}
