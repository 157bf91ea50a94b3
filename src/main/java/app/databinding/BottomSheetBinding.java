/*
 * Wraps a view inflated from dialog_benefit_alarm_popup in a ViewBinding that holds seven required
 * child views plus the ConstraintLayout root. The inflate overloads only create the view tree and
 * delegate to bind, which looks up each child by ID and fails on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivBottomSheet;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWaitingDescription;
    public BottomSheetBinding(@NonNull ConstraintLayout root, @NonNull Button btnConfirm,
          @NonNull Button btnNext, @NonNull ImageView ivAgreement,
          @NonNull ImageView ivBottomSheet, @NonNull AppCompatTextView tvAgreement,
          @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWaitingDescription) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.ivAgreement = ivAgreement;
        this.ivBottomSheet = ivBottomSheet;
        this.tvAgreement = tvAgreement;
        this.tvTitle = tvTitle;
        this.tvWaitingDescription = tvWaitingDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the inflated root itself rather
     * than parent, then adds it by hand. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.dialog_benefit_alarm_popup, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is assigned before each search, so when a break leaves
        // the block it still names the view that was not found.
        int id;
        // Labelled block: any null lookup breaks out to the exception below. Children are checked
        // in field order, so only the first missing one is reported.
        missingId: {
        id = com.dradalia.talsaro.ViewIds.btn_confirm;
        android.widget.Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.btn_next;
        android.widget.Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.iv_agreement;
        android.widget.ImageView ivAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAgreement == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.iv_bottom_sheet;
        android.widget.ImageView ivBottomSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBottomSheet == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.tv_agreement;
        androidx.appcompat.widget.AppCompatTextView tvAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAgreement == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.tv_title;
        androidx.appcompat.widget.AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = com.dradalia.talsaro.ViewIds.tv_waiting_description;
        androidx.appcompat.widget.AppCompatTextView tvWaitingDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWaitingDescription == null) {
            break missingId;
        }

        // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
        // after all seven lookups succeed.
        return new BottomSheetBinding((ConstraintLayout) rootView, btnConfirm, btnNext, ivAgreement,
                ivBottomSheet, tvAgreement, tvTitle, tvWaitingDescription);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
