/*
 * An action carrying newly typed post contents from the modify screen.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data class UpdateContents(val contents: String) : ModifyAction()
