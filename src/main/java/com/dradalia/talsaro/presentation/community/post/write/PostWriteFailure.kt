/*
 * Payload-free PostWriteEffect singleton for a failed post write.
 */
package com.dradalia.talsaro.presentation.community.post.write

data object PostWriteFailure : PostWriteEffect()
