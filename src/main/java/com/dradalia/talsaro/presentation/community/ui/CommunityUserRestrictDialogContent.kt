package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds

/**
 * Composable 함수: 사용자 제재 팝업 다이얼로그의 본문 콘텐츠를 정의합니다.
 * 제재 사유와 제재 기간을 표시합니다.
 *
 * @param expireDate 제재 만료일
 */
@Composable
internal fun CommunityUserRestrictDialogContent(
    expireDate: String
) {
    // 제재 사유와 제재 기간을 세로로 배치
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = ResourceIds2.n20), shape = RoundedCornerShape(size = 12.dp))
            .padding(12.dp)
    ) {
        // 제재 사유
        RestrictPopupContentItem(
            badgeText = stringResource(id = StringResourceIds.community_restricted_reason_title),
            contentsText = stringResource(id = StringResourceIds.community_restricted_reason_description)
        )
        // 아이템간 간격을 추가하기 위한 Spacer
        Spacer(modifier = Modifier.height(12.dp))

        // 제재 기간: 만료일이 비어 있으면 빈 내용 표시
        RestrictPopupContentItem(
            badgeText = stringResource(id = StringResourceIds.community_restricted_due_date),
            contentsText = if (expireDate.isNotEmpty()) {
                // The format resource is applied only for a non-empty date; an empty date shows an
                // empty line instead of the format text with a blank value.
                stringResource(
                    id = StringResourceIds.community_restricted_expire_on_format,
                    expireDate
                )
            } else ""
        )
    }
}
