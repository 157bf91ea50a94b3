/*
 * Defines the heading row at the top of the report reason list as a lazy item lambda.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

/**
 * The lambda has a LazyItemScope receiver, so it can be passed straight to item(content = ...).
 * The text fills the width with 20dp of padding on every side and uses W700 weight. Its size is
 * given as 22dp and converted to sp by toSp.
 */
internal val ReasonTitleItem: @Composable LazyItemScope.() -> Unit = {

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        text = stringResource(StringResourceIds.community_select_report_reason_title),
        color = colorResource(id = ResourceIds2.n900),
        fontSize = 22.dp.toSp(),
        fontWeight = FontWeight.W700,
    )

}
