/*
 * View binding for the grammar activity layout: a LinearLayout root holding a fragment container
 * and an included toolbar. The toolbar is wrapped in its own ToolbarBinding. inflate builds the
 * view and delegates to bind, which resolves both children in order. bind throws a
 * NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class GrammarActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView grammarCheckContainer;

  @NonNull
  public final ToolbarBinding includedToolbar;

  public GrammarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView grammarCheckContainer,
      @NonNull ToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.grammarCheckContainer = grammarCheckContainer;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching separately keeps root as the inflated
    // view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_grammar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = ViewIds.grammarCheckContainer;
      FragmentContainerView grammarCheckContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (grammarCheckContainer != null) {
        id = ViewIds.includedToolbar;
        // This is looked up as a plain View because the include's root is handed to
        // ToolbarBinding.bind, which resolves the toolbar's own children.
        View includedToolbar = ViewBindings.findChildViewById(rootView, id);
        if (includedToolbar == null) {
          break missingId;
        }
        ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

        // The root is cast to LinearLayout, so the layout root must be one or a ClassCastException
        // follows.
        return new GrammarActivityBinding((LinearLayout) rootView, grammarCheckContainer,
            binding_includedToolbar);
      }
    }
    // Reached either by the break or by falling out of the block when the container is null. In
    // both cases id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
