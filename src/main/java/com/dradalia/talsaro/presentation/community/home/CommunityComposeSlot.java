package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailCommentUiModel;
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreenKt;
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportScreenKt;
import com.dradalia.talsaro.presentation.community.post.search.RecentSearchesScreenKt;
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreenKt;
import com.dradalia.talsaro.presentation.community.ui.CommunityPictureListKt;
import com.dradalia.talsaro.presentation.community.ui.CommunityRestrictComponentsKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import community.model.CommunityReportTypeModel;
import androidx.compose.runtime.MutableState;

/**
 * One Function2 class for eight small composables; kind sets how first, second and onAction are
 * cast in invoke.
 */
public final class CommunityComposeSlot implements Function2 {
    public final int kind;
    public final Object first;
    public final Function onAction;
    public final Object second;
    public final int changedFlags;

    /**
     * Kind 6 only: PostPictures.
     */
    public CommunityComposeSlot(MutableState composeState, Function0 function0, Function1 function1, int i) {
        this.kind = 6;
        this.first = composeState;
        this.onAction = function0;
        this.second = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind selects the composable that is recomposed with the captured arguments
        switch (i) {
            case 0:
                // The casts must match the argument types the chosen kind was built with, or a
                // ClassCastException is thrown.
                CommunityHomeScreenKt.TopScrollImage((androidx.compose.foundation.layout.BoxScope) this.first, (ScrollTopState) this.second, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CommunityPostDetailScreenKt.CommentDeleteDialog((CommunityPostDetailCommentUiModel) this.first, (Function1) this.second, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                CommunityReportScreenKt.ReasonItem((CommunityReportTypeModel) this.first, (CommunityReportTypeModel) this.second, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                RecentSearchesScreenKt.RecentSearchesItem((String) this.first, (Function1) this.second, (Function1) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                RecentSearchesScreenKt.RecentSearches((List) this.first, (Function1) this.second, (Function1) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                CommunityTutorialScreenKt.DeviceIdConsentBottomSheet((Function0) this.onAction, (Function0) this.first, (Function2) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                CommunityPictureListKt.PostPictures((MutableState) this.first, (Function0) this.onAction, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any kind from 7 up shows the user restrict dialog with two Strings.
                CommunityRestrictComponentsKt.CommunityUserRestrictDialog((String) this.first, (String) this.second, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 0 to 4 and 7 and up; the caller passes first and second in the order its composable
     * expects.
     */
    public CommunityComposeSlot(Object first, Object second, Function onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5 only: DeviceIdConsentBottomSheet, where onAction is passed as the first argument.
     */
    public CommunityComposeSlot(Function0 function0, Function0 function02, Function2 function2, int i) {
        this.kind = 5;
        this.onAction = function0;
        this.first = function02;
        this.second = function2;
        this.changedFlags = i;
    }
}
