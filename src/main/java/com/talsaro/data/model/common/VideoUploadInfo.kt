/*
 * Immutable upload state; data class gives value equality and copy for advancing the offset.
 */
package com.talsaro.data.model.common

data class VideoUploadInfo(
    val assignedAccessKey: String,
    val currentOffset: Int,
    val totalSize: Int
)
