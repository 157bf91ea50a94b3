/*
 * Builds, once at class load, the Apollo compiled selection tree for an operation whose single
 * root field is invoke, and hands it out through get__root on the INSTANCE singleton.
 */
package app.ads.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import ads.model.InvokeType;
import ads.model.StateType;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class InvokeQuery {
    public static final InvokeQuery INSTANCE = new InvokeQuery();
    public static final List root;

    static {
        final List selectionNode = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(StateType.Companion.getType())).build());
        // The input argument is bound to the operation variable named input rather than to a
        // literal, so its value comes with each request; message, declared non-null, is the only
        // field selected under invoke.
        root = CollectionsKt.listOf(new CompiledField.Builder("invoke", InvokeType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(selectionNode).build());
    }

    public final List<CompiledSelection> get__root() {
        return InvokeQuery.root;
    }
}
