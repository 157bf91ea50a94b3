/*
 * Effect carrying whether gathering data changed; its toString prints the name
 * UploadGatheringData.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class UploadGatheringDataChanged(
    val isChanged: Boolean
): PostWriteEffect() {
    override fun toString(): String = "UploadGatheringData(isChanged=$isChanged)"
}
