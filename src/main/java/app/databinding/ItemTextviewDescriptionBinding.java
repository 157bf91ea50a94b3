/*
 * View binding for a layout whose root is a single AppCompatTextView. bind casts the view and
 * stores it both as root and as tvDescription, and inflate loads item_textview_description before
 * calling bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dradalia.talsaro.LayoutResourceIds;

public final class ItemTextviewDescriptionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView tvDescription;

    public ItemTextviewDescriptionBinding(@NonNull AppCompatTextView root,
            @NonNull AppCompatTextView tvDescription) {
        this.root = root;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextviewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, which needs a non-null parent
        // when attachToParent is true.
        View view = inflater.inflate(LayoutResourceIds.item_textview_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemTextviewDescriptionBinding bind(@NonNull View view) {
        // A null view is rejected here with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is any other view type.
        AppCompatTextView textView = (AppCompatTextView) view;

        // The same view fills both fields, so root and tvDescription always refer to one text
        // view.
        return new ItemTextviewDescriptionBinding((AppCompatTextView) view, textView);
    }
}
