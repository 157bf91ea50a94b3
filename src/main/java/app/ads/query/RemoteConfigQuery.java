/*
 * Describes, as an Apollo compiled selection tree built once at class load, an operation whose
 * root field getRemoteConfig takes the input variable and selects four fields. The shared list is
 * read through get__root on the INSTANCE singleton.
 */
package app.ads.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import ads.model.BooleanType;
import ads.model.InterstitialType;
import ads.model.StateType;
import ads.model.TimestampTypeHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoteConfigQuery {
    public static final RemoteConfigQuery INSTANCE = new RemoteConfigQuery();
    public static final List root;

    static {
        // displayTag, displayTagMacro and active are wrapped in CompiledNotNullType while resAt is
        // not, so resAt is the only selected field allowed to be null.
        final List selectionNode = CollectionsKt.listOf(new CompiledField.Builder("displayTag", new CompiledNotNullType(StateType.Companion.getType())).build(), new CompiledField.Builder("displayTagMacro", new CompiledNotNullType(StateType.Companion.getType())).build(), new CompiledField.Builder("active", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("resAt", TimestampTypeHolder.Companion.getType()).build());
        // getRemoteConfig itself is not wrapped in CompiledNotNullType, so the whole object may be
        // null, and its child fields are only read when it is present.
        root = CollectionsKt.listOf(new CompiledField.Builder("getRemoteConfig", InterstitialType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(selectionNode).build());
    }

    public final List<CompiledSelection> get__root() {
        return RemoteConfigQuery.root;
    }
}
