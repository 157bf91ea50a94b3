package com.dradalia.talsaro.presentation.community.post.search

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

/**
 * 사람들이 상호작용하는 요소를 기반으로 UI용 이벤트(Event)를 정의
 *  → 사용자 또는 시스템에 의한 특정 동작을 나타내는 용도로 사용
 */
sealed class SearchUiEvent : UiAction
