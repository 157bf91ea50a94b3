package app.ads.query;

import graphql.ArgumentBuilder;
import graphql.DefinitionNode;
import graphql.FieldBuilder;
import graphql.SelectionNode;
import graphql.TypeHelper;
import graphql.VariableRef;

import ads.model.AppOpenType;
import ads.model.BooleanType;
import ads.model.CreativeSizeType;
import ads.model.DimensionTypeHolder;
import ads.model.EnumTypeHolder;
import ads.model.IdType;
import ads.model.PopupOptionsType;
import ads.model.StateType;
import ads.model.TimestampTypeHolder;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Prebuilt selection for requestAds, a list of ads, built once at class load and shared by every
 * caller.
 */
public final class RequestAdsQuery {
    public static final RequestAdsQuery INSTANCE = new RequestAdsQuery();
    public static final List root;

    static {
        final List selectionNode = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("w", DimensionTypeHolder.Companion.getType()).build(), new FieldBuilder("h", DimensionTypeHolder.Companion.getType()).build());
        // Display options for a popup ad; all fields are nullable.
        final List selectionNode2 = CollectionsKt__CollectionsKt.listOf(new FieldBuilder("type", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("closeButtonPosition", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("useHideForToday", BooleanType.Companion.getType()).build(), new FieldBuilder("useHideThisAdForToday", BooleanType.Companion.getType()).build(), new FieldBuilder("useDimTapToClose", BooleanType.Companion.getType()).build(), new FieldBuilder("backgroundDimOpacity", EnumTypeHolder.Companion.getType()).build());
        // Only id is declared non-null; campaign start and end times come back as timestamps.
        final List selectionNode3 = CollectionsKt__CollectionsKt.listOf(new SelectionNode[] { new FieldBuilder("id", TypeHelper._notNull(IdType.Companion.getType())).build(), new FieldBuilder("format", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("creative", StateType.Companion.getType()).build(), new FieldBuilder("callToAction", StateType.Companion.getType()).build(), new FieldBuilder("destinationURL", StateType.Companion.getType()).build(), new FieldBuilder("creativeSize", CreativeSizeType.Companion.getType()).selections(selectionNode).build(), new FieldBuilder("campaignStartTime", TimestampTypeHolder.Companion.getType()).build(), new FieldBuilder("campaignEndTime", TimestampTypeHolder.Companion.getType()).build(), new FieldBuilder("splashCloseTime", EnumTypeHolder.Companion.getType()).build(), new FieldBuilder("popupOptions", PopupOptionsType.Companion.getType()).selections(selectionNode2).build(), new FieldBuilder("cpId", StateType.Companion.getType()).build() });
        // The result is a list; each element is selected with the fields above, and the query
        // takes a single input variable.
        root = CollectionsKt__CollectionsJVMKt.listOf(new FieldBuilder("requestAds", TypeHelper._list(AppOpenType.Companion.getType())).arguments(CollectionsKt__CollectionsJVMKt.listOf(new ArgumentBuilder("input", new VariableRef("input")).build())).selections(selectionNode3).build());
    }

    public final List<DefinitionNode> get__root() {
        return RequestAdsQuery.root;
    }
}
