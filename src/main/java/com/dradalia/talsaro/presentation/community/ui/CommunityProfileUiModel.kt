/*
 * Carries the data for one community profile: its id, picture URL, nickname, vertical alignment, a
 * ProfileSize and a ProfileCertState.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.ui.Alignment
/**
 * profileCertState falls back to ProfileCertState.NONE when no value is passed.
 */
data class CommunityProfileUiModel(
    val profileId: Long,
    val profilePictureUrl: String,
    val profileNickName: String,
    val profileAlign: Alignment.Vertical,
    val profileSize: ProfileSize,
    val profileCertState: ProfileCertState = ProfileCertState.NONE
)
