/*
 * Reports whether gathering data changed, and its toString prints the name UploadGatheringData.
 */
package com.dradalia.talsaro.presentation.community.post.modify

data class UploadGatheringDataChanged(val isChanged: Boolean) : UploadResult2() {
    override fun toString() = "UploadGatheringData(isChanged=$isChanged)"
}
