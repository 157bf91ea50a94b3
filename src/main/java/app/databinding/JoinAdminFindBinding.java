/*
 * Abstract data-binding base for the activity_join_admin_find layout, exposing three address
 * buttons with their labels, a search field and button, two layout containers, two message labels,
 * a custom list view and an included toolbar. The short factories fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate or bind
 * through ViewDataBinding using the layout id. Because the class is abstract, every returned
 * instance is a concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.listview.CustomListView;

public abstract class JoinAdminFindBinding extends ViewDataBinding {
  /**
   * The three address buttons and the three lblAddress labels are separate fields; this class does
   * not link a button to its label.
   */
  @NonNull
  public final LinearLayout btnAddress1;

  @NonNull
  public final LinearLayout btnAddress2;

  @NonNull
  public final LinearLayout btnAddress3;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearchCenter;

  /**
   * Typed as ToolbarBinding rather than a View, so the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutKindergarten;

  @NonNull
  public final LinearLayout layoutSetLocation;

  @NonNull
  public final TextView lblAddress1;

  @NonNull
  public final TextView lblAddress2;

  @NonNull
  public final TextView lblAddress3;

  @NonNull
  public final TextView lblSearchCount;

  @NonNull
  public final TextView lblSearchMessage;

  /**
   * A project widget type, so list behaviour comes from CustomListView, not from the standard
   * ListView.
   */
  @NonNull
  public final CustomListView listView;

  public JoinAdminFindBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnAddress1, LinearLayout btnAddress2, LinearLayout btnAddress3,
      ImageView btnSearch, EditText edtSearchCenter, ToolbarBinding includedToolbar,
      LinearLayout layoutKindergarten, LinearLayout layoutSetLocation, TextView lblAddress1,
      TextView lblAddress2, TextView lblAddress3, TextView lblSearchCount,
      TextView lblSearchMessage, CustomListView listView) {
    // 0 means ViewDataBinding reserves no local observable field slots for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.btnAddress1 = btnAddress1;
    this.btnAddress2 = btnAddress2;
    this.btnAddress3 = btnAddress3;
    this.btnSearch = btnSearch;
    this.edtSearchCenter = edtSearchCenter;
    this.includedToolbar = includedToolbar;
    this.layoutKindergarten = layoutKindergarten;
    this.layoutSetLocation = layoutSetLocation;
    this.lblAddress1 = lblAddress1;
    this.lblAddress2 = lblAddress2;
    this.lblAddress3 = lblAddress3;
    this.lblSearchCount = lblSearchCount;
    this.lblSearchMessage = lblSearchMessage;
    this.listView = listView;
  }

  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil stands in when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinAdminFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null only when attachToRoot is false; inflateInternal performs any
    // attachment.
    return ViewDataBinding.<JoinAdminFindBinding>inflateInternal(inflater, R.layout.activity_join_admin_find, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinAdminFindBinding>inflateInternal(inflater, R.layout.activity_join_admin_find, null, false, component);
  }

  @Deprecated
  public static JoinAdminFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_join_admin_find.
    return (JoinAdminFindBinding)bind(component, view, R.layout.activity_join_admin_find);
  }
}
