package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator

/**
 * [CommunityMyPostScreen]에서 재사용하는 컴포저블 아이템을 모아 둔 모듈.
 */
internal object CommunityMyPostScreen {

    /** 목록 끝에서 추가 로딩 중임을 보여주는 아이템. */
    internal val LoadingFooter: @Composable LazyItemScope.() -> Unit = { LoadingMoreIndicator() }
}
