/*
 * Effect emitted when a like request returns anything but success.
 */
package com.dradalia.talsaro.presentation.community.post.my

data object CommonFailureToast : PostEffect()
