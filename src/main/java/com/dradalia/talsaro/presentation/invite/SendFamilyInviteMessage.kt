/*
 * Event carrying the family invite text, fired by FamilyInviteViewModel.
 */
package com.dradalia.talsaro.presentation.invite

import com.dradalia.talsaro.presentation.core.StableConstants

data class SendFamilyInviteMessage(val message:String) : StableConstants()
