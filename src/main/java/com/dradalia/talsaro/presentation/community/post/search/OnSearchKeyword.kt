/*
 * Action to run a search, recording whether a popular keyword was chosen.
 */
package com.dradalia.talsaro.presentation.community.post.search

data class OnSearchKeyword(val keyword: String,
                           val isPopularSelected: Boolean) : SearchAction()
