/*
 * Runs one of three actions on a CommentModifyActivity when invoked: id 1 opens the emoticon
 * onboarding page in a browser, id 2 clears the comment-writing layout and closes the screen, and
 * other ids show the keyboard. Each branch returns Unit.INSTANCE because Function0 must yield a
 * value.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.SettingRepositoryImpl;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import app.databinding.ActivityCommentModifyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Shared Function0 for several CommentModifyActivity actions; id selects which one runs. */
public final class CommentModifyAction implements Function0 {
    public final int id;
    public final CommentModifyActivity activity;

    public CommentModifyAction(CommentModifyActivity commentModifyActivity, int i) {
        this.id = i;
        this.activity = commentModifyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommentModifyActivity activity = this.activity;
        // Any id other than 1 or 2 falls through to the default branch and shows the keyboard,
        // so a wrong id runs that action without an error.
        switch (this.id) {
            case 1: {
                AppConfigRepository globalSettingRepository = activity.getGlobalSettingRepository();
                // The role flag picks which URL the settings repository returns. Both casts
                // require the injected repositories to be these concrete implementation classes,
                // or a ClassCastException is thrown.
                boolean parentRole = ((MemberInfoRepositoryImpl) activity.getMemberInfoRepository()).isParentRole();
                String emoticonOnboardUrl = ((SettingRepositoryImpl) globalSettingRepository)
                        .getEmoticonOnboardUrl(parentRole);
                // A null or empty URL is skipped silently, so no browser opens and the action
                // still returns normally.
                if (emoticonOnboardUrl != null && emoticonOnboardUrl.length() > 0) {
                    activity.openBrowser(emoticonOnboardUrl);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((ActivityCommentModifyBinding) activity.getBinding()).layoutCommentWrite.deleteKageAll();
                ((ActivityCommentModifyBinding) activity.getBinding()).layoutCommentWrite.resetCommentLayout("");
                // Both layout calls on the binding run before finish(), while the activity is
                // still open.
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.getBinding().layoutCommentWrite.onShowKeyboard();
                return Unit.INSTANCE;
        }
    }
}
