package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import util.DisplayUtils

// Shared factory for initial values; caseId selects which value is produced.
class StateInitializer(val caseId: Int) : () -> Any? {
    /**
     * Each call builds a fresh value, so cases 5, 6 and 7 yield separate counters even though all
     * start at 0.
     */
    override operator fun invoke(): Any? = when (caseId) {
        0 -> emptyCategoryState()
        1 -> loadingProfileState()
        2 -> profileErrorState()
        3 -> defaultState()
        4 -> mutableStateOf(false)
        5 -> mutableIntStateOf(0)
        6 -> mutableIntStateOf(0)
        7 -> mutableIntStateOf(0)
        // Any caseId outside 0 to 8, including negatives, falls through to the 100 dp pixel value.
        8 -> OnMoveScrollToTop
        else -> DisplayUtils.dp2px(100)
    }
}

// The starting values of the home screen's states (as the view model and the screen start them);
// no caller asks for cases 0 to 3.
private fun emptyCategoryState() = mutableStateOf<CategoryState>(LoadingState2)
private fun loadingProfileState() = mutableStateOf<HomeUiStateBase>(Loading)
private fun profileErrorState() = mutableStateOf<HomeUiStateBase>(Failure)
private fun defaultState() = mutableStateOf<ScrollTopState>(ScrollTopGone)
