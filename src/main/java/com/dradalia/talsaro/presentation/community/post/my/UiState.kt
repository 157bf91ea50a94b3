/*
 * Carries the per-post overrides, keyed by post id, as a UiEffect, with equality and hashing
 * coming from that map.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

data class UiState(val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>) : UiEffect
