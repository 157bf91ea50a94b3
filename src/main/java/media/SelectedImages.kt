package media

import processedimage.ProcessedImage

/**
 * The processed images of one batch, in the order their uris were given.
 */
class SelectedImages {
    private val images = ArrayList<ProcessedImage>()

    fun addImage(image: ProcessedImage) {
        images.add(image)
    }

    fun size(): Int = images.size

    fun getImage(index: Int): ProcessedImage = images[index]
}
