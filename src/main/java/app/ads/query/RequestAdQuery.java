/*
 * Builds, once at class load, the Apollo compiled selection tree for a requestAd operation that
 * takes the input variable and returns a single object of AppOpenType. Nested selection lists are
 * built first, from the innermost outward, because each one must exist before the field that
 * embeds it. profile, extra and creativeSize each get their own sub-selection, and the assembled
 * field list becomes the children of requestAd. get__root on INSTANCE returns the shared result.
 */
package app.ads.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import ads.model.AppOpenType;
import ads.model.CreativeSizeType;
import ads.model.CustomType;
import ads.model.DimensionTypeHolder;
import ads.model.EnumTypeHolder;
import ads.model.ExtraType;
import ads.model.IdType;
import ads.model.StateType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RequestAdQuery {
    public static final RequestAdQuery INSTANCE = new RequestAdQuery();
    public static final List root;

    static {
        // Sub-selection for the profile field: displayLogo, displayName and link, all nullable.
        final List selectionNode = CollectionsKt.listOf(new CompiledField.Builder("displayLogo", StateType.Companion.getType()).build(), new CompiledField.Builder("displayName", StateType.Companion.getType()).build(), new CompiledField.Builder("link", StateType.Companion.getType()).build());
        // Sub-selection used for each element of the extra list, picking id and text; both are
        // nullable here, unlike the ad's own id.
        final List selectionNode2 = CollectionsKt.listOf(new CompiledField.Builder("id", StateType.Companion.getType()).build(), new CompiledField.Builder("text", StateType.Companion.getType()).build());
        // Width and height for creativeSize, both typed with DimensionTypeHolder.
        final List selectionNode3 = CollectionsKt.listOf(new CompiledField.Builder("w", DimensionTypeHolder.Companion.getType()).build(), new CompiledField.Builder("h", DimensionTypeHolder.Companion.getType()).build());
        // Nineteen fields of the ad. id is the only one declared non-null, and profile, extra and
        // creativeSize are the only ones with child selections. extra is wrapped in
        // CompiledListType, so it is read as a list whose elements each use the id and text
        // selection.
        final List selectionNode4 = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("creative", StateType.Companion.getType()).build(), new CompiledField.Builder("action", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("format", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("icon", StateType.Companion.getType()).build(), new CompiledField.Builder("cover", StateType.Companion.getType()).build(), new CompiledField.Builder("advertiser", StateType.Companion.getType()).build(), new CompiledField.Builder("advertiserURL", StateType.Companion.getType()).build(), new CompiledField.Builder("body", StateType.Companion.getType()).build(), new CompiledField.Builder("headline", StateType.Companion.getType()).build(), new CompiledField.Builder("callToAction", StateType.Companion.getType()).build(), new CompiledField.Builder("destinationURL", StateType.Companion.getType()).build(), new CompiledField.Builder("accountTag", StateType.Companion.getType()).build(), new CompiledField.Builder("creativeTag", StateType.Companion.getType()).build(), new CompiledField.Builder("profile", CustomType.Companion.getType()).selections(selectionNode).build(), new CompiledField.Builder("extra", new CompiledListType(ExtraType.Companion.getType())).selections(selectionNode2).build(), new CompiledField.Builder("asset", StateType.Companion.getType()).build(), new CompiledField.Builder("splashCloseTime", EnumTypeHolder.Companion.getType()).build(), new CompiledField.Builder("creativeSize", CreativeSizeType.Companion.getType()).selections(selectionNode3).build() });
        // requestAd is not wrapped in CompiledNotNullType, so the whole ad object may be null.
        root = CollectionsKt.listOf(new CompiledField.Builder("requestAd", AppOpenType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(selectionNode4).build());
    }

    public final List<CompiledSelection> get__root() {
        return RequestAdQuery.root;
    }
}
