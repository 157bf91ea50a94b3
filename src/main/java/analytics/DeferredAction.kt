/*
 * Builds a deferred result from four stored argument slots, choosing the action by kind only when
 * invoked. Kinds 0, 1, 2, 6 and the else branch return log message strings, so that text is built
 * only if the lambda is run. Kinds 3 to 5 drive UI callbacks and return Unit. Each kind casts arg1
 * to arg4 to its own types, so the slots must be filled to match the kind.
 */
package analytics

import androidx.compose.runtime.D0_2
import androidx.compose.runtime.a2_2
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.s1_2
import app.databinding.BenefitQuestionAlarmBinding
import com.talsaro.data.repository.TokenInfo
import com.dradalia.talsaro.ads.custom.BenefitQuestionAlarmSettingLayout
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.community.post.detail.CommentSendButtonUiModel
import com.dradalia.talsaro.presentation.community.post.detail.CommentState
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailCommentUiModel
import com.dradalia.talsaro.presentation.community.post.detail.OnMoveModify2
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailUiState
import community.model.CommunityProfileModel
import kotlin.jvm.internal.Ref
import org.json.JSONException
import util.StringHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Each kind is a separate action; the args are interpreted per kind.
class DeferredAction(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?
) : () -> Any {

    /**
     * Puts json, key and defValue in arg1 to arg3 and the exception in arg4, which is the layout
     * kind 6 and the else branch read.
     */
    constructor(exception: Exception, json: String?, key: String?, defValue: String?, kind: Int) :
        this(kind, json, key, defValue, exception)

    override fun invoke(): Any = when (kind) {
        0 -> {
            // arg4 is a boxed captured variable, so the position comes from its value at invoke
            // time, not at construction. A null pair prints null for both coordinates.
            val eventPos = (arg4 as Ref.ObjectRef<*>).element as Pair<*, *>?
            "reportEvent, [${arg1 as String?}] eventName:${arg2 as String?}, action:${arg3 as String?}, posX:${eventPos?.first as Int?}, posY:${eventPos?.second as Int?}"
        }
        1 -> {
            // Same as kind 0, except the action is a NamedItem printed via toString, which for a
            // Click includes name and clickUrl.
            val eventPos = (arg4 as Ref.ObjectRef<*>).element as Pair<*, *>?
            "reportEvent, [${arg1 as String?}] eventName:${arg2 as String?}, action:${arg3 as NamedItem?}, posX:${eventPos?.first as Int?}, posY:${eventPos?.second as Int?}"
        }
        2 -> {
            val token = (arg2 as String?)?.let { StringHelper.toLoggingToken(it) }
            val expiresTime = (arg3 as TokenInfo?)?.let {
                // Formatted in the device's default time zone; a null TokenInfo prints
                // expiresTime:null.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(Date(it.expiresTimeMillis))
            }
            "getToken [${arg1 as String?}], token:$token, expiresTime:$expiresTime"
        }
        // The switch is unchecked before the arg2 callback runs. updateAlarmState(false) is
        // applied only when the arg3 check returns false.
        3 -> {
            (arg1 as BenefitQuestionAlarmBinding).swAlarm.isChecked = false
            (arg2 as () -> Any?).invoke()
            if (!(arg3 as () -> Boolean).invoke()) {
                (arg4 as BenefitQuestionAlarmSettingLayout).updateAlarmState(false)
            }
            Unit
        }
        4 -> {
            // Sends the current text and hides arg3, when it is non-null, only while the button
            // state is MEET; in any other state nothing happens.
            if (((arg1 as a2_2<*>).value as CommentSendButtonUiModel).commentState == CommentState.MEET) {
                (arg2 as (String) -> Any?).invoke((arg4 as D0_2<*>).value as String)
                (arg3 as s1_2?)?.let { (it as A0_2).hide() }
            }
            Unit
        }
        5 -> {
            // The OnMoveModify2 content prefers the edited text stored in updateCommentList for
            // this commentId and falls back to the original commentBody.
            val comment = arg2 as CommunityPostDetailCommentUiModel
            val state = arg3 as PostDetailUiState
            val currentUser = arg4 as CommunityProfileModel
            (arg1 as (OnMoveModify2) -> Any?).invoke(
                OnMoveModify2(
                    ContentsType.Comment,
                    comment.commentId,
                    content = state.updateCommentList[comment.commentId] ?: comment.commentBody,
                    isRestricted = currentUser.isRestricted,
                    restrictionUntil = currentUser.restrictionUntil
                )
            )
            Unit
        }
        6 -> "getValue, JSONException:${(arg4 as JSONException).message}}, json:${arg1 as String?}, key:${arg2 as String?}, defValue:${arg3 as String?}"
        else -> "getValue, Exception:${(arg4 as Exception).message}}, json:${arg1 as String?}, key:${arg2 as String?}, defValue:${arg3 as String?}"
    }
}
