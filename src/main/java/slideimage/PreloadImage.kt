package slideimage

/** A landing popup's slide image, fetched ahead of showing, with the link it opens. */
data class PreloadImage(val imageUrl: String, val clickUrl: String?)
