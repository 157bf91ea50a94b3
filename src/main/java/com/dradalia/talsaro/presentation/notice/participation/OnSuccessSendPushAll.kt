/*
 * Carries one flag, hasSendNotificationToAll, as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class OnSuccessSendPushAll(
    val hasSendNotificationToAll: Boolean
): StableConstants()
