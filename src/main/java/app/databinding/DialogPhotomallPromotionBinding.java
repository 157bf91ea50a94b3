/*
 * Holds direct references to the photomall promotion dialog's views. inflate loads the dialog
 * layout and passes its root to bind. bind looks up seven required children by id in a fixed order
 * and builds the binding only when every one is found. The first missing child stops the lookup,
 * and a NullPointerException names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogPhotomallPromotionBinding implements ViewBinding {

    /**
     * Root of the dialog layout, and the same object that getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton photomallPromotionAcceptButton;
    public final CardView photomallPromotionAcceptCardView;
    public final Barrier photomallPromotionBottomButtonsTopBarrier;
    public final AppCompatButton photomallPromotionClosingButton;
    public final AppCompatTextView photomallPromotionSubtitleTextView;
    public final AppCompatButton photomallPromotionTerminationButton;
    public final AppCompatTextView photomallPromotionTitleTextView;

    public DialogPhotomallPromotionBinding(ConstraintLayout rootView, AppCompatButton photomallPromotionAcceptButton
            , CardView photomallPromotionAcceptCardView, Barrier photomallPromotionBottomButtonsTopBarrier
            , AppCompatButton photomallPromotionClosingButton
            , AppCompatTextView photomallPromotionSubtitleTextView, AppCompatButton photomallPromotionTerminationButton
            , AppCompatTextView photomallPromotionTitleTextView) {
        this.rootView = rootView;
        this.photomallPromotionAcceptButton = photomallPromotionAcceptButton;
        this.photomallPromotionAcceptCardView = photomallPromotionAcceptCardView;
        this.photomallPromotionBottomButtonsTopBarrier = photomallPromotionBottomButtonsTopBarrier;
        this.photomallPromotionClosingButton = photomallPromotionClosingButton;
        this.photomallPromotionSubtitleTextView = photomallPromotionSubtitleTextView;
        this.photomallPromotionTerminationButton = photomallPromotionTerminationButton;
        this.photomallPromotionTitleTextView = photomallPromotionTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogPhotomallPromotionBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and its layout params are not generated
        // from a parent.
        return DialogPhotomallPromotionBinding.inflate(inflater, null, false);
    }

    public static DialogPhotomallPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated layout root, not the parent, is returned for
        // bind; with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(LayoutResourceIds.dialog_photomall_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPhotomallPromotionBinding bind(View rootView0) {
        int id;
        // Each failed lookup breaks out of this block with id left at the id just searched, so the
        // error below names the first missing view. Example: if the accept button and card view
        // are found but the barrier is not, id holds the barrier's id; the closing, subtitle,
        // termination and title lookups never run, and the message names the barrier.
        missingId: {
            id = ViewIds.photomall_promotion_accept_button;
            AppCompatButton photomallPromotionAcceptButton1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionAcceptButton1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_accept_card_view;
            CardView photomallPromotionAcceptCardView1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionAcceptCardView1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_bottom_buttons_top_barrier;
            Barrier photomallPromotionBottomButtonsTopBarrier1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionBottomButtonsTopBarrier1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_closing_button;
            AppCompatButton photomallPromotionClosingButton1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionClosingButton1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_subtitle_text_view;
            AppCompatTextView photomallPromotionSubtitleTextView1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionSubtitleTextView1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_termination_button;
            AppCompatButton photomallPromotionTerminationButton1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionTerminationButton1 == null) {
                break missingId;
            }

            id = ViewIds.photomall_promotion_title_text_view;
            AppCompatTextView photomallPromotionTitleTextView1 = ViewBindings.findChildViewById(rootView0, id);
            if (photomallPromotionTitleTextView1 == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; the root is cast to
            // ConstraintLayout, which fails with ClassCastException for any other root type.
            return new DialogPhotomallPromotionBinding((ConstraintLayout) rootView0
                    , photomallPromotionAcceptButton1, photomallPromotionAcceptCardView1
                    , photomallPromotionBottomButtonsTopBarrier1, photomallPromotionClosingButton1
                    , photomallPromotionSubtitleTextView1, photomallPromotionTerminationButton1, photomallPromotionTitleTextView1);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
