/*
 * Fires the single shared album-header event when invoked, carrying no data.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainViewModelRequestRewardPointClosure1x2(private val model: MainViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.fireEvent(AlbumHeaderEvent.INSTANCE)
    }
}
