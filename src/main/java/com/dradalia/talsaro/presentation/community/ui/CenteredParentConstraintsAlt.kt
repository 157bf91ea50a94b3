/*
 * Links all four edges to the parent so the item is centered, then bias 0.45 places it just above
 * the vertical midpoint (0.5).
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenteredParentConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.verticalBias = 0.45f
    }
}
