/*
 * Callback that runs the activity's getDirectories; requestMediaPermission passes it as onGranted.
 */
package com.dradalia.talsaro.presentation

internal class GetDirectoriesReference(private val activity: GalleryDirectoryActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getDirectories()
    }
}
