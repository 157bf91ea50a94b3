/*
 * Payload-free PostWriteAction singleton for cancelling an upload.
 */
package com.dradalia.talsaro.presentation.community.post.write

data object UploadCancel : PostWriteAction()
