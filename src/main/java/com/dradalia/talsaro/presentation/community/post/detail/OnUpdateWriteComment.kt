/*
 * Singleton PostDetailAction with no payload; as a data object, it prints its own name.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data object OnUpdateWriteComment : PostDetailAction()
