/*
 * Home UI state carrying the loaded profile. Equality compares userModel.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityProfileModel

data class Success(val userModel: CommunityProfileModel) : HomeUiStateBase()
