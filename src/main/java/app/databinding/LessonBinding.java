/*
 * Wraps a lesson item layout whose root LinearLayout also serves as layoutLesson, with a child
 * LinearLayout that holds the lesson files. inflate builds the tree unattached and then calls
 * bind. bind requires the files layout and throws with its resource name if it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class LessonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLesson;

  @NonNull
  public final LinearLayout layoutLessonFiles;

  public LessonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLesson,
      @NonNull LinearLayout layoutLessonFiles) {
    this.rootView = rootView;
    this.layoutLesson = layoutLesson;
    this.layoutLessonFiles = layoutLessonFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attachToParent step below does the attaching instead.
    @NonNull View root = inflater.inflate(LayoutResourceIds.item_activity_material_write, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutLesson is the root itself, not a child looked up by id, so rootView and layoutLesson
      // refer to the same view.
      LinearLayout layoutLesson = (LinearLayout) rootView;

      id = ViewIds.layoutLessonFiles;
      // findChildViewById searches below rootView; a null result means the inflated layout lacks
      // this child.
      LinearLayout layoutLessonFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessonFiles == null) {
        break missingId;
      }

      return new LessonBinding((LinearLayout) rootView, layoutLesson, layoutLessonFiles);
    }
    // Reached only through the break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
