package com.zenvitec.buzzad.benefit

import javax.inject.Inject

/**
 * The base rewards of the signed-in user; the base component builds one, which
 * BuzzBenefitInternal.getBaseRewardManager hands out.
 */
class BaseRewardManager @Inject constructor()
