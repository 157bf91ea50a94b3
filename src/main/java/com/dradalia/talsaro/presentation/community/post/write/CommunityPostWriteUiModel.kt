/*
 * Holds the editable post fields as Compose MutableStates, so UI that reads them recomposes on
 * change. Title and contents each have a nullable error, and all fields start empty or null.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talsaro.data.model.common.ImageInfo

data class CommunityPostWriteUiModel(
    val categoryId: MutableState<Long?> = mutableStateOf(null),
    val title: MutableState<String> = mutableStateOf(""),
    val titleError: MutableState<ErrorState?> = mutableStateOf(null),
    val contents: MutableState<String> = mutableStateOf(""),
    val contentsError: MutableState<ErrorState?> = mutableStateOf(null),
    val photos: MutableState<List<ImageInfo>> = mutableStateOf(listOf())
)
