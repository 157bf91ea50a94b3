/*
 * Holds typed references to the views of the activity_open_board_write layout and offers factories
 * that inflate that layout or attach to an existing view of it. Besides the plain views, it holds
 * two nested bindings for the class selector and toolbar layouts it includes. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the ones that
 * take it. Those hand the component and the layout id to the base class's inflateInternal or bind.
 * The constructor only stores the references it receives. Every field is final, so a change to the
 * layout's ids has to be matched by a change to the constructor parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.EditableMediaListView;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class ActivityOpenBoardWriteBinding extends ViewDataBinding {
  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  /**
   * Nested binding for the included class selector; its own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final SelectClassesBinding includedSelectClasses;

  /**
   * Nested binding for the included toolbar layout, reached the same way.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutOpenBoardWrite;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  @NonNull
  public final EditableMediaListView widgetAttachedMediaList;

  public ActivityOpenBoardWriteBinding(DataBindingComponent _bindingComponent, View _root,
      TabButtonHorizontal btnCopy, TabButtonHorizontal btnSpellCheck, EditText edtContent,
      EditText edtSubject, SelectClassesBinding includedSelectClasses, ToolbarBinding includedToolbar,
      FrameLayout layoutItem, LinearLayout layoutOpenBoardWrite, LinearLayout layoutRootView,
      ScrollView layoutScroll, SendingTypeLayout layoutSendingTypeRoot,
      EditableMediaListView widgetAttachedMediaList) {
    // Zero local observable fields: this layout observes no values, so the base class sets up no
    // listeners.
    super((Object) _bindingComponent, _root, 0);
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.includedSelectClasses = includedSelectClasses;
    this.includedToolbar = includedToolbar;
    this.layoutItem = layoutItem;
    this.layoutOpenBoardWrite = layoutOpenBoardWrite;
    this.layoutRootView = layoutRootView;
    this.layoutScroll = layoutScroll;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
    this.widgetAttachedMediaList = widgetAttachedMediaList;
  }

  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_open_board_write under the given parent and returns the
    // binding the library maps to that layout, typed by the type argument.
    return ViewDataBinding.<ActivityOpenBoardWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_open_board_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivityOpenBoardWriteBinding>inflateInternal(inflater, LayoutResourceIds.activity_open_board_write, null, false, component);
  }

  public static ActivityOpenBoardWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBoardWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_open_board_write, because the
    // base bind picks the binding by that layout id.
    return (ActivityOpenBoardWriteBinding)bind(component, view, LayoutResourceIds.activity_open_board_write);
  }
}
