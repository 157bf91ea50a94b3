/*
 * Function2 that restarts one of eight composables from several community screens using four
 * untyped captures and a change mask. The same four fields take different types for each kind, and
 * invoke casts them back, so a wrong combination fails with ClassCastException when the lambda
 * runs, not when it is built. Three constructors fix the kind, and the general one takes it as its
 * last parameter.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import com.dradalia.talsaro.presentation.community.post.report.CommunityReportScreenKt;
import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchScreenKt;
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteScreenKt;
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreenKt;
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class MyPostScreenContentLambda implements Function2 {
    // Selects which composable this instance calls
    public final int $kind;
    /**
     * Second capture: a SnapshotStateMap for kinds 0 and 1, a Flow for 2, a FocusRequester for 3,
     * a State for 4, a Function0 for 5 and 6, and a Function2 otherwise.
     */
    public final Object $items$delegate;
    /**
     * A Function1 for kinds 0 to 3 and 6, a State for kind 4, and a Function2 for kinds 5 and 7.
     */
    public final Object $onItemClick;
    /**
     * A Function1 for every kind except 5, where it is the SheetState passed third to the consent
     * bottom sheet.
     */
    public final Object $onReport;
    /**
     * First argument of every call: LazyPagingItems for kind 0, Context for 2, MutableState for 3,
     * LazyListState for 4, Function0 for 5, and a Flow for kinds 1, 6 and 7.
     */
    public final Object $scrollState;
    public final int $$changed;

    /**
     * Kind 4 constructor for CarouselCategories: the second State goes into $onItemClick and the
     * Function1 into $onReport.
     */
    public MyPostScreenContentLambda(LazyListState lazyListState, State composeStateHolder, State composeStateHolder2, Function1 function1, int i) {
        this.$kind = 4;
        this.$scrollState = lazyListState;
        this.$items$delegate = composeStateHolder;
        this.$onItemClick = composeStateHolder2;
        this.$onReport = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 is PostContent, 1 is CommunityMyPostColumn, 2 is the report screen's
        // EffectListener, 3 is SearchTextField, 4 is CarouselCategories, 5 is
        // ShowDeviceIdConsentBottomSheet, 6 is the tutorial EffectListener, and 7 or any other
        // value is the media selector's EffectListener. Each branch sets bit 0 of the mask before
        // updateChangedFlags.
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommunityMyPostScreenKt.PostContent((LazyPagingItems) this.$scrollState, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.$items$delegate, (Function1) this.$onReport, (Function1) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommunityMyPostScreenKt.CommunityMyPostColumn((kotlinx.coroutines.flow.Flow) this.$scrollState, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.$items$delegate, (Function1) this.$onReport, (Function1) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommunityReportScreenKt.EffectListener((Context) this.$scrollState, (kotlinx.coroutines.flow.Flow) this.$items$delegate, (Function1) this.$onReport, (Function1) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommunityPostSearchScreenKt.SearchTextField((MutableState) this.$scrollState, (FocusRequester) this.$items$delegate, (Function1) this.$onReport, (Function1) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Argument order here is the list state, then two States, then the callback,
                    // unlike kinds 0 to 3, where the two callbacks come last.
                    CommunityPostWriteScreenKt.CarouselCategories((LazyListState) this.$scrollState, (State) this.$items$delegate, (State) this.$onItemClick, (Function1) this.$onReport, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The two Function0 captures go first and the SheetState third, with the
                    // Function2 last.
                    CommunityTutorialScreenKt.ShowDeviceIdConsentBottomSheet((Function0) this.$scrollState, (Function0) this.$items$delegate, (SheetState) this.$onReport, (Function2) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CommunityTutorialScreenKt.EffectListener((kotlinx.coroutines.flow.Flow) this.$scrollState, (Function1) this.$onReport, (Function1) this.$onItemClick, (Function0) this.$items$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    MediaSelectScreenKt.EffectListener((kotlinx.coroutines.flow.Flow) this.$scrollState, (Function1) this.$onReport, (Function2) this.$items$delegate, (Function2) this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The only constructor that can produce kinds 0 to 3 and 5. The caller passes the kind last,
     * after the mask, and must supply captures whose types match that kind's casts; obj3 goes into
     * $onReport and the Function into $onItemClick.
     */
    public MyPostScreenContentLambda(Object obj, Object obj2, Object obj3, Function function, int i, int i2) {
        this.$kind = i2;
        this.$scrollState = obj;
        this.$items$delegate = obj2;
        this.$onReport = obj3;
        this.$onItemClick = function;
        this.$$changed = i;
    }

    /**
     * Kind 6 constructor: the Function0 lands in $items$delegate and is passed last to the
     * tutorial listener.
     */
    public MyPostScreenContentLambda(kotlinx.coroutines.flow.Flow flow, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$kind = 6;
        this.$scrollState = flow;
        this.$onReport = function1;
        this.$onItemClick = function12;
        this.$items$delegate = function0;
        this.$$changed = i;
    }

    /**
     * Kind 7 constructor: the two Function2 values go into $items$delegate and $onItemClick, which
     * the media selector receives in that order.
     */
    public MyPostScreenContentLambda(kotlinx.coroutines.flow.Flow flow, Function1 function1, Function2 function2, Function2 function22, int i) {
        this.$kind = 7;
        this.$scrollState = flow;
        this.$onReport = function1;
        this.$items$delegate = function2;
        this.$onItemClick = function22;
        this.$$changed = i;
    }
}
