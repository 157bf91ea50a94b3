/*
 * Binds one search result row to a SearchNoticeViewModel at a given position. setPosition and
 * setViewModel store their value, mark a dirty bit and request a rebind. executeBindings then
 * copies that position's title and date from the view model into the two text views. A click on
 * the root layout goes through a ClickCallback owned by this binding to _internalCallbackOnClick,
 * which reports the current position back to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

public final class ItemSearchResultBinding2 extends ItemSearchResultBinding implements ClickCallbackOwner {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot indices for mapBindings; slot 0 is the root layout.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public final ClickCallback clickCallback;

  public ItemSearchResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemSearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the date view before the title, so slot 2 is passed first.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This binding is passed as owner with source id 1; since it is the only callback,
    // _internalCallbackOnClick ignores sourceId.
    clickCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x7 sets 0x1 for position, 0x2 for view model and 0x4, which nothing else sets, so the
        // click listener is attached only on a full rebind.
        mDirtyFlags = 0x7L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 and 21 are the same ids raised by notifyPropertyChanged in setPosition and setViewModel;
    // any other id returns false.
    if (16 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (21 == variableId) {
      setViewModel((SearchNoticeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // OR-ing keeps any bits already pending, so two setters before one rebind both take effect.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SearchNoticeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(clickCallback);
    }
    // A new position or view model shows that result's title (the keyword marked) and date.
    java.lang.Integer position = mPosition;
    SearchNoticeViewModel viewModel = mViewModel;
    // After only setPosition(3), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so position 3's
    // texts are shown; if either value is null, the texts keep their previous content.
    if ((dirtyFlags & 0x3L) != 0 && position != null && viewModel != null) {
        this.tvTitle.setText(viewModel.getNoticeSearchTitle(position));
        this.tvDate.setText(viewModel.getNoticeSearchDate(position));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // position may still be null here; it is passed to the view model unchanged.
    java.lang.Integer position = mPosition;
    SearchNoticeViewModel viewModel = mViewModel;

    if (viewModel != null) {
        viewModel.onSearchResultClick(position);
    }
  }
  /**
   * Replaced by invalidateAll in the constructor, because field initializers run after the
   * superclass constructor.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
