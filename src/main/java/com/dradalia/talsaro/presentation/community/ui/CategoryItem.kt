/*
 * Draws one community category as a pill-shaped text chip whose background, border and text colors
 * follow three states: disabled, selected and unselected. The disabled check comes first in each
 * color choice, so a disabled chip looks the same whether it is selected or not. A tap passes the
 * whole model back through onItemClick without a ripple. The chip never changes its own selection,
 * so the caller must recompose it with new flags. The click modifier is applied whatever isEnabled
 * is, so here isEnabled changes only the colors.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import community.model.CommunityCategoryModel

@Composable
fun CategoryItem(
    model: CommunityCategoryModel,
    isSelected: Boolean,
    isEnabled: Boolean,
    onItemClick: (CommunityCategoryModel) -> Unit,
) {
    // Used as the corner size of both shapes; RoundedCornerShape caps a corner at half the shorter
    // side, so 50.dp turns the ends into full half-circles.
    val size = 50.dp

    // Modifier order matters: the background and border come before the padding, so the 16 by 10.5
    // dp space is painted inside the pill. The click modifier also comes before the padding, so
    // that space accepts taps too.
    Text(
        text = model.title,
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = if (!isEnabled) colorResource(id = ResourceIds2.n10) else if (isSelected) colorResource(id = ResourceIds2.b50) else Color.White,
                shape = RoundedCornerShape(size),
            )
            .border(
                width = 1.dp,
                color = if (!isEnabled) colorResource(id = ResourceIds2.n40) else if (isSelected) colorResource(
                    id = ResourceIds2.b600
                ) else colorResource(
                    id = ResourceIds2.n40
                ),
                shape = RoundedCornerShape(size)
            )
            .noRippleClickable {
                onItemClick(model)
            }
            .padding(
                horizontal = 16.dp,
                vertical = 10.5.dp,
            ),

        color = if (!isEnabled) colorResource(id = ResourceIds2.n50) else if (isSelected) colorResource(
            id = ResourceIds2.b600
        ) else colorResource(
            id = ResourceIds2.n200
        ),
        fontSize = 14.dp.toSp(),
    )
}
