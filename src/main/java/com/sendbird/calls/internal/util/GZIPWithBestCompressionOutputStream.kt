/*
 * A gzip stream whose deflater uses the best-compression level, trading speed for smaller output.
 */
package com.sendbird.calls.internal.util

import java.io.OutputStream
import java.util.zip.Deflater
import java.util.zip.GZIPOutputStream

internal class GZIPWithBestCompressionOutputStream(out: OutputStream): GZIPOutputStream(out) {
    init {
        `def`?.setLevel(Deflater.BEST_COMPRESSION)
    }
}
