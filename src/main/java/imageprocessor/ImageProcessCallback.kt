package imageprocessor

import media.SelectedImages
import processedimage.ProcessedImage

/**
 * Receives the results of an image-processing task: each image as it is done, then the batch,
 * or the reason it failed.
 */
interface ImageProcessCallback {
    fun onError(message: String?)

    fun onProcessedImage(processedImage: ProcessedImage?)

    fun onProcessedImages(processedImages: SelectedImages?)
}
