/*
 * Produces list-related log text lazily from a raw List and a kind chosen at construction.
 * Depending on the kind, invoke maps the elements to names, counts them, or prints the whole list.
 * Kind 0 is the only kind that needs a particular element type. Kinds 3 to 6 pass the list size
 * and a prefix to StringFormatter.appendNumber.
 */
package app.bluetooth;



import com.dradalia.talsaro.util.permission.PermissionActivity;
import com.dradalia.talsaro.widget.comment.CommentWriteCompanion;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import text.StringFormatter;

public final class ListMessage implements Function0<Object> {
    public final int kind;
    /**
     * Must be non-null for every kind. For kind 0 it must hold ScanResult elements, or the loop's
     * cast throws ClassCastException.
     */
    public final List items;

    public ListMessage(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable<ScanResult> results = (Iterable<ScanResult>) this.items;
                // collectionSizeOrDefault returns the real size when the iterable is a Collection
                // and 10 otherwise; the result only pre-sizes the ArrayList.
                Collection deviceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                for (ScanResult result : results) {
                    // The name is added exactly as returned, so a device with no name adds a null
                    // entry, which ArrayList.toString prints as null.
                    deviceNames.add(result.getDevice().getName());
                }
                return "ScanCallback.onScanResult, deviceNameList:" + deviceNames;
            case 1:
                return "BaseRecyclerAdapter, getMakeListItem models.size(" + this.items.size() + ")";
            case 2:
                Object permissionActivityCompanion = PermissionActivity.Companion;
                // Concatenation uses the list's toString, so every denied permission appears in
                // the text.
                return "showDeniedDialog, deniedPermissions:" + this.items;
            case 3:
                // The argument order is the count first, then the prefix; for example, a list of
                // three items passes 3 with this prefix.
                return StringFormatter.appendNumber(this.items.size(), "[icon] updateExtraMenuList, same extra menu list. ");
            case 4:
                return StringFormatter.appendNumber(this.items.size(), "[icon] updateExtraMenuList, ");
            case 5:
                return StringFormatter.appendNumber(this.items.size(), "[icon] updateDefaultMenuList, ");
            case 6:
                return StringFormatter.appendNumber(this.items.size(), "items:");
            // Any kind other than 0 to 6 reaches this branch.
            default:
                Object commentWriteCompanion = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_addEmoticonList] emoticonList : " + this.items;
        }
    }
}
