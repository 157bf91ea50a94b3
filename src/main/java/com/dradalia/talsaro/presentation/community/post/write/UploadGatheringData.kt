/*
 * Payload-free PostWriteAction singleton, matched by type in `when` branches.
 */
package com.dradalia.talsaro.presentation.community.post.write

data object UploadGatheringData: PostWriteAction()
