/*
 * A SearchUiEvent case that carries no data, kept as one shared object.
 */
package com.dradalia.talsaro.presentation.community.post.search

data object CommonFailureToast : SearchUiEvent()
