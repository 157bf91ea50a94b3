/*
 * Connects four clickable views of the app push problem screen to an AppPushProblemViewModel. The
 * constructor creates one ClickCallback per view, each carrying a source id. invalidateAll then
 * sets dirty bit 0x2, and executeBindings installs the listeners only while that bit is set. On a
 * click, _internalCallbackOnClick looks at the source id and calls the matching method on whatever
 * view model is set at that moment; the click does nothing while none is set. setViewModel marks
 * bit 0x1 but rewires nothing, because the callbacks read mViewModel only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class FragmentAppPushProblemBinding extends AppPushProblemBinding implements ClickCallbackOwner {
  /**
   * Only slots 5 to 7 are found by id. Slots 0 to 4 come from view tags, and those views have
   * their tags cleared below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.textView, 6);
    sViewsWithIds.put(ViewIds.lblDesc3, 7);
  }

  /**
   * The four callbacks are created once in the constructor and reused on every rebind.
   */
  public final ClickCallback mCallback6;

  public final ClickCallback mCallback7;

  public final ClickCallback mCallback5;

  public final ClickCallback mCallback8;

  public long mDirtyFlags = -1L;

  public FragmentAppPushProblemBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count, covering indexes 0 through 7.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // bindings holds the mapped views, indexed as registered in sViewsWithIds
  private FragmentAppPushProblemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[2]
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (Toolbar) bindings[5]
        );
    // Clears the tags mapBindings used to locate these views; they are no longer needed once the
    // views are in fields.
    this.btnAppInfoTalsaro.setTag(null);
    this.btnAppInfoPlayService.setTag(null);
    this.btnAppInfoPlayStore.setTag(null);
    this.layoutAlarmTest.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Each callback carries the source id that _internalCallbackOnClick switches on. 1 is
    // fcmAlarmTest, 2 is showTalsaroAppInfo, 3 is showPlayStoreAppInfo and 4 is
    // showPlayServiceAppInfo.
    mCallback6 = new ClickCallback(this, 2);
    mCallback7 = new ClickCallback(this, 3);
    mCallback5 = new ClickCallback(this, 1);
    mCallback8 = new ClickCallback(this, 4);
    // This must come after the callbacks are created, because the rebind it schedules installs
    // them as listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidate bit that executeBindings checks. The assignment also
      // replaces the initial -1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 21 is the view model variable, the same id notified in setViewModel. Any other id returns
    // false, so the caller knows it was not bound.
    if (21 == variableId) {
      setViewModel((AppPushProblemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AppPushProblemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a view model change. It is set under the same lock that executeBindings
      // uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // A rebind is requested, but executeBindings acts only on 0x2. For example, flags of 0x1 after
    // a view model change touch no views.
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so changes that arrive during binding
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnAppInfoTalsaro.setOnClickListener(mCallback6);
      // The Play Services button gets mCallback8, whose source id is 4, and the Play Store button
      // gets mCallback7, whose source id is 3; this matches the switch below.
      this.btnAppInfoPlayService.setOnClickListener(mCallback8);
      this.btnAppInfoPlayStore.setOnClickListener(mCallback7);
      this.layoutAlarmTest.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // The view model is read into a local, so the null check and the call use the same
        // reference. While it is null, the click is ignored.
        AppPushProblemViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.showTalsaroAppInfo();
        }
        break;
      }
      case 3: {
        AppPushProblemViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.showPlayStoreAppInfo();
        }
        break;
      }
      case 1: {
        AppPushProblemViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.fcmAlarmTest();
        }
        break;
      }
      case 4: {
        AppPushProblemViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.showPlayServiceAppInfo();
        }
        break;
      }
    }
  }
}
