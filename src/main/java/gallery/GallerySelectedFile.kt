/*
 * Mutable record pairing a picked item's Uri and path with its selectedIndex.
 */
package gallery

import android.net.Uri

data class GallerySelectedFile(var uri: Uri, var path: String, var selectedIndex: Int)
