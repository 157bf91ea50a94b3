package imageframe

import coil3.decode.DecodeUtils
import coil3.gif.isGif
import okio.buffer

// Wraps GIF sources so that their frame delays are rewritten while they are read.
fun maybeWrapImageSourceToRewriteFrameDelay(
    imageSource: coil3.decode.ImageSource,
    isEnabled: Boolean,
): coil3.decode.ImageSource {
    // The GIF check peeks at the header without consuming it, so the same source can still be read
    // in full afterwards.
    return if (isEnabled &&
        DecodeUtils.isGif(imageSource.source())
    ) {
        // Keeps the original file system so that file-backed reads on the wrapped source still
        // resolve.
        coil3.decode.ImageSource(
            source = FrameDelayRewritingSource(imageSource.source()).buffer(),
            fileSystem = imageSource.fileSystem,
        )
    } else {
        imageSource
    }
}
