/*
 * Adapts one untyped callback into an (Any?) -> Unit function, with the kind fixed at construction
 * deciding on every call how the payload is cast. Kinds 2 to 5 wrap the payload in a one-field
 * update value, 6 to 8 pass it unchanged, 0 goes through
 * CommunityPostWriteScreenActions.updateTopAppBar, and any other kind updates the view model's
 * state.
 */
package com.dradalia.talsaro.presentation.community.post.write

import android.net.Uri
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import lambda.IntLambda
import ui.topappbar.TopAppBarStateModel
import util.UpdateUtils

// Forwards the payload to the callback in the form selected by kind.
class PostWriteCallbackAdapter(
    private val callback: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    
    
    override operator fun invoke(payload: Any?) {
        // A mismatched callback or payload fails at its cast with ClassCastException, though the
        // erased function and List<Uri> casts may only fail later, when the value is used.
        when (kind) {
            0 -> CommunityPostWriteScreenActions.updateTopAppBar(
                callback as (TopAppBarStateModel) -> Unit,
                payload as TopAppBarStateModel,
            )
            
            1 -> (callback as (ToastModel) -> Unit)(payload as ToastModel)
            2 -> (callback as (UpdatePhotos) -> Unit)(UpdatePhotos(payload as List<Uri>))
            3 -> (callback as (UpdateCategory) -> Unit)(UpdateCategory(payload as Long))
            4 -> (callback as (UpdateTitle) -> Unit)(UpdateTitle(payload as String))
            5 -> (callback as (UpdateContents) -> Unit)(UpdateContents(payload as String))
            6 -> (callback as (Long) -> Unit)(payload as Long)
            7 -> (callback as (String) -> Unit)(payload as String)
            8 -> (callback as (String) -> Unit)(payload as String)
            else -> UpdateUtils.update(
                (callback as CommunityPostWriteViewModel).state,
                IntLambda(payload as Int, 27),
            )
        }
    }

}
