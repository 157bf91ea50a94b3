package com.dradalia.talsaro.presentation.album

/**
 * Runs the confirm step for the album write screen, passing on whether deleting files is allowed.
 */
class ClickConfirmCoroutine(
    private val activity: AlbumWriteActivity,
    private val allowDeleteFilePermission: Boolean
) {
    suspend operator fun invoke() {
        val uploadStarted = activity.checkUploadCondition(allowDeleteFilePermission)
        // Upload did not go ahead: re-enable the send menu item
        if(!uploadStarted) {
            activity.sendEnabled = true
            activity.invalidateOptionsMenu()
        }
    }
}
