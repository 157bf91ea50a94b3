/*
 * A stateless action asking the view model to upload the edited post.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data object UploadPost : ModifyAction()
