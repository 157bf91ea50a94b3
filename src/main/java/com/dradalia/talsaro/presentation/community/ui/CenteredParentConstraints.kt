package com.dradalia.talsaro.presentation.community.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins all four edges to the parent so the element is centred, and the bias then shifts it
 * vertically.
 */
object CenteredParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // 수직 정렬: 위와 아래 기준점을 부모의 위, 아래에 연결
        scope.top.linkTo(scope.parent.top)
        // With both top and bottom linked, verticalBias decides where the leftover space goes.
        scope.bottom.linkTo(scope.parent.bottom)

        // 수평 정렬: 왼쪽과 오른쪽 기준점을 부모의 왼쪽, 오른쪽에 연결
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)

        // 세로 방향으로 가운데보다 약간 위쪽에 배치
        scope.verticalBias = 0.45f
    }
}
