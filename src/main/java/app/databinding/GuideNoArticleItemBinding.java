/*
 * Binds item_guide_no_article, whose root LinearLayout is exposed twice, as root and as
 * layoutGuide, next to an image and a label found inside it. inflate always inflates detached and
 * attaches by hand on request. bind looks up the two children and throws naming the first one
 * missing.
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

public final class GuideNoArticleItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final ImageView imgGuideNoArticle;
    @NonNull public final LinearLayout layoutGuide;
    @NonNull public final TextView lblGuideNoArticle;

    /**
     * Parameter order differs from field order: the image comes first, then root and layoutGuide.
     */
    public GuideNoArticleItemBinding(
        @NonNull ImageView imgGuideNoArticle,
        @NonNull LinearLayout root,
        @NonNull LinearLayout layoutGuide,
        @NonNull TextView lblGuideNoArticle) {

        this.root = root;

        this.imgGuideNoArticle = imgGuideNoArticle;
        this.layoutGuide = layoutGuide;
        this.lblGuideNoArticle = lblGuideNoArticle;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuideNoArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideNoArticleItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // parent supplies layout params only. Attaching separately below means bind gets the
        // inflated root rather than parent.
        View root = inflater.inflate(LayoutResourceIds.item_guide_no_article, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideNoArticleItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.imgGuideNoArticle;
        ImageView imgGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
        if (imgGuideNoArticle != null) {
            // The root is cast rather than looked up, since findChildViewById only searches below
            // rootView. The same object then fills both the root and layoutGuide parameters. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutGuide = (LinearLayout) rootView;
            id = ViewIds.lblGuideNoArticle;
            TextView lblGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
            if (lblGuideNoArticle != null) {
                return new GuideNoArticleItemBinding(

                    imgGuideNoArticle,
                    layoutGuide,
                    layoutGuide,

                    lblGuideNoArticle
                );
            }
        }

        // If the image lookup failed, id still holds imgGuideNoArticle. If only the label is
        // missing, it holds lblGuideNoArticle, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
