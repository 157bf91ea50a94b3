/*
 * Carries the shared media URIs for the activity's expired-token failure handler.
 */
package com.dradalia.talsaro.presentation.entry

import android.net.Uri
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.ArrayList

data class LoginFailureExpiredOAuth(
    val sharedMediaUris: ArrayList<Uri>
) : StableConstants()
