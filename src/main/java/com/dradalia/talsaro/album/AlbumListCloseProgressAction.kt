/*
 * Closes the activity's progress indicator and returns false, ignoring its Boolean argument.
 */
package com.dradalia.talsaro.album

internal class AlbumListCloseProgressAction(private val activity: AlbumListActivity) : (Boolean) -> Boolean {
    override fun invoke(params: Boolean): Boolean {
        activity.closeProgress()
        return false
    }
}
