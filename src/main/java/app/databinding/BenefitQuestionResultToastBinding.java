/*
 * View binding for a layout with a constraint layout root, an image view and a text view. inflate
 * builds the view tree from the layout resource and passes it to bind. bind looks up each required
 * child by id and throws an error naming the first one it cannot find. The binding keeps direct
 * references, so callers do not repeat the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BenefitQuestionResultToastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPoint;

    @NonNull
    public final AppCompatTextView tvResultMessage;

    public BenefitQuestionResultToastBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPoint, @NonNull AppCompatTextView tvResultMessage) {
        this.rootView = rootView;
        this.ivPoint = ivPoint;
        this.tvResultMessage = tvResultMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitQuestionResultToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BenefitQuestionResultToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; the later addView does
        // the attaching, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.view_benefit_question_result_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BenefitQuestionResultToastBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the labeled block can name the view that
        // was missing.
        int id;
        // Any break leaves this block and reaches the throw; the method returns only when every
        // lookup succeeds.
        missingId: {
            id = ViewIds.iv_point;
            AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = ViewIds.tv_result_message;
            AppCompatTextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvResultMessage == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
            return new BenefitQuestionResultToastBinding((ConstraintLayout) rootView, ivPoint, tvResultMessage);
        }
        // Example: if iv_point is found but tv_result_message is not, id still holds
        // tv_result_message, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
