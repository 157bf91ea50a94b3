package com.dradalia.talsaro.presentation.community.navigation

import androidx.lifecycle.SavedStateHandle

/**
 * The result a returning screen left under [key], removed as it is read so that it is applied
 * once; null when none was left.
 */
fun <T> SavedStateHandle.consume(key: String): T? = remove<T>(key)
