/*
 * View binding for one nickname row: a LinearLayout root that holds a radio-style image and the
 * nickname text. inflate inflates without attaching, adds the view to the parent on request and
 * passes the root to bind. bind looks up the two required children by id and throws an exception
 * naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class NicknameItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;


    /**
     * bind passes the root LinearLayout here as well, so layoutItem and root refer to the same
     * object.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ImageView radioButton;

    @NonNull
    public final TextView tvNick;

    /**
     * The parameter order differs from the field order: the image comes first, then root and
     * layoutItem.
     */
    public NicknameItemBinding(@NonNull ImageView radioButton,
            @NonNull LinearLayout root,
            @NonNull LinearLayout layoutItem,
            @NonNull TextView tvNick) {
        this.root = root;

        this.layoutItem = layoutItem;
        this.radioButton = radioButton;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static NicknameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NicknameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the row's root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(LayoutResourceIds.item_select_nickname, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NicknameItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
            // ClassCastException before missing children are checked.
            LinearLayout root = ((LinearLayout) rootView);

            id = ViewIds.radioButton;
            ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = ViewIds.tvNick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            return new NicknameItemBinding(
                    radioButton,
                    root,
                    root,
                    tvNick);
        }
        // a required child view is absent
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
