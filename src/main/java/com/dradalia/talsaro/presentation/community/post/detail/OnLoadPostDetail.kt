/*
 * A side-effect event with no data; as an object, every sender shares one instance.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data object OnLoadPostDetail : PostDetailSideEffect()
