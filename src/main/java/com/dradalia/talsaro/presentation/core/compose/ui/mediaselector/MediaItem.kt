package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One photo or video of the device's media store, as the loaders read it and the pickers show it.
 * index is its position in the loaded list; selectedIndex its position in the selection, null
 * while it is not selected.
 */
class MediaItem(
    val id: Long,
    val path: String,
    val size: Int,
    val originalUri: Uri,
    val dateModified: Long,
    val dateAdded: Long,
    private val video: Boolean,
    val duration: Long
) {
    var dateTaken: Long = 0L
    var index: Int = 0
    /** The grid cell's selection badge (media select item binding): shown while selected, with the 1-based number. */
    val selectedVisible = MutableStateFlow(false)
    val selectNumberString = MutableStateFlow("")

    var selectedIndex: Int? = null
        set(value) {
            field = value
            selectedVisible.value = value != null
            selectNumberString.value = value?.let { (it + 1).toString() } ?: ""
        }

    val isSelected: Boolean
        get() = selectedIndex != null

    fun isVideo(): Boolean = video
}
