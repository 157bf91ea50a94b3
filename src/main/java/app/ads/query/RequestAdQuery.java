package app.ads.query;

import graphql.ArgumentBuilder;
import graphql.DefinitionNode;
import graphql.FieldBuilder;
import graphql.SelectionNode;
import graphql.TypeHelper;
import graphql.VariableRef;

import ads.model.AppOpenType;
import ads.model.CreativeSizeType;
import ads.model.CustomType;
import ads.model.DimensionTypeHolder;
import ads.model.EnumTypeHolder;
import ads.model.ExtraType;
import ads.model.IdType;
import ads.model.StateType;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Prebuilt selection for requestAd, built once at class load; the returned list is shared, so
 * callers should not change it.
 */
public final class RequestAdQuery {
    public static final RequestAdQuery INSTANCE = new RequestAdQuery();
    public static final List root;

    static {
        // Nested selection for the profile object.
        final List selectionNode = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("displayLogo", StateType.Companion.getType()).build(), new FieldBuilder("displayName", StateType.Companion.getType()).build(), new FieldBuilder("link", StateType.Companion.getType()).build());
        // Nested selection for each entry of the extra list.
        final List selectionNode2 = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("id", StateType.Companion.getType()).build(), new FieldBuilder("text", StateType.Companion.getType()).build());
        // Width and height of the creative size object.
        final List selectionNode3 = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("w", DimensionTypeHolder.Companion.getType()).build(), new FieldBuilder("h", DimensionTypeHolder.Companion.getType()).build());
        // Only id is declared non-null; every other field may come back null. Fields with nested
        // objects must carry their sub-selection, otherwise the object would be requested with no
        // fields.
        final List selectionNode4 = CollectionsKt__CollectionsKt.listOf(new SelectionNode[] { new FieldBuilder("id", TypeHelper._notNull(IdType.Companion.getType())).build(), new FieldBuilder("creative", StateType.Companion.getType()).build(), new FieldBuilder("action", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("format", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("icon", StateType.Companion.getType()).build(), new FieldBuilder("cover", StateType.Companion.getType()).build(), new FieldBuilder("advertiser", StateType.Companion.getType()).build(), new FieldBuilder("advertiserURL", StateType.Companion.getType()).build(), new FieldBuilder("body", StateType.Companion.getType()).build(), new FieldBuilder("headline", StateType.Companion.getType()).build(), new FieldBuilder("callToAction", StateType.Companion.getType()).build(), new FieldBuilder("destinationURL", StateType.Companion.getType()).build(), new FieldBuilder("accountTag", StateType.Companion.getType()).build(), new FieldBuilder("creativeTag", StateType.Companion.getType()).build(), new FieldBuilder("profile", CustomType.Companion.getType()).selections(selectionNode).build(), new FieldBuilder("extra", TypeHelper._list(ExtraType.Companion.getType())).selections(selectionNode2).build(), new FieldBuilder("asset", StateType.Companion.getType()).build(), new FieldBuilder("splashCloseTime", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("creativeSize", CreativeSizeType.Companion.getType()).selections(selectionNode3).build() });
        // Returns a single object, unlike requestAds, which returns a list.
        root = CollectionsKt__CollectionsJVMKt.listOf(new FieldBuilder("requestAd", AppOpenType.Companion.getType()).arguments(CollectionsKt__CollectionsJVMKt.listOf(new ArgumentBuilder("input", new VariableRef("input")).build())).selections(selectionNode4).build());
    }

    public final List<DefinitionNode> get__root() {
        return RequestAdQuery.root;
    }
}
