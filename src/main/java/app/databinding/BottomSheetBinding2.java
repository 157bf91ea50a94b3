/*
 * Wraps the bottom sheet dialog layout in a view binding that holds its root LinearLayout and ten
 * child views as non-null fields. inflate builds the view tree, optionally adds it to a parent,
 * then hands it to bind. bind resolves each child by id in a fixed order and only constructs the
 * binding once every one is found. The first id that yields no view ends the search and becomes a
 * NullPointerException naming that resource, so a layout missing any listed child never produces a
 * half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.MaxHeightLinearLayout;

public final class BottomSheetBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTopTitleDivider;

    /**
     * Typed as MaxHeightLinearLayout, so the view under this id in the layout must be that class,
     * or the cast in bind fails.
     */
    @NonNull
    public final MaxHeightLinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutTitleHeader;

    @NonNull
    public final LinearLayout layoutTitleSubHeader;

    @NonNull
    public final LinearLayout layoutTotalContainer;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vTopMargin;

    public BottomSheetBinding2(@NonNull final LinearLayout root, @NonNull final ImageView ivTitle,
            @NonNull final ImageView ivTopTitleDivider, @NonNull final MaxHeightLinearLayout layoutContent,
            @NonNull final LinearLayout layoutTitleHeader, @NonNull final LinearLayout layoutTitleSubHeader,
            @NonNull final LinearLayout layoutTotalContainer, @NonNull final AppCompatTextView tvHint,
            @NonNull final AppCompatTextView tvSubTitle, @NonNull final AppCompatTextView tvTitle,
            @NonNull final View vTopMargin) {
        this.root = root;
        this.ivTitle = ivTitle;
        this.ivTopTitleDivider = ivTopTitleDivider;
        this.layoutContent = layoutContent;
        this.layoutTitleHeader = layoutTitleHeader;
        this.layoutTitleSubHeader = layoutTitleSubHeader;
        this.layoutTotalContainer = layoutTotalContainer;
        this.tvHint = tvHint;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vTopMargin = vTopMargin;
    }

    @NonNull
    public static BottomSheetBinding2 bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the exception after the chain can name it. For example, if ivTitle and
        // ivTopTitleDivider resolve but layoutContent does not, id equals ViewIds.layoutContent
        // when the throw is reached.
        int id = ViewIds.ivTitle;
        // ViewBindings.findChildViewById searches the root's descendants. A view found under this
        // id but of another class makes the cast throw ClassCastException instead of the
        // missing-view error.
        final var ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTitle != null) {
            id = ViewIds.ivTopTitleDivider;
            final var ivTopTitleDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopTitleDivider != null) {
                id = ViewIds.layoutContent;
                final var layoutContent = (MaxHeightLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutContent != null) {
                    id = ViewIds.layoutTitleHeader;
                    final var layoutTitleHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutTitleHeader != null) {
                        id = ViewIds.layoutTitleSubHeader;
                        final var layoutTitleSubHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutTitleSubHeader != null) {
                            id = ViewIds.layoutTotalContainer;
                            final var layoutTotalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutTotalContainer != null) {
                                id = ViewIds.tvHint;
                                final var tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHint != null) {
                                    id = ViewIds.tvSubTitle;
                                    final var tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSubTitle != null) {
                                        id = ViewIds.tvTitle;
                                        final var tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = ViewIds.vTopMargin;
                                            // Kept as a plain View with no cast, so any view class
                                            // is accepted for this id.
                                            final var vTopMargin = ViewBindings.findChildViewById(rootView, id);
                                            if (vTopMargin != null) {
                                                // The root itself is cast to LinearLayout rather
                                                // than looked up by id, so the layout's top-level
                                                // view must be a LinearLayout.
                                                return new BottomSheetBinding2((LinearLayout) rootView, ivTitle, ivTopTitleDivider,
                                                        layoutContent, layoutTitleHeader, layoutTitleSubHeader, layoutTotalContainer,
                                                        tvHint, tvSubTitle, tvTitle, vTopMargin);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without attaching; the addView below attaches only on request.
        final var root = inflater.inflate(LayoutResourceIds.layout_custom_call_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing it throws while the root is
        // already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
