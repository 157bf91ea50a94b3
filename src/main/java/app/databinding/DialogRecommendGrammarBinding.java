/*
 * Binds the grammar-recommendation dialog layout, a root LinearLayout holding a GIF view and two
 * text labels, found by id in bind and kept as final fields. inflate always routes through bind,
 * which throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

import pl.droidsonroids.gif.GifImageView;

public final class DialogRecommendGrammarBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The field shares its name with its type, as does the local in bind; this compiles because
     * Java resolves variable and type names separately, with the variable taking precedence in
     * expressions.
     */
    public final GifImageView GifImageView;

    public final TextView lblCancel;

    public final TextView lblUse;

    public DialogRecommendGrammarBinding(LinearLayout rootArg, GifImageView GifImageViewArg,
                                         TextView lblCancelArg, TextView lblUseArg) {
        this.rootLayout = rootArg;
        this.GifImageView = GifImageViewArg;
        this.lblCancel = lblCancelArg;
        this.lblUse = lblUseArg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogRecommendGrammarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecommendGrammarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated without attaching so that bind gets the dialog's own root even when
        // attachToParent is true; a true flag with a null parent fails at addView.
        View root = inflater.inflate(LayoutResourceIds.dialog_recommend_grammar_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRecommendGrammarBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.GifImageView;
            GifImageView GifImageView = ViewBindings.findChildViewById(rootView, id);
            if (GifImageView == null) {
                break missingId;
            }

            id = ViewIds.lblCancel;
            TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
            if (lblCancel == null) {
                break missingId;
            }

            id = ViewIds.lblUse;
            TextView lblUse = ViewBindings.findChildViewById(rootView, id);
            if (lblUse == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a wrong root type shows up
            // as ClassCastException only when every child exists.
            return new DialogRecommendGrammarBinding((LinearLayout) rootView, GifImageView,
                    lblCancel, lblUse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
