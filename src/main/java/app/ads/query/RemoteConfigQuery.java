package app.ads.query;

import graphql.ArgumentBuilder;
import graphql.DefinitionNode;
import graphql.FieldBuilder;
import graphql.TypeHelper;
import graphql.VariableRef;

import ads.model.BooleanType;
import ads.model.InterstitialType;
import ads.model.StateType;
import ads.model.TimestampTypeHolder;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Prebuilt field selection for getRemoteConfig, built once when the class loads and shared by
 * every caller.
 */
public final class RemoteConfigQuery {
    public static final RemoteConfigQuery INSTANCE = new RemoteConfigQuery();
    public static final List root;

    static {
        // The first three fields are declared non-null; resAt may be null.
        final List selectionNode = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("displayTag", TypeHelper._notNull(StateType.Companion.getType())).build(), new FieldBuilder("displayTagMacro", TypeHelper._notNull(StateType.Companion.getType())).build(), new FieldBuilder("active", TypeHelper._notNull(BooleanType.Companion.getType())).build(), new FieldBuilder("resAt", TimestampTypeHolder.Companion.getType()).build());
        // The query takes a single argument bound to the variable named input, which the caller
        // must supply.
        root = CollectionsKt__CollectionsJVMKt.listOf(new FieldBuilder("getRemoteConfig", InterstitialType.Companion.getType()).arguments(CollectionsKt__CollectionsJVMKt.listOf(new ArgumentBuilder("input", new VariableRef("input")).build())).selections(selectionNode).build());
    }

    public final List<DefinitionNode> get__root() {
        return RemoteConfigQuery.root;
    }
}
