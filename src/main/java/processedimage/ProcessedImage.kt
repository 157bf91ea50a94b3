package processedimage

/**
 * One shared image after processing: the path of the copy made in the app's folder.
 */
class ProcessedImage(val filePathOriginal: String)
