/*
 * Gives typed access to a search address item: a LinearLayout root that holds one address label.
 * bind finds the label among the root's children, and inflate inflates the item layout and then
 * binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSearchAddressBinding implements ViewBinding {
    @NonNull
    public final TextView lblAddress;

    @NonNull
    public final LinearLayout rootView;

    public ItemSearchAddressBinding(@NonNull final LinearLayout rootView, @NonNull final TextView lblAddress) {
        this.rootView = rootView;
        this.lblAddress = lblAddress;
    }

    @NonNull
    public static ItemSearchAddressBinding bind(@NonNull final View view) {
        final int lblAddress = ViewIds.lblAddress;
        // If the label is missing the binding cannot be built, so a NullPointerException carries
        // the label's full resource name.
        final TextView textView = ViewBindings.findChildViewById(view, lblAddress);
        if (textView != null) {
            // The root is cast without a check, so a view that is not a LinearLayout throws
            // ClassCastException.
            return new ItemSearchAddressBinding((LinearLayout)view, textView);
        }
        final String resourceName = view.getResources().getResourceName(lblAddress);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The inflater never attaches, so the item itself comes back; if b is true and viewGroup
        // is null, the call throws at addView.
        final View inflate = layoutInflater.inflate(LayoutResourceIds.item_search_address, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
