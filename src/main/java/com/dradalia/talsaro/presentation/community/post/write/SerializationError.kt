/*
 * Payload-free PostWriteEffect singleton named for a serialization failure.
 */
package com.dradalia.talsaro.presentation.community.post.write

data object SerializationError : PostWriteEffect()
