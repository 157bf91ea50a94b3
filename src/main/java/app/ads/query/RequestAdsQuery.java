/*
 * Builds, once at class load, the Apollo compiled selection tree for a requestAds operation that
 * takes the input variable and returns a list of AppOpenType objects. Next to the single-ad query
 * it selects fewer display fields but adds campaign times, popup options and cpId. The nested
 * lists are built before the field list that embeds them, and get__root on INSTANCE returns the
 * shared root list.
 */
package app.ads.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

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

import kotlin.collections.CollectionsKt;

public final class RequestAdsQuery {
    public static final RequestAdsQuery INSTANCE = new RequestAdsQuery();
    public static final List root;

    static {
        // Width and height for creativeSize, both typed with DimensionTypeHolder.
        final List selectionNode = CollectionsKt.listOf(new CompiledField.Builder("w", DimensionTypeHolder.Companion.getType()).build(), new CompiledField.Builder("h", DimensionTypeHolder.Companion.getType()).build());
        // Sub-selection for popupOptions: type, closeButtonPosition and backgroundDimOpacity use
        // EnumTypeHolder, the three use flags use BooleanType, and none is declared non-null.
        final List selectionNode2 = CollectionsKt.listOf(new CompiledField.Builder("type", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("closeButtonPosition", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("useHideForToday", BooleanType.Companion.getType()).build(), new CompiledField.Builder("useHideThisAdForToday", BooleanType.Companion.getType()).build(), new CompiledField.Builder("useDimTapToClose", BooleanType.Companion.getType()).build(), new CompiledField.Builder("backgroundDimOpacity", EnumTypeHolder.Companion.getType()).build());
        // Eleven fields for each ad in the list. Only id is non-null, and creativeSize and
        // popupOptions carry the child selections built above. campaignStartTime and
        // campaignEndTime use TimestampTypeHolder, the same type as resAt in the remote-config
        // query.
        final List selectionNode3 = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("format", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("creative", StateType.Companion.getType()).build(), new CompiledField.Builder("callToAction", StateType.Companion.getType()).build(), new CompiledField.Builder("destinationURL", StateType.Companion.getType()).build(), new CompiledField.Builder("creativeSize", CreativeSizeType.Companion.getType()).selections(selectionNode).build(), new CompiledField.Builder("campaignStartTime", TimestampTypeHolder.Companion.getType()).build(), new CompiledField.Builder("campaignEndTime", TimestampTypeHolder.Companion.getType()).build(), new CompiledField.Builder("splashCloseTime", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("popupOptions", PopupOptionsType.Companion.getType()).selections(selectionNode2).build(), new CompiledField.Builder("cpId", StateType.Companion.getType()).build() });
        // CompiledListType marks requestAds as a list, so these selections apply to every element;
        // neither the list nor its elements are declared non-null.
        root = CollectionsKt.listOf(new CompiledField.Builder("requestAds", new CompiledListType(AppOpenType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(selectionNode3).build());
    }

    public final List<CompiledSelection> get__root() {
        return RequestAdsQuery.root;
    }
}
