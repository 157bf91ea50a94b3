/*
 * Declares the abstract data binding for the folder settings screen. It exposes the screen's views
 * as final, non-null fields and holds one bindable FolderSettingViewModel. A concrete subclass
 * locates the views, passes them into the constructor and implements setViewModel. Static inflate
 * and bind overloads resolve the activity_folder_setting layout, and the overloads without a
 * component use DataBindingUtil's default one before delegating to the deprecated component-taking
 * versions. Callers reach views through these fields instead of looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class FolderSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final TextView addFolderButton;

  @NonNull
  public final TextView addFolderTitle;

  @NonNull
  public final ConstraintLayout btnAddFolder;

  @NonNull
  public final ConstraintLayout btnEditFolder;

  /**
   * The two guidelines bound the content area horizontally, and they are exposed so code can read
   * or move them.
   */
  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final EditText edtFolderName;

  @NonNull
  public final FrameLayout folderInputFrame;

  @NonNull
  public final ImageView imgFolderListOrderInfo;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutBottomButton;

  /**
   * Typed as the app's own bottom-sheet layout, so any behaviour specific to that widget is
   * available from this field without a cast.
   */
  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutDeleteFolder;

  @NonNull
  public final ConstraintLayout layoutEditFolder;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The two radio buttons below belong to rgFolderHidden, and the selected one is read from that
   * group.
   */
  @NonNull
  public final RadioButton rdFolderOpen;

  @NonNull
  public final RadioButton rdFolderPrivate;

  @NonNull
  public final RecyclerView recyclerViewFolder;

  @NonNull
  public final RadioGroup rgFolderHidden;

  /**
   * Despite its prefix, this view is a ConstraintLayout container rather than a TextView.
   */
  @NonNull
  public final ConstraintLayout tvChangeOrderInfo;

  @NonNull
  public final TextView tvFolderListOrderDesc;

  @NonNull
  public final TextView tvFolderNameTitle;

  @NonNull
  public final TextView tvFolderOptionTitle;

  @NonNull
  public final TextView tvFolderStatus;

  /**
   * Typed as a plain View because it only needs generic view properties such as visibility.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It can be null
   * until a model is set.
   */
  @Bindable
  public com.dradalia.talsaro.folder.setting.FolderSettingViewModel mViewModel;

  /**
   * Receives views the subclass has already located and only stores them, so their order must
   * match the subclass's super call argument for argument.
   */
  public FolderSettingBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSwipeRefreshLayout SwipeRefresh,
      TextView addFolderButton,
      TextView addFolderTitle,
      ConstraintLayout btnAddFolder,
      ConstraintLayout btnEditFolder,
      Guideline contentEndGuideline,
      Guideline contentStartGuideline,
      EditText edtFolderName,
      FrameLayout folderInputFrame, ImageView imgFolderListOrderInfo,
      ToolbarBinding includedToolbar, ConstraintLayout layoutBottomButton,
      CommonBottomSheetLinearLayout layoutBottomSheet,
      ConstraintLayout layoutDeleteFolder,
      ConstraintLayout layoutEditFolder,
      ConstraintLayout layoutRoot,
      RadioButton rdFolderOpen,
      RadioButton rdFolderPrivate,
      RecyclerView recyclerViewFolder, RadioGroup rgFolderHidden,
      ConstraintLayout tvChangeOrderInfo,
      TextView tvFolderListOrderDesc,
      TextView tvFolderNameTitle,
      TextView tvFolderOptionTitle,
      TextView tvFolderStatus, View viewShadow) {
    // Passes 6 as the local field count, which tells ViewDataBinding how many observed-field slots
    // to reserve for the subclass's bindings.
    super((Object) _bindingComponent, _root, 6);
    this.SwipeRefresh = SwipeRefresh;
    this.addFolderButton = addFolderButton;
    this.addFolderTitle = addFolderTitle;
    this.btnAddFolder = btnAddFolder;
    this.btnEditFolder = btnEditFolder;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.edtFolderName = edtFolderName;
    this.folderInputFrame = folderInputFrame;
    this.imgFolderListOrderInfo = imgFolderListOrderInfo;
    this.includedToolbar = includedToolbar;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutDeleteFolder = layoutDeleteFolder;
    this.layoutEditFolder = layoutEditFolder;
    this.layoutRoot = layoutRoot;
    this.rdFolderOpen = rdFolderOpen;
    this.rdFolderPrivate = rdFolderPrivate;
    this.recyclerViewFolder = recyclerViewFolder;
    this.rgFolderHidden = rgFolderHidden;
    this.tvChangeOrderInfo = tvChangeOrderInfo;
    this.tvFolderListOrderDesc = tvFolderListOrderDesc;
    this.tvFolderNameTitle = tvFolderNameTitle;
    this.tvFolderOptionTitle = tvFolderOptionTitle;
    this.tvFolderStatus = tvFolderStatus;
    this.viewShadow = viewShadow;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.folder.setting.FolderSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments carry through unchanged, so attaching requires a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ties inflation to this binding type. A mismatched component or layout
    // would yield a different binding class.
    return ViewDataBinding.<FolderSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_folder_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to place the returned root in a
    // hierarchy.
    return ViewDataBinding.<FolderSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_folder_setting, null, false, component);
  }

  public static FolderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, and the cast relies on that view coming from
    // activity_folder_setting.
    return (FolderSettingBinding)bind(component, view, LayoutResourceIds.activity_folder_setting);
  }
}
