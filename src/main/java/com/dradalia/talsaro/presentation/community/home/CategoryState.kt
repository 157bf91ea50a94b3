package com.dradalia.talsaro.presentation.community.home

/**
 * Sealed base class extended by LoadingState2, SuccessState and FailureState.
 */
sealed class CategoryState
