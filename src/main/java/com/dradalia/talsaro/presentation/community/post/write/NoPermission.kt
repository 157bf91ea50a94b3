/*
 * Payload-free PostWriteEffect singleton named for a missing write permission.
 */
package com.dradalia.talsaro.presentation.community.post.write

data object NoPermission : PostWriteEffect()
