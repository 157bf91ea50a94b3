/*
 * Holds the arguments of one of eight community composables and runs that composable again when
 * invoked with a Composer and a changed-flags integer. The kind field chooses the composable. The
 * first, second and onAction fields hold untyped values that invoke casts back, so each kind
 * expects a fixed set of types in those three slots. Two constructors fix kind at 5 or 6, the
 * general one takes kind as an argument, and invoke returns Unit on every branch.
 */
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

public final class CommunityComposeSlot implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 6 each match a case, and any other value falls to the
     * restrict dialog.
     */
    public final int kind;
    public final Object first;
    public final Function onAction;
    public final Object second;
    /**
     * Changed flags captured from the original call; invoke sets bit 0 and runs them through
     * updateChangedFlags on every branch.
     */
    public final int changedFlags;

    /**
     * Fixes kind at 6, so invoke calls PostPictures with the state, the no-argument callback and
     * the one-argument callback, in that order.
     */
    public CommunityComposeSlot(MutableState first, Function0 onAction, Function1 second, int changedFlags) {
        this.kind = 6;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer argument is used; the second argument is just unboxed, because every
        // branch passes the captured changedFlags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind selects the composable that is recomposed with the captured arguments
        switch (this.kind) {
            case 0:
                // If first, second or onAction holds the wrong type for the chosen kind, the cast
                // fails here with ClassCastException, not when the object is built.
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
                // The slot order differs here: onAction goes first and the Function2 held in
                // second goes last, matching the kind-5 constructor.
                CommunityTutorialScreenKt.DeviceIdConsentBottomSheet((Function0) this.onAction, (Function0) this.first, (Function2) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                CommunityPictureListKt.PostPictures((MutableState) this.first, (Function0) this.onAction, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 7 and by any value below 0 or above 6, so an unknown kind shows
                // the restrict dialog with two strings.
                CommunityRestrictComponentsKt.CommunityUserRestrictDialog((String) this.first, (String) this.second, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, taking its arguments in the order first, second, onAction, unlike the
     * two fixed-kind constructors.
     */
    public CommunityComposeSlot(Object first, Object second, Function onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind at 5, so invoke shows the device id consent bottom sheet.
     */
    public CommunityComposeSlot(Function0 onAction, Function0 first, Function2 second, int changedFlags) {
        this.kind = 5;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
