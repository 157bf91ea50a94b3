/*
 * Inflates the country list dialog layout and binds its filter EditText and ListView to fields.
 * Both inflate overloads end in bind, which fails with a NullPointerException naming the first
 * required child that is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class DialogCountryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtFilter;

  @NonNull
  public final ListView listView;

  public DialogCountryListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFilter,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.edtFilter = edtFilter;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching so that bind gets the layout's own root; when
   * attachToParent is true it is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's LinearLayout, or the cast fails; edtFilter is checked first, so
   * if both children are missing the error names edtFilter.
   */
  @NonNull
  public static DialogCountryListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.edtFilter;
      EditText edtFilter = ViewBindings.findChildViewById(rootView, id);
      if (edtFilter == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogCountryListBinding((LinearLayout) rootView, edtFilter, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
