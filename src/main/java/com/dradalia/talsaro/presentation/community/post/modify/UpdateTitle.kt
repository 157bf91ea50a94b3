/*
 * An action carrying a newly typed post title from the modify screen.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data class UpdateTitle(val title: String) : ModifyAction()
