/*
 * Holds typed references to the dialog layout's LinearLayout root and its four required children.
 * inflate builds the view tree and hands it to bind, which looks up each child by id and throws as
 * soon as one is absent, so a returned instance never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public final class DialogRadioListBinding implements androidx.viewbinding.ViewBinding {
    public final CancelAvailableEditText edtCustom;

    public final TextInputLayout layoutUserName;

    public final ListView listView;

    public final LinearLayout root;

    public final TextView lblTitle;

    public DialogRadioListBinding(final LinearLayout root, final CancelAvailableEditText edtCustom, final TextInputLayout layoutUserName, final TextView lblTitle, final ListView listView) {
        this.root = root;
        this.edtCustom = edtCustom;
        this.layoutUserName = layoutUserName;
        this.lblTitle = lblTitle;
        this.listView = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogRadioListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRadioListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself only when asked; with
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        final View root = inflater.inflate(LayoutResourceIds.dialog_radio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRadioListBinding.bind(root);
    }

    public static DialogRadioListBinding bind(final View root) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that view. Lookups stop at the first missing child.
        int id = 0;

        id = ViewIds.edtCustom;
        final CancelAvailableEditText edtCustom = (CancelAvailableEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (edtCustom != null) {
            id = ViewIds.layoutUserName;
            final TextInputLayout layoutUserName = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (layoutUserName != null) {
                id = ViewIds.lblTitle;
                final TextView lblTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (lblTitle != null) {
                    id = ViewIds.listView;
                    final ListView listView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (listView != null) {
                        // The root is cast to LinearLayout, so a root of another type throws a
                        // ClassCastException.
                        return new DialogRadioListBinding((LinearLayout) root, edtCustom, layoutUserName, lblTitle, listView);
                    }
                }
            }
        }
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
