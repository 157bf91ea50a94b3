/*
 * Holds typed references to the views of the dialog_list layout: a ConstraintLayout root with two
 * buttons, an image, a RecyclerView, a Space and a title text. Callers either use an inflate
 * method, which inflates the layout and hands its root to bind, or call bind directly on a view
 * inflated elsewhere. bind looks up each child by id and calls the constructor only when all six
 * are found, so an instance built by bind never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton btnNegative;

    public final AppCompatButton btnPositive;

    public final AppCompatImageView ivImage;

    public final RecyclerView rvBirthdayList;

    public final Space spacer;

    public final AppCompatTextView tvTitle;

    /**
     * Stores the views as given without checking them; only bind guarantees that none is null and
     * that the root is a ConstraintLayout.
     */
    public DialogListBinding(final ConstraintLayout root, final AppCompatButton btnNegative,
            final AppCompatButton btnPositive, final AppCompatImageView ivImage,
            final RecyclerView rvBirthdayList, final Space spacer, final AppCompatTextView tvTitle) {
        this.root = root;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivImage = ivImage;
        this.rvBirthdayList = rvBirthdayList;
        this.spacer = spacer;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogListBinding inflate(final LayoutInflater inflater) {
        // Passing no parent means the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static DialogListBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent is given with attach set to false so LayoutInflater can build layout
        // parameters from it while attaching stays under this method's control; with
        // attachToParent true and a null parent, addView throws a NullPointerException.
        final View root = inflater.inflate(LayoutResourceIds.dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogListBinding bind(final View rootView) {
        // Declared outside the block so that on the error path it still holds the id of the lookup
        // that failed.
        int viewId;

        // A missing view breaks out of this block so its resource name can be reported.
        label_0:
        {
            viewId = ViewIds.btn_negative;
            // findChildViewById searches below rootView and its generic result is cast on
            // assignment, so a view with this id but of another class throws ClassCastException
            // here rather than returning null.
            final AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, viewId);
            if (btnNegative ==null) {
                break label_0;
            }


            viewId = ViewIds.btn_positive;
            final AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, viewId);
            if (btnPositive ==null) {
                break label_0;
            }


            viewId = ViewIds.iv_image;
            final AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, viewId);
            if (ivImage ==null) {
                break label_0;
            }


            viewId = ViewIds.rv_birthday_list;
            final RecyclerView rvBirthdayList = ViewBindings.findChildViewById(rootView, viewId);
            if (rvBirthdayList ==null) {
                break label_0;
            }


            viewId = ViewIds.spacer;
            final Space spacer = ViewBindings.findChildViewById(rootView, viewId);
            if (spacer ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_title;
            final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle ==null) {
                break label_0;
            }


            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException after all six lookups have succeeded.
            return new DialogListBinding((ConstraintLayout) rootView, btnNegative, btnPositive, ivImage, rvBirthdayList,
                    spacer, tvTitle);
        }
        // For example, if btn_positive is absent, btn_negative is found first, viewId is left at
        // btn_positive, and the message carries that id's full resource name.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
