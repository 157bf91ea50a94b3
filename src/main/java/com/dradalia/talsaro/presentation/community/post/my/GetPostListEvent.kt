/*
 * Event that clears post overrides and reloads the paged list.
 */
package com.dradalia.talsaro.presentation.community.post.my

data object GetPostList : PostEvent()
