/*
 * A stateless action requesting an upload of the gathering data.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data object UploadGatheringData : ModifyAction()
