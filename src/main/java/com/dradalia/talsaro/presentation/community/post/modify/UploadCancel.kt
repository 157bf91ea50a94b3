/*
 * A stateless action signalling that the user cancelled the upload.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data object UploadCancel : ModifyAction()
