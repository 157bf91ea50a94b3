/*
 * Callback that finishes the gallery activity; requestStoragePermission passes it for denial.
 */
package com.dradalia.talsaro.presentation

internal class FinishOnPermissionDenied(private val activity: GalleryDirectoryActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
