/*
 * Shows the community screen as Compose content. It draws edge to edge under a white light status
 * bar, and reports the child screen name for tracking, or an empty string when there is none.
 */
package com.dradalia.talsaro.presentation.community

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import community.BaseTrackedActivity
import community.CommunityContent

class CommunityActivity : BaseTrackedActivity() {
    override fun getTrackScreenName(): String = childScreenName ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE))
        setContent {
            CommunityContent(activity = this)
        }
    }
}
