package app.image.transform

import android.graphics.Bitmap
import coil3.size.Size

/** Transforms an input [Bitmap] to an output [Bitmap]. */
abstract class ImageTransformation {

    /**
     * A key that should uniquely identify this transformation and its configuration.
     * It is used for equality and hashing.
     */
    abstract val cacheKey: String

    /**
     * Apply the transformation to [input] and return the resulting [Bitmap].
     *
     * @param input The input [Bitmap].
     * @param size The requested size.
     */
    abstract suspend fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * The default equality check for the following components:
     * - [cacheKey]
     */
    override fun equals(other: Any?) =
        this === other || (other is ImageTransformation && cacheKey == other.cacheKey)

    /**
     * Hashes only cacheKey, so it stays consistent with equals; two instances with the same key
     * share one hash bucket and count as the same transformation.
     */
    override fun hashCode() = cacheKey.hashCode()

    /**
     * Shows only the key, because equality and hashing rest on nothing else.
     */
    override fun toString() = "Transformation(cacheKey=$cacheKey)"
}
