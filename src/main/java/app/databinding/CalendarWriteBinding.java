/*
 * Abstract data binding class for the calendar write layout. It holds typed references to the
 * layout's buttons, text inputs, sticker grid, map picker, photo and class-selection rows, and the
 * nested bindings of two included layouts. Callers get an instance from the static inflate
 * overloads, which create the layout from activity_calendar_write, or from bind, which attaches to
 * an already inflated view. The shorter overloads fill in the default binding component and
 * forward to the deprecated ones, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

public abstract class CalendarWriteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnSelectDay;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ExpandableHeightGridView gridSticker;

  @NonNull
  public final ImageView imgPickMap;

  /**
   * Nested binding for an included layout, so its own views are reached through this object rather
   * than looked up by id.
   */
  @NonNull
  public final HomepageIncludeBinding includeHomepage;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutPickMap;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblSelectedClasses;

  public CalendarWriteBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnAddPhoto, Button btnSelectDay, EditText edtContent, EditText edtSubject,
      ExpandableHeightGridView gridSticker, ImageView imgPickMap,
      HomepageIncludeBinding includeHomepage, ToolbarBinding includedToolbar,
      LinearLayout layoutPhoto, LinearLayout layoutPickMap, LinearLayout layoutSelectClass,
      TextView lblAddress, TextView lblSelectedClasses) {
    // The final argument is the number of observable local fields the binding watches; zero means
    // no field change ever schedules a rebind for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.btnAddPhoto = btnAddPhoto;
    this.btnSelectDay = btnSelectDay;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.gridSticker = gridSticker;
    this.imgPickMap = imgPickMap;
    this.includeHomepage = includeHomepage;
    this.includedToolbar = includedToolbar;
    this.layoutPhoto = layoutPhoto;
    this.layoutPickMap = layoutPickMap;
    this.layoutSelectClass = layoutSelectClass;
    this.lblAddress = lblAddress;
    this.lblSelectedClasses = lblSelectedClasses;
  }

  @NonNull
  public static CalendarWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and no
    // parent's layout parameters are applied.
    return ViewDataBinding.<CalendarWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_calendar_write, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CalendarWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CalendarWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_calendar_write, root, attachToRoot, bindingComponent);
  }

  public static CalendarWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWriteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library pick the binding generated for that layout; the cast relies
    // on the view having been inflated from activity_calendar_write.
    return (CalendarWriteBinding)bind(bindingComponent, view, LayoutResourceIds.activity_calendar_write);
  }
}
