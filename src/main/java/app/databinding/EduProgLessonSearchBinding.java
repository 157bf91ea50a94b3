/*
 * Binds the lesson search screen's layout. The inflate methods build the tree from
 * activity_edu_prog_lesson_search and pass its root to bind, which looks up the toolbar include,
 * the guide layout and the list by id and keeps them in final fields. A binding is built only when
 * all three are found, so callers can use every field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EduProgLessonSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a ToolbarBinding around the included toolbar layout, so the toolbar's inner views are
   * reached through that object and the bare included view is not kept.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ListView listView;

  public EduProgLessonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutGuide,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutGuide = layoutGuide;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduProgLessonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduProgLessonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is left
    // to the step below, so the returned binding is the same either way.
    View root = inflater.inflate(LayoutResourceIds.activity_edu_prog_lesson_search, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduProgLessonSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIds.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Because the root is cast, bind accepts only a LinearLayout root; any other type fails here
      // with a ClassCastException.
      return new EduProgLessonSearchBinding((LinearLayout) rootView, binding_includedToolbar,
          layoutGuide, listView);
    }
    // For example, if only listView is absent, id still holds ViewIds.listView and the message
    // ends with that id's name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
