/*
 * Attaches two click listeners to a settings layout and routes clicks to a
 * TranslateOptionViewModel. A click on imgState calls enableTranslate with the negation of
 * getTranslateOn, and a click on btnSelectLanguage calls openSelectLang. The constructor maps five
 * views and builds two ClickCallback objects with source IDs 1 and 2. invalidateAll sets flag 0x2,
 * so the next executeBindings attaches the listeners. Clicks read mViewModel only when they
 * happen, so a model set later takes effect without reattaching, and clicks do nothing while it is
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class TranslateSettingBinding extends TranslateSettingFragmentBinding
        implements ClickCallbackOwner {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // The two layouts take slots 3 and 4 of the five-slot array, with the image in slot 1, the
    // button in slot 2 and the root LinearLayout in slot 0.
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutState, 3);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutSelectLanguage, 4);
  }
  // listeners
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback3;

  public TranslateSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TranslateSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    // The tags that were used to find these views while mapping are cleared once the views are
    // held in fields.
    this.btnSelectLanguage.setTag(null);
    this.imgState.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
    // mCallback2 carries source ID 1 and mCallback3 carries source ID 2, and
    // _internalCallbackOnClick switches on that ID.
    mCallback3 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag that executeBindings tests, so the listeners are attached through
      // invalidateAll and not through setViewModel.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the only variable ID this binding takes, and any other ID returns false.
    if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0 marks the view model changed; executeBindings never reads it, because the listeners
      // read this.mViewModel at click time.
      mDirtyFlags |= 0x1L;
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

    // The listeners do not depend on the model, so they are set only on a full invalidate.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnSelectLanguage.setOnClickListener(mCallback3);
        this.imgState.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId tells which callback fired: 1 comes from imgState and 2 from btnSelectLanguage.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel viewModel = this.mViewModel;
        // viewModel.getTranslateOn()
        boolean viewModelTranslateOnGet = (false);

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null model the click is ignored. Otherwise, if getTranslateOn returns true, the
        // call is enableTranslate(false), and if it returns false, the call is
        // enableTranslate(true).
        viewModelJavaLangObjectNull = (viewModel != (null));
        if (viewModelJavaLangObjectNull) {


          // viewModel.getTranslateOn()
          viewModelTranslateOnGet = viewModel.getTranslateOn();


          // viewModel.enableTranslate( !viewModel.getTranslateOn())
          viewModel.enableTranslate(!(viewModelTranslateOnGet));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel viewModel = this.mViewModel;



        // The same guard applies here: a click before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel != (null));
        if (viewModelJavaLangObjectNull) {


          viewModel.openSelectLang();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
