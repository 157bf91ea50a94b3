/*
 * HomeEffect holding a post id, with value equality and copy from the data class.
 */
package com.dradalia.talsaro.presentation.community.home

data class NavigatePostDetail(val postId: Long) : HomeEffect()
