/*
 * A suspend lambda that a coroutine scope runs to save favorite programs. It opens a progress
 * popup and builds an update request from the ids of the activity's selected programs. It then
 * sends the request and handles the response with onSuccess and onFailure. Both handlers close the
 * progress, so the popup must be open before the request.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import com.talsaro.data.model.afterschool.FavoriteProgramListUpdate
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

// Sends the selected favorite programs to the server; on failure the selection is restored from the repository.
internal class ASProgramFavoriteSettingActivityApiFavoriteProgramListUpdateClosure(
    private val activity: ASProgramFavoriteSettingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(2602)
        val programListUpdate = FavoriteProgramListUpdate()
        // A fresh list means an empty selection sends an empty id list.
        programListUpdate.programs = ArrayList()
        for (selectedProgram in activity.selectedPrograms) {
            programListUpdate.programs.add(selectedProgram.id)
        }
        val response = activity.userRepository.updateUserFavoriteProgram(programListUpdate)
        response.onSuccess {
            // Clearing before addAll leaves the repository holding exactly the new selection, with
            // no leftover entries.
            activity.favoriteProgramRepository.clear()
            activity.favoriteProgramRepository.addAll(activity.selectedPrograms)
            // RESULT_OK tells the caller the favorites changed.
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.closeProgress()
            activity.finish()
        }.onFailure {
            activity.selectedPrograms.clear()
            activity.selectedPrograms.addAll(activity.favoriteProgramRepository.list)
            activity.closeProgress()
            // The failure handler returns false and the screen stays open so the user can try
            // again.
            return@onFailure false
        }
    }
}
