/*
 * Holds typed references into layout_check_homepage_post without data binding. inflate creates the
 * view and always routes through bind, which looks up the toggle button and treats the root itself
 * as the LinearLayout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout binder : layout_check_homepage_post
 */
public final class HomepageIncludeBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ToggleButton btnHomepagePost;
    @NonNull
    public final android.widget.LinearLayout layoutHomePage;

    public HomepageIncludeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ToggleButton btnHomepagePost, @NonNull android.widget.LinearLayout layoutHomePage) {
        this.rootView = rootView;
        this.btnHomepagePost = btnHomepagePost;
        this.layoutHomePage = layoutHomePage;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false and adds the view by hand below. As a result, root must
        // be non-null whenever attachToRoot is true, or root.addView throws NullPointerException.
        android.view.View view = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.layout_check_homepage_post, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomepageIncludeBinding bind(@NonNull android.view.View rootView) {
        int id = com.dradalia.talsaro.ViewIds.btnHomepagePost;
        // findChildViewById searches rootView's descendants by id. A missing toggle is reported
        // with its resource name rather than left as a null field.
        android.widget.ToggleButton btnHomepagePost = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnHomepagePost == null) {
            final String errMessage = "Missing required view with ID: ";
            java.lang.String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(errMessage + resourceName);
        }
        // The root is cast to LinearLayout and stored twice, as rootView and as layoutHomePage. A
        // root of any other type fails here with ClassCastException.
        final android.widget.LinearLayout layoutHomePage = (android.widget.LinearLayout) rootView;
        return new HomepageIncludeBinding(layoutHomePage, btnHomepagePost, layoutHomePage);
    }
}
