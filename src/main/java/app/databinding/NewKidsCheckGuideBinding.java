/*
 * Gives typed access to every view of the guide screen: a ConstraintLayout root with a button, two
 * guidelines, five dividers, three images, a scroll view, eleven text views and an included title
 * bar. inflate always inflates without attaching, adds the root itself when asked, and hands the
 * root to bind. bind looks up each child by id in a fixed order, binds the included title bar
 * through TitleBarBinding.bind, and builds the object only when every lookup succeeds. A single
 * missing view ends the whole bind with an exception naming that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the new kids check guide screen; includedLayout is the nested binding of the
 * included title bar.
 */
public final class NewKidsCheckGuideBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns this same view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnChildCare;
    /**
     * Guidelines are bound like any other view, so a layout that drops either one makes bind fail.
     */
    @NonNull
    public final Guideline contentEndGuideLine;
    @NonNull
    public final Guideline contentStartGuideLine;
    /**
     * The five dividers are typed as plain View, so any view class under these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View div;
    @NonNull
    public final View div1;
    @NonNull
    public final View div2;
    @NonNull
    public final View div3;
    @NonNull
    public final View div4;
    @NonNull
    public final ImageView imgAnswer;
    @NonNull
    public final ImageView imgQuestion;
    @NonNull
    public final ImageView imgStep3;
    /**
     * A nested binding object, not a view; its own fields reach the title bar's inner views, and
     * its root is the view found under the include's id.
     */
    @NonNull
    public final TitleBarBinding includedLayout;
    /**
     * Only the scroll container is bound here; whatever lies inside it is reached through the
     * other fields.
     */
    @NonNull
    public final ScrollView layoutScroll;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep1Desc;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep2Desc;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvStep31Desc;
    @NonNull
    public final TextView tvStep3Desc;
    @NonNull
    public final TextView tvStep4;
    @NonNull
    public final TextView tvStep4Desc;
    /**
     * Assigns each argument to the field of the same name with no checks; a caller other than bind
     * must supply non-null views itself.
     */
    public NewKidsCheckGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChildCare,
            @NonNull Guideline contentEndGuideLine, @NonNull Guideline contentStartGuideLine,
            @NonNull View div, @NonNull View div1, @NonNull View div2, @NonNull View div3,
            @NonNull View div4, @NonNull ImageView imgAnswer, @NonNull ImageView imgQuestion,
            @NonNull ImageView imgStep3, @NonNull TitleBarBinding includedLayout,
            @NonNull ScrollView layoutScroll, @NonNull TextView tvAnswer,
            @NonNull TextView tvQuestion, @NonNull TextView tvStep1, @NonNull TextView tvStep1Desc,
            @NonNull TextView tvStep2, @NonNull TextView tvStep2Desc, @NonNull TextView tvStep3,
            @NonNull TextView tvStep31Desc, @NonNull TextView tvStep3Desc, @NonNull TextView tvStep4,
            @NonNull TextView tvStep4Desc) {
        this.rootView = rootView;
        this.btnChildCare = btnChildCare;
        this.contentEndGuideLine = contentEndGuideLine;
        this.contentStartGuideLine = contentStartGuideLine;
        this.div = div;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.imgAnswer = imgAnswer;
        this.imgQuestion = imgQuestion;
        this.imgStep3 = imgStep3;
        this.includedLayout = includedLayout;
        this.layoutScroll = layoutScroll;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvStep31Desc = tvStep31Desc;
        this.tvStep3Desc = tvStep3Desc;
        this.tvStep4 = tvStep4;
        this.tvStep4Desc = tvStep4Desc;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout given to the constructor, never a new lookup.
        return rootView;
    }
    @NonNull
    public static NewKidsCheckGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and its layout
        // parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static NewKidsCheckGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done below by hand so that bind
        // receives the screen's own root.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.layout_new_kids_check_guide, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static NewKidsCheckGuideBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still holds the id that failed,
        // which names the view in the exception.
        int id;
        // Every break below jumps past the constructor call straight to the exception code at the
        // end of this block.
        missingId: {
            // The lookup order matches the constructor's argument order, so with several views
            // missing the earliest one in this sequence is reported.
            id = com.dradalia.talsaro.ViewIds.btn_child_care;
            Button btnChildCare = ViewBindings.findChildViewById(rootView, id);
            if (btnChildCare == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.contentEndGuideLine;
            // Guideline lookups use the same null check, so a layout without these guidelines
            // fails here.
            Guideline contentEndGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (contentEndGuideLine == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.contentStartGuideLine;
            Guideline contentStartGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (contentStartGuideLine == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.div;
            // Each divider is checked on its own, so the error names the exact divider that is
            // absent.
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.div1;
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.div2;
            View div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.div3;
            View div3 = ViewBindings.findChildViewById(rootView, id);
            if (div3 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.div4;
            View div4 = ViewBindings.findChildViewById(rootView, id);
            if (div4 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.img_answer;
            // An id that exists but belongs to another view class is not caught by this null
            // check; a wrong type would instead fail with ClassCastException.
            ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
            if (imgAnswer == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.img_question;
            ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.img_step3;
            ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
            if (imgStep3 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.includedLayout;
            // Only the include's outer view is checked for null at this point; its children are
            // checked by the call that follows.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // The include is found by its own id and then bound as a TitleBarBinding, whose
            // bind may throw if its inner views are absent.
            TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);
            id = com.dradalia.talsaro.ViewIds.layoutScroll;
            // Checked after the title bar, so a missing scroll view is reported only when the
            // include bound without error.
            ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step1_desc;
            TextView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1Desc == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step2_desc;
            TextView tvStep2Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2Desc == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step3_1_desc;
            // tv_step3_1_desc is looked up before tv_step3_desc, matching the order of the
            // constructor arguments.
            TextView tvStep31Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep31Desc == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step3_desc;
            TextView tvStep3Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3Desc == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.tv_step4_desc;
            // Last lookup; passing it means every required view was found.
            TextView tvStep4Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4Desc == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new NewKidsCheckGuideBinding((ConstraintLayout) rootView, btnChildCare, contentEndGuideLine,
                    contentStartGuideLine, div, div1, div2, div3, div4, imgAnswer, imgQuestion,
                    imgStep3, binding_includedLayout, layoutScroll, tvAnswer, tvQuestion, tvStep1,
                    tvStep1Desc, tvStep2, tvStep2Desc, tvStep3, tvStep31Desc, tvStep3Desc, tvStep4,
                    tvStep4Desc);
        }
        // Converts the failing id into its resource name so the message names the layout entry
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of a null result, so callers never need to
        // null-check the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
