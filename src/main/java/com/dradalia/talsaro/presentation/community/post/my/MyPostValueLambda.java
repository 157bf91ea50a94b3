/*
 * Zero-argument callback whose single capture is read according to $kind. Kind 0 reads a list's
 * first-visible-item scroll offset as a float. Kind 1 sends MyPostScreenEvent.INSTANCE to an event
 * sink, kind 2 asks paging items to retry, and any other kind reads the board id from a
 * SavedStateHandle route. Only kind 0 and the default return something other than Unit.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import androidx.paging.compose.LazyPagingItems;

import com.dradalia.talsaro.presentation.community.navigation.BoardRoute;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MyPostValueLambda implements Function0 {
    public final int $kind;
    public final Object $scrollState;

    public MyPostValueLambda(Object obj, int i) {
        this.$kind = i;
        this.$scrollState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The int offset in pixels is widened to float and boxed, so 12 becomes 12.0f.
                return (float) ((LazyListState) this.$scrollState).getFirstVisibleItemScrollOffset();
            case 1:
                {
                    MyPostScreenEvent event = MyPostScreenEvent.INSTANCE;
                    ((Function1) this.$scrollState).invoke(event);
                    return Unit.INSTANCE;
                }
            case 2:
                ((LazyPagingItems) this.$scrollState).retry();
                return Unit.INSTANCE;
            default:
                {
                    // Reads the board route arguments from the saved state
                    Map map = MapsKt.emptyMap();
                    KClass routeClass = Reflection.getOrCreateKotlinClass(BoardRoute.class);
                    // An empty type map is passed, so the route is decoded with no custom
                    // navigation types; internalToRoute builds a BoardRoute from the handle's
                    // arguments, and its board id is returned.
                    return ((BoardRoute) SavedStateHandleKt.internalToRoute((SavedStateHandle) this.$scrollState,
                            routeClass, map)).getBoardId();
                }
        }
    }
}
