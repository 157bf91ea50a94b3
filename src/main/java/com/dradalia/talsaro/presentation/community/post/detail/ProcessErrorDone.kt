/*
 * Post-detail side effect that carries no data, declared as a singleton data object.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data object ProcessErrorDone : PostDetailSideEffect()
