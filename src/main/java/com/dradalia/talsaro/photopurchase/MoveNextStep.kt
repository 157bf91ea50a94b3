/*
 * Wraps one chosen child model as a value object that extends StableConstants.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveNextStep(val childModel: ChildModel): StableConstants()
