/*
 * Event that carries the item id used when sending a link.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoSendLink(val itemId: Long) : StableConstants()
