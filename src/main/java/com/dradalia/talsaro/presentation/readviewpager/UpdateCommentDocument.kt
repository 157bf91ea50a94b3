/*
 * StableConstants event carrying one FileInfo for updating a comment document.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateCommentDocument(val fileInfo: FileInfo) : StableConstants()
