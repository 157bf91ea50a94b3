package com.dradalia.talsaro.presentation.core

/** Go back as the back key would. */
data object BackPressedEvent
