/*
 * A PostDetailAction that carries restrictUntil as a plain String, not a parsed date.
 */
package com.dradalia.talsaro.presentation.community.post.detail

data class ShowUserRestrictedDialog(val restrictUntil: String) : PostDetailAction()
