/*
 * Supplies an initial value by kind: kind 0 gives the empty search result, and any other kind
 * gives a new MutableState set to false.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.runtime.mutableStateOf

class SearchStateFactory(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> CommunityPostSearchViewModelHandleEvents.getEmptyResult()
        else -> mutableStateOf(false)
    }
}
