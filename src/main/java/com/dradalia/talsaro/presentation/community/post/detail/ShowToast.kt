/*
 * A PostDetailAction that carries the ToastModel to show.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

data class ShowToast(val toastModel: ToastModel) : PostDetailAction()
