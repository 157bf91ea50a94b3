/*
 * Event carrying the Intent to launch; logoutBlock sends one targeting LoginActivity.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.content.Intent
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveToTargetActivity(
    val intent: Intent
) : StableConstants()
