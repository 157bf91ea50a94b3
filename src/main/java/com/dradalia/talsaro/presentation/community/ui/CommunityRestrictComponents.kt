/*
 * Builds the dialog shown when a user's community access is restricted, plus a reusable row that
 * pairs a badge with text. The dialog reads its title, description and confirm label from string
 * resources and hands them to ShowModalDialog. It passes the restriction time through a content
 * slot and leaves dismissal to the caller's onDismissRequest. RestrictPopupContentItem stacks a
 * small rounded badge above left-aligned body text.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dialog.ShowModalDialog
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.ResourceIds2

/**
 * 커뮤니티 이용 제한 안내 다이얼로그
 */
@Composable
fun CommunityUserRestrictDialog(
    link: String,
    restrictTime: String,
    onDismissRequest: () -> Unit,
) {
    // Resources are resolved during composition, so the strings follow the current locale and
    // configuration.
    val title = stringResource(StringResourceIds.community_restricted_service_title)
    val description = stringResource(StringResourceIds.community_restricted_service_description)
    val hyperlink = stringResource(StringResourceIds.community_restricted_service_hyperlink)
    val confirm = stringResource(StringResourceIds.confirm)

    // The caller's link is the hyperlink target (the dialog's baseMessage); the dialog has no
    // place for the visible label from resources.
    ShowModalDialog(
        onDismissRequest = onDismissRequest,
        content = { CommunityUserRestrictDialogContent(restrictTime) },
        title = title,
        message = description,
        baseMessage = link,
        confirmText = confirm
    )
}

@Composable
fun RestrictPopupContentItem(badgeText: String, contentsText: String) {
    // The column spans the parent's width while the badge keeps the width of its own text, held at
    // the start edge.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // Background comes before padding, so the rounded fill also covers the 4dp by 2dp inset
        // around the badge text.
        Text(
            badgeText,
            modifier = Modifier
                .background(colorResource(ResourceIds2.n40), shape = RoundedCornerShape(5.dp))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            fontSize = 12.dp.toSp(),
            fontWeight = FontWeight.W400,
            color = colorResource(ResourceIds2.n200)
        )

        // A fixed 6dp gap separates the badge from the body text.
        Spacer(Modifier.height(6.dp))

        Text(
            contentsText,
            fontSize = 14.dp.toSp(),
            fontWeight = FontWeight.W400,
            color = colorResource(ResourceIds2.n700)
        )
    }
}
