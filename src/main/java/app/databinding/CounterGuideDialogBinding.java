/*
 * Wraps an inflated dialog layout whose root is a LinearLayout holding one required TextView,
 * lblContent. Both inflate overloads end in bind, which looks the label up by id and builds the
 * binding, so every instance has both views set.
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

public final class CounterGuideDialogBinding implements ViewBinding {
    @NonNull
    public final TextView lblContent;

    @NonNull
    public final LinearLayout root;

    public CounterGuideDialogBinding(@NonNull LinearLayout root, @NonNull TextView lblContent) {
        this.root = root;
        this.lblContent = lblContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CounterGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but with a parent still lets the parent supply layout
        // params. Attaching is done by hand below, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(com.dradalia.talsaro.R.layout.view_body_delivered_list_other_counter_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterGuideDialogBinding bind(@NonNull View rootView) {
        final TextView lblContent;
        int id_lblContent = com.dradalia.talsaro.R.id.lblContent;
        lblContent = ViewBindings.findChildViewById(rootView, id_lblContent);
        // A layout without the label fails here with the resource name of the id, rather than
        // leaving a null field.
        if (lblContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_lblContent)));

        }


        return new CounterGuideDialogBinding((LinearLayout) rootView, lblContent);
    }

}
