package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.compose.LazyPagingItems;

import com.dradalia.talsaro.presentation.community.navigation.CommunityBoardRoute;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import community.model.CommunityProfileModel;

/**
 * Function0 that stands for several lambdas over one captured value, whose type depends on
 * lambdaId.
 */
public final class CommunityHomeProfileLambda implements Function0 {
    public final int lambdaId;
    public final Object value;

    public CommunityHomeProfileLambda(Object obj, int i) {
        this.lambdaId = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // lambdaId selects which lambda body this instance runs.
        switch (this.lambdaId) {
            // The captured value's type must match the id, or the cast fails with
            // ClassCastException.
            case 0:
                return new SaveUserProfile((CommunityProfileModel) this.value);
            case 1:
                // The scroll offset is widened to float for callers that expect a Float.
                return (float) ((LazyListState) this.value).getFirstVisibleItemScrollOffset();
            // Retries failed paging loads and returns Unit.
            case 2:
                ((LazyPagingItems) this.value).retry();
                return Unit.INSTANCE;
            case 3:
                {
                    // Reads the board route from the saved state and returns its board id.
                    Map map = MapsKt.emptyMap();
                    KClass routeClass = Reflection.getOrCreateKotlinClass(CommunityBoardRoute.class);
                    return ((CommunityBoardRoute) androidx.navigation.SavedStateHandleKt.internalToRoute((SavedStateHandle) this.value,
                            routeClass, map)).getBoardId();
                }
            default:
                // Any other id wraps the value, which must be a String, in a text state.
                return new CommunityHomeTextState((String) this.value);
        }
    }
}
