package com.zenvitec.buzzad.benefit.core.reward.domain

import javax.inject.Inject

/**
 * Requests the user's base rewards; the base component provides it.
 */
class BaseRewardUseCase @Inject constructor()
