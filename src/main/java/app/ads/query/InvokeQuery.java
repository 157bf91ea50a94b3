package app.ads.query;

import graphql.ArgumentBuilder;
import graphql.DefinitionNode;
import graphql.FieldBuilder;
import graphql.TypeHelper;
import graphql.VariableRef;

import ads.model.InvokeType;
import ads.model.StateType;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;

/**
 * Prebuilt selection for the invoke field; only the non-null message field is read back.
 */
public final class InvokeQuery {
    public static final InvokeQuery INSTANCE = new InvokeQuery();
    public static final List root;

    static {
        final List selectionNode = CollectionsKt__CollectionsJVMKt.listOf(new FieldBuilder("message", TypeHelper._notNull(StateType.Companion.getType())).build());
        // The input argument is bound to a variable, so its value comes from the request
        // variables, not from this tree.
        root = CollectionsKt__CollectionsJVMKt.listOf(new FieldBuilder("invoke", InvokeType.Companion.getType()).arguments(CollectionsKt__CollectionsJVMKt.listOf(new ArgumentBuilder("input", new VariableRef("input")).build())).selections(selectionNode).build());
    }

    public final List<DefinitionNode> get__root() {
        return InvokeQuery.root;
    }
}
