/*
 * Two values that pick which view the post search screen shows.
 */
package com.dradalia.talsaro.presentation.community.post.search

enum class PostSearchViewType {
    VIEW_RECENT_SEARCHES,
    VIEW_SEARCH_RESULT,
}
