/*
 * Keeps the toolbar state behind a read-only Compose State and replaces it through a reducer, so
 * each update is derived from the current value.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.topappbar.TopAppBarStateModel

@HiltViewModel
class TopAppBarViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts from a default-constructed TopAppBarStateModel.
     */
    private val _toolbarState = mutableStateOf(TopAppBarStateModel())

    val viewState: State<TopAppBarStateModel> = _toolbarState

    /**
     * The reducer's result replaces the whole state, and composables reading viewState recompose.
     */
    fun setToolbarState(reducer: TopAppBarStateModel.() -> TopAppBarStateModel) {
        val newState = viewState.value.reducer()

        _toolbarState.value = newState
    }
}
