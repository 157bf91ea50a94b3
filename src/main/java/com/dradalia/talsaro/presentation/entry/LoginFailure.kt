/*
 * Carries a failed login's network flag, duration and shared media URIs to the activity's failure
 * handler.
 */
package com.dradalia.talsaro.presentation.entry

import android.net.Uri
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.ArrayList

data class LoginFailure(
    val isNetworkError: Boolean,
    val duration: Long,
    val sharedMediaUris: ArrayList<Uri>
) : StableConstants()
