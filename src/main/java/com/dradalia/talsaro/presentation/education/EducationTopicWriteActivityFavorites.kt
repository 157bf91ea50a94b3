/*
 * Fetches the user's favorite programs after queryPopup, then opens the program editor for
 * editing. Any returned programs are added to favoriteProgramRepository first, and a 404 failure
 * opens the editor with none added. Both paths call closeProgress.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import logging.LazyLogFacade

suspend fun EducationTopicWriteActivity.loadFavoritePrograms() {
    queryPopup()

    userRepository.getUserFavoritePrograms()
        .onSuccess { onFavoriteProgramsSuccess(it as ApiSuccess<Array<FavoriteProgramModel>>) }
        .onFailure { onFavoriteProgramsFailure(it) }
}

private fun EducationTopicWriteActivity.onFavoriteProgramsSuccess(response: ApiSuccess<Array<FavoriteProgramModel>>) {
    LazyLogFacade.v(TAG) { successLogMessage() }

    val favoritePrograms = response.body
    // A null body skips the editor but still closes the progress.
    if (favoritePrograms != null) {
        if (favoritePrograms.isNotEmpty()) {
            LazyLogFacade.v(TAG) { programCountMessage(favoritePrograms) }
            favoriteProgramRepository.addAll(listOf(*favoritePrograms))
        }
        // Runs for an empty array too, just without adding anything.
        openEducationProgram(forEditing = true)
    }

    closeProgress()
}

private fun successLogMessage(): String = "getUserFavoritePrograms, onSuccess"

private fun programCountMessage(programs: Array<FavoriteProgramModel>): String {
    return "onSuccess, programFavoriteModelList.length : ${programs.size}"
}

private fun EducationTopicWriteActivity.onFavoriteProgramsFailure(failure: ApiFailure): Boolean {
    closeProgress()
    // True marks the 404 as handled, and every other code returns false.
    return if (failure.code == 404) {
        openEducationProgram(forEditing = true)
        true
    } else {
        false
    }
}
