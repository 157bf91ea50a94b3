/*
 * A single failure result reported when modifying a post fails.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data object ModifyFailure : UploadResult2()
