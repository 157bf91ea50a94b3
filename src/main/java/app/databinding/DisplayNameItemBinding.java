/*
 * Wraps the display name edit item layout: a root LinearLayout holding an edit view and an image.
 * Both inflate paths end in bind, which requires the two children by id and reuses the root for
 * the item field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomEditContentsView;

public final class DisplayNameItemBinding implements ViewBinding {
    @NonNull
    public final CustomEditContentsView displayEdit;

    @NonNull
    public final ImageView displayImg;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout root;

    public DisplayNameItemBinding(@NonNull LinearLayout root,
            @NonNull CustomEditContentsView displayEdit, @NonNull ImageView displayImg,
            @NonNull LinearLayout layoutItem) {
        this.root = root;
        this.displayEdit = displayEdit;
        this.displayImg = displayImg;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DisplayNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller decides where the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the root is added to it
        // explicitly after inflation.
        View root = inflater.inflate(LayoutResourceIds.item_select_nickname_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayNameItemBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = ViewIds.displayEdit;
            CustomEditContentsView displayEdit = ViewBindings.findChildViewById(rootView, id);
            if (displayEdit == null) {
                break missingId;
            }

            id = ViewIds.displayImg;
            ImageView displayImg = ViewBindings.findChildViewById(rootView, id);
            if (displayImg == null) {
                break missingId;
            }

            // The item layout is the root itself, so layoutItem and root refer to the same view. A
            // root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout layoutItem = (LinearLayout) rootView;

            return new DisplayNameItemBinding((LinearLayout) rootView, displayEdit, displayImg,
                    layoutItem);
        }
        // id holds whichever of displayEdit or displayImg was not found, checked in that order. A
        // root lacking both therefore reports displayEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
