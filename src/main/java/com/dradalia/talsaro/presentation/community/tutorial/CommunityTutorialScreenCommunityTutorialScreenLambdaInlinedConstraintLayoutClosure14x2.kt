/*
 * Measure policy for a constraint layout. The Measurer sizes the children against the inline
 * constraint set, and the same Measurer then places them at that size. Two state reads tie each
 * pass to outside triggers.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.MutableState

class CommunityTutorialScreenCommunityTutorialScreenLambdaInlinedConstraintLayoutClosure14x2(
    private val remeasureTrigger: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val revision: Int,
    private val layoutTrigger: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the state here makes a change of it trigger a new measure pass.
        remeasureTrigger.value
        // The returned size is what the whole layout reports, so the children's combined bounds
        // decide this node's width and height.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            revision
        )

        // This read comes after measuring, so a change to layoutTrigger also invalidates this
        // policy's measure pass.
        layoutTrigger.value
        // Each child is placed by performLayout inside the placement block, using the results from
        // the performMeasure call above.
        return layout(size.width, size.height) { measurer.performLayout(this, measurables) }
    }
}
