/*
 * Serves as a lazy supplier for the read view pager and report screens: by kind, it either builds
 * a log string from the stored target or, for kind 6, performs a UI action. Each kind casts target
 * to a different type, so the creator must pair kind and target correctly, or invoke throws
 * ClassCastException.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import androidx.activity.result.ActivityResult;

import com.talsaro.data.model.comment.CommentModel;
import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringOutlines;

public final class ReadViewPagerLogSupplier implements Function0 {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final Object target;

    public ReadViewPagerLogSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 hand the target to the comment coroutine classes and return
                // whatever message they build.
                return ReadViewPagerBaseViewModel$deleteComment$1$1.successMessage((ApiSuccess) this.target);
            case 1:
                return ReadViewPagerBaseViewModel$modifyComment$1.commentMessage((CommentModel) this.target);
            case 2: {
                ActivityResult result = (ActivityResult) this.target;
                // String concatenation turns a null Intent into "null", so a result without data
                // still logs.
                return "[ReportReadActivity_Comment_Attached] resultCode : " + result.getResultCode() + ", data : "
                        + result.getData();
            }
            case 3:
                return StringOutlines.concat("[ReportReadActivity_Comment_Attached] image.original_file_name : ",
                        ((ImageInfo) this.target).original_file_name);
            case 4:
                // Kind 4 logs only the list's size, not its elements.
                return StringOutlines.concatNumber(((ArrayList) this.target).size(),
                        "[ReportReadActivity_Comment_Attached] images.size : ");
            case 5: {
                // A null VideoInfo is accepted here and logs a null file name.
                FileBase videoInfo = (VideoInfo) this.target;
                return StringOutlines.concat("[ReportReadActivity_Comment_Attached] videoInfo : ",
                        videoInfo != null ? videoInfo.original_file_name : null);
            }
            case 6: {
                // Kind 6 is an action rather than a message: it asks the fragment's comment
                // layout, if one exists, to show the keyboard, and returns Unit.
                CommentWriteLayout commentWriteLayout = ((ReportReadFragment) this.target).getCommentWriteLayout();
                if (commentWriteLayout != null) {
                    commentWriteLayout.onShowKeyboard();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // A null Long is accepted and prints as "null".
                return "[read_viewpager] loadContent : " + (Long) this.target;
            default:
                // EmoticonListCollector creates this kind with kind 8; the whole list's toString
                // goes into the message, so a long list makes a long log line.
                return "[EmoticonViewModel] collect getEmoticonList " + (List) this.target;
        }
    }
}
