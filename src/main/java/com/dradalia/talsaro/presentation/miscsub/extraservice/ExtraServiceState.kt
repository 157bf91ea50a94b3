/*
 * Sealed base for the extra service screen states, extending StableConstants.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class ExtraServiceState : StableConstants() {

}
