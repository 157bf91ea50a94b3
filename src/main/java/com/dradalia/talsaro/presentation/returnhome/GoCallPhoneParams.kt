package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the return-home read screen to open the dialer with [phoneNumber] (the receiving
 * guardian's or the emergency contact's).
 */
data class GoCallPhoneParams(val phoneNumber: String) : StableConstants()
