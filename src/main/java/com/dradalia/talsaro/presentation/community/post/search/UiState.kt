/*
 * Holds the search screen's state in observable snapshot holders, so a write to any one of them,
 * such as adding a recent keyword or replacing a post in postUpdates under its Long key, is seen
 * by readers of that holder. The data class also serves as a UiEffect.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

data class UiState(
        val viewType: MutableState<PostSearchViewType>,
        val isLoading: MutableState<Boolean>,
        val keyword: MutableState<String>,
        val searchedKeyword: MutableState<String>,
        val isPopularSelected: MutableState<Boolean>,
        val recentSearchesKeyword: SnapshotStateList<String>,
        val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>
) : UiEffect
