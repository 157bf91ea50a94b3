/*
 * Holds direct references to the views of the birthday dialog list item, whose root is a CardView.
 * inflate builds the view tree from item_dialog_birthday_list, optionally adds it to the parent,
 * and passes it to bind. bind looks up each required child by ID and fails with the resource name
 * of the first one that is missing. The root is stored twice, as root and as viewProfile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class BirthdayDialogItemBinding implements ViewBinding {

    /**
     * root and viewProfile refer to the same CardView, the inflated root.
     */
    public final CardView root;
    public final AppCompatImageView ivProfile;
    public final ConstraintLayout layoutProfile;
    public final TextView tvBirthday;
    public final TextView tvProfileName;
    public final CardView viewProfile;

    public BirthdayDialogItemBinding(CardView root, AppCompatImageView ivProfile, ConstraintLayout layoutProfile, TextView tvBirthday, TextView tvProfileName, CardView viewProfile) {
        this.root = root;
        this.ivProfile = ivProfile;
        this.layoutProfile = layoutProfile;
        this.tvBirthday = tvBirthday;
        this.tvProfileName = tvProfileName;
        this.viewProfile = viewProfile;
    }

    @Override
    public CardView getRoot() { return root; }

    public static BirthdayDialogItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the view is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static BirthdayDialogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the item's own root, which
        // bind needs, rather than the parent; attaching is done by addView below.
        View rootView = inflater.inflate(R.layout.item_dialog_birthday_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static BirthdayDialogItemBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id = R.id.iv_profile;
        // Lookups run iv_profile, layout_profile, tv_birthday, tv_profile_name in that order, so
        // only the first missing view is reported.
        AppCompatImageView ivProfile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivProfile != null) {
            id = R.id.layout_profile;
            ConstraintLayout layoutProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutProfile != null) {
                id = R.id.tv_birthday;
                TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBirthday != null) {
                    id = R.id.tv_profile_name;
                    TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvProfileName != null) {
                        // The root needs no lookup; it is cast to CardView, which throws if the
                        // layout root is another type.
                        CardView viewProfile = (CardView) rootView;
                        return new BirthdayDialogItemBinding(viewProfile, ivProfile, layoutProfile, tvBirthday, tvProfileName, viewProfile);
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the int ID into its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
