package com.dradalia.talsaro.presentation.core.compose.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model with one state object, events handed in by setEvent and one-off effects;
 * the type parameters are the screen's state, event and effect types.
 */
abstract class BaseViewModelWithState<ViewState, ViewEvent : UiEvent, ViewEffect> : BaseViewModel() {
    private val initialState: ViewState by lazy { setInitialState() }
    var viewState: ViewState by mutableStateOf(initialState)
        private set

    /**
     * Replaces the state with the reducer's result, computed from the current state.
     */
    fun setState(reducer: ViewState.() -> ViewState) {
        viewState = viewState.reducer()
    }

    private val events = MutableSharedFlow<ViewEvent>()

    private val effectChannel = Channel<ViewEffect>()
    /**
     * A rendezvous channel hands each effect to one collector only; send suspends until a
     * collector receives it.
     */
    val effect: Flow<ViewEffect> = effectChannel.receiveAsFlow()

    fun setEffect(builder: () -> ViewEffect) {
        // The builder runs on the caller's thread, so the effect value is fixed before the
        // coroutine starts.
        val effectValue = builder()
        viewModelScope.launch {
            effectChannel.send(effectValue)
        }
    }

    fun setEvent(event: ViewEvent) {
        // emit on a SharedFlow with no replay drops events sent while nothing is collecting.
        viewModelScope.launch { events.emit(event) }
    }

    abstract fun setInitialState(): ViewState

    abstract fun handleEvents(event: ViewEvent)

    init {
        // Collection starts at construction, so events are handled for the lifetime of
        // viewModelScope.
        viewModelScope.launch {
            events.collect(StateEventCollector(this@BaseViewModelWithState))
        }
    }
}
