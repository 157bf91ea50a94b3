/*
 * Suspend closure that fetches the user's favorite programs and opens the favorite-program view
 * with false once a body arrives or the server answers 404. Non-empty results are added to the
 * favorite program store before the view opens; other failures return false and do nothing here.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FavoriteProgramStoreImpl
import com.talsaro.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// APIResponse 비동기 호출
internal class ReportWriteActivityApiUserFavoriteProgramsClosure(
    private val activity: ReportWriteActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = (activity.userRepository as UserRepositoryImpl).run { getUserFavoritePrograms() }

        response.onSuccess { handleFavoritesLoaded(it as ApiSuccess<Array<FavoriteProgramModel?>?>) }
            .onFailure(this::isNotFound)
    }

    private fun handleFavoritesLoaded(success: ApiSuccess<Array<FavoriteProgramModel?>?>) {
        val data = success.body

        // A null body opens nothing; an empty array skips the store but still opens the view.
        if (data != null) {
            if (data.isNotEmpty()) {
                (activity.favoriteProgramRepository as FavoriteProgramStoreImpl).run { addAll(data.toList() as List<FavoriteProgramModel>) }
            }
            activity.openFavoriteProgram(false)
        }
    }

    // 404는 처리된 실패로 간주
    private fun isNotFound(failure: ApiFailure): Boolean {
        if (failure.code == 404) {
            activity.openFavoriteProgram(false)
            return true
        }
        // Any other status is reported back as not handled.
        return false
    }
}
