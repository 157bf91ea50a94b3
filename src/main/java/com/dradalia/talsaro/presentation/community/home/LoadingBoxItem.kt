/*
 * Sizes a LoadingBox to fill the screen space that is left below the toolbar after the rows
 * already laid out. The available height is the screen height in dp minus
 * ReportDimens.toolBarHeight. The used height is the header pixels, plus items.size times one row
 * height, plus the footer pixels, converted to dp with the current density. Reading the three
 * MutableIntState values and the SnapshotStateMap here makes the item recompose whenever any of
 * them changes.
 */
package com.dradalia.talsaro.presentation.community.home

import android.content.res.Configuration
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.community.ReportDimens

@OptIn(InternalComposeApi::class)
class LoadingBoxItem(
    @JvmField val items: SnapshotStateMap<*, *>,
    @JvmField val headerHeightState: MutableIntState,
    @JvmField val itemHeightState: MutableIntState,
    @JvmField val footerHeightState: MutableIntState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        val localConfiguration: ProvidableCompositionLocal<Configuration> = LocalConfiguration
        val loadingBoxHeight = localConfiguration.current.screenHeightDp.dp - ReportDimens
            .toolBarHeight.dp

        // 아이템 높이 합계 계산
        val currentDensity = LocalDensity.current
        val totalItemHeight = with(currentDensity) {
            val headerHeight = headerHeightState.intValue
            val itemHeight = itemHeightState.intValue
            val footerHeight = footerHeightState.intValue

            (headerHeight + (items.size * itemHeight) + footerHeight).toDp()
        }

        // 실제 LoadingBox 높이를 총 높이에서 아이템 높이를 뺀 값으로 설정
        val adjustedHeight = (loadingBoxHeight - totalItemHeight).coerceAtLeast(0.dp)

        LoadingBox(
            true,
            Modifier.height(adjustedHeight),
        )
    }
}
