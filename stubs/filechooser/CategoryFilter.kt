// A stand-in for the file chooser library's CategoryFilter (package filechooser), not the real
// library: no registry serves it. It only keeps the folder name it is given; FileChooser does not
// read it.
package filechooser

import android.content.Context

class CategoryFilter(private val context: Context) {
    private var folder: String? = null

    fun setFolderName(folderName: String) {
        folder = folderName
    }
}
