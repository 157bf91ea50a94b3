/*
 * Binds the body temperature input screen to a BodyTemperatureInputViewModel. setViewModel marks
 * the model dirty and asks for a rebind. executeBindings then reads the model's temperature,
 * symptoms, profile, round count, edit mode and input method in one pass, pushes them into the
 * custom views, and switches between the Bluetooth and manual temperature inputs. Eight callbacks
 * are created once in the constructor and attached on the first pass. When fired, they route by
 * source id through _internalCallbackOnClick or _internalCallbackOnTemperatureChange into the
 * current model, doing nothing while it is null. The dirty flags are changed by setters and read
 * during binding, so both happen under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureBindings;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.custom.SymptomView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import callback.ClickCallbackOwner;
import callback.TemperatureChangeCallback;
import callback.TemperatureChangeCallbackOwner;

public final class ViewBodyTemperatureInputDetailBinding extends BodyTemperatureInputDetailBinding implements ClickCallbackOwner, TemperatureChangeCallbackOwner {
  /**
   * This table covers slots 13 to 22 for views located by id. Slots 0 to 12 are not in this table,
   * and the total of 23 slots is passed to mapBindings below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar_binding, 13);
    sViewsWithIds.put(ViewIds.content_start_guideline, 14);
    sViewsWithIds.put(ViewIds.content_end_guideline, 15);
    sViewsWithIds.put(ViewIds.content_bottom_guideline, 16);
    sViewsWithIds.put(ViewIds.profile_or_edit_time_bottom_barrier, 17);
    sViewsWithIds.put(ViewIds.profile_or_edit_time_border_view, 18);
    sViewsWithIds.put(ViewIds.input_body_temperature_barrier, 19);
    sViewsWithIds.put(ViewIds.symptom_and_measures_text_view, 20);
    sViewsWithIds.put(ViewIds.symptom_constraint_layout, 21);
    sViewsWithIds.put(ViewIds.symptom_measures_text_count, 22);
  }

  /**
   * The callbacks are final and made once in the constructor, so each view keeps the same listener
   * across model swaps. The model itself is looked up only when a callback fires.
   */
  @Nullable
  public final ClickCallback mDoBeforeSaveListener;
  @Nullable
  public final ClickCallback mCoughSymptomListener;
  @Nullable
  public final ClickCallback mSoreThroatSymptomListener;
  @Nullable
  public final ClickCallback mEditTimeClickListener;
  @Nullable
  public final ClickCallback mSnotSymptomListener;
  @Nullable
  public final TemperatureChangeCallback mTemperatureChangeListener;
  @Nullable
  public final ClickCallback mEtcSymptomListener;
  @Nullable
  public final ClickCallback mConvertInputMethodListener;

  public ViewBodyTemperatureInputDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the slot count, matching indices 0 to 22 cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private ViewBodyTemperatureInputDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 13 holds the included toolbar's root, which is bound separately as a TitleBarBinding.
    // It is null when the layout lacks it.
    super(bindingComponent, root, (View) bindings[6], (Guideline) bindings[16],
        (Guideline) bindings[15], (Guideline) bindings[14], (SymptomView) bindings[7],
        (SymptomView) bindings[10], (Barrier) bindings[19],
        (InputUsingBluetoothView) bindings[5], (InputWithoutBluetoothView) bindings[4],
        (View) bindings[18], (Barrier) bindings[17], (ProfileView) bindings[1],
        (RoundCountIndicatorWithExtraView) bindings[2], (Button) bindings[12],
        (SymptomView) bindings[9], (SymptomView) bindings[8], (TextView) bindings[20],
        (ConstraintLayout) bindings[21], (AppCompatEditText) bindings[11],
        (TextView) bindings[22], (TextView) bindings[3],
        bindings[13] != null ? TitleBarBinding.bind((View) bindings[13]) : null);
    // These lines clear the view tags of slots 0 to 12, which mapBindings used to find those
    // views. The toolbar in slot 13 is left alone.
    this.bodyTemperatureHorizontalBorderView.setTag(null);
    this.coughSymptomView.setTag(null);
    this.etcSymptomView.setTag(null);
    this.inputUsingBluetoothView.setTag(null);
    this.inputWithoutBluetoothView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.profileView.setTag(null);
    this.roundCountIndicatorWithEditTimeView.setTag(null);
    this.save.setTag(null);
    this.snotSymptomView.setTag(null);
    this.soreThroatSymptomView.setTag(null);
    this.symptomMeasuresEditText.setTag(null);
    this.temperatureTextView.setTag(null);
    setRootTag(root);
    // Each id given here matches a case in _internalCallbackOnClick, or is 2 for the temperature
    // callback. The id selects which model action a fired callback runs.
    mDoBeforeSaveListener = new ClickCallback(this, 8);
    mCoughSymptomListener = new ClickCallback(this, 4);
    mSoreThroatSymptomListener = new ClickCallback(this, 5);
    mEditTimeClickListener = new ClickCallback(this, 1);
    mSnotSymptomListener = new ClickCallback(this, 6);
    mTemperatureChangeListener = new TemperatureChangeCallback(this, 2);
    mEtcSymptomListener = new ClickCallback(this, 7);
    mConvertInputMethodListener = new ClickCallback(this, 3);
    // This must run after the callbacks exist, so that the first pass, driven by flag 0x2, can
    // attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh and triggers both the model block and the listener block in
        // executeBindings. It overwrites the all-ones initial value of mDirtyFlags.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules the pass rather than running it immediately.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the id of the model variable, the same id announced by notifyPropertyChanged in
    // setViewModel. Any other id is reported as not handled.
    if (21 == variableId) {
      setViewModel((BodyTemperatureInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 refreshes only the model values. The listeners stay as attached by the first
        // pass.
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
    // The flags are copied and cleared under the lock. A setViewModel call during this pass
    // therefore sets a fresh bit and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsCoughSymptomSelected = false;
    boolean viewModelIsSoreThroatSymptomSelected = false;
    double viewModelGetTemperature = 0.0;
    boolean viewModelIsEditScreenType = false;
    int viewModelByBluetoothInputViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelIsEtcSymptomSelected = false;
    String viewModelGetDate = null;
    String viewModelGetAction = null;
    Integer viewModelGetRoundCount = null;
    boolean viewModelIsEditScreenTypeInv = false;
    String viewModelGetName = null;
    BodyTemperatureInputViewModel viewModel = mViewModel;
    int viewModelByBluetoothInputViewVISIBLEViewGONE = 0;
    int viewModelByBluetoothInputViewGONEViewVISIBLE = 0;
    String viewModelGetTime = null;
    boolean viewModelIsSnotSymptomSelected = false;
    Integer viewModelGetPlaceholder = null;
    boolean viewModelByBluetoothInput = false;
    String viewModelGetPicture = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every value keeps its default: all symptoms are deselected, the
        // temperature shows 0.0 and the texts become null. Because byBluetoothInput stays false,
        // the manual input is shown.
        if (viewModel != null) {
          // read viewModel.isCoughSymptomSelected()
          viewModelIsCoughSymptomSelected = viewModel.isCoughSymptomSelected();
          // read viewModel.isSoreThroatSymptomSelected()
          viewModelIsSoreThroatSymptomSelected = viewModel.isSoreThroatSymptomSelected();
          // read viewModel.getTemperature()
          viewModelGetTemperature = viewModel.getTemperature();
          // read viewModel.isEditScreenType()
          viewModelIsEditScreenType = viewModel.isEditScreenType();
          // read viewModel.isEtcSymptomSelected()
          viewModelIsEtcSymptomSelected = viewModel.isEtcSymptomSelected();
          // read viewModel.getDate()
          viewModelGetDate = viewModel.getDate();
          // read viewModel.getAction()
          viewModelGetAction = viewModel.getAction();
          // read viewModel.getRoundCount()
          viewModelGetRoundCount = viewModel.getRoundCount();
          // read viewModel.getName()
          viewModelGetName = viewModel.getName();
          // read viewModel.getTime()
          viewModelGetTime = viewModel.getTime();
          // read viewModel.isSnotSymptomSelected()
          viewModelIsSnotSymptomSelected = viewModel.isSnotSymptomSelected();
          // read viewModel.getPlaceholder()
          viewModelGetPlaceholder = viewModel.getPlaceholder();
          // read viewModel.byBluetoothInput()
          viewModelByBluetoothInput = viewModel.byBluetoothInput();
          // read viewModel.getPicture()
          viewModelGetPicture = viewModel.getPicture();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelByBluetoothInput) {
                  dirtyFlags |= 0xa8L;
          }
          else {
                  dirtyFlags |= 0x54L;
          }
        }
        // read !viewModel.isEditScreenType()
        viewModelIsEditScreenTypeInv = !viewModelIsEditScreenType;
        // read viewModel.byBluetoothInput() ? View.VISIBLE : View.INVISIBLE
        viewModelByBluetoothInputViewVISIBLEViewINVISIBLE = ((viewModelByBluetoothInput) ? (View.VISIBLE) : (View.INVISIBLE));
        // read viewModel.byBluetoothInput() ? View.VISIBLE : View.GONE
        viewModelByBluetoothInputViewVISIBLEViewGONE = ((viewModelByBluetoothInput) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.byBluetoothInput() ? View.GONE : View.VISIBLE
        viewModelByBluetoothInputViewGONEViewVISIBLE = ((viewModelByBluetoothInput) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: if byBluetoothInput is true, the Bluetooth input and the border are shown, while
    // the manual input and the temperature text are GONE. If it is false, this reverses, but the
    // border becomes INVISIBLE and so still takes up space.
    if ((dirtyFlags & 0x3L) != 0) {
      this.bodyTemperatureHorizontalBorderView.setVisibility(viewModelByBluetoothInputViewVISIBLEViewINVISIBLE);
      this.coughSymptomView.setSelected(viewModelIsCoughSymptomSelected);
      this.etcSymptomView.setSelected(viewModelIsEtcSymptomSelected);
      this.inputUsingBluetoothView.setVisibility(viewModelByBluetoothInputViewVISIBLEViewGONE);
      // Both inputs receive the same temperature, so switching the input method keeps the value
      // shown.
      this.inputUsingBluetoothView.setTemperature(viewModelGetTemperature);
      this.inputWithoutBluetoothView.setVisibility(viewModelByBluetoothInputViewGONEViewVISIBLE);
      this.inputWithoutBluetoothView.setTemperature(viewModelGetTemperature);
      this.profileView.setProfileDate(viewModelGetDate);
      this.profileView.setProfileName(viewModelGetName);
      // The profile shows only outside edit mode, while the round count and time indicator below
      // shows only in edit mode.
      BindingAdaptersKt.setVisibleIf(this.profileView, viewModelIsEditScreenTypeInv);
      ProfilePictureBindings.setProfilePicture(this.profileView, viewModelGetPicture, viewModelGetPlaceholder);
      this.roundCountIndicatorWithEditTimeView.setRoundCount(viewModelGetRoundCount);
      this.roundCountIndicatorWithEditTimeView.setTime(viewModelGetTime);
      BindingAdaptersKt.setVisibleIf(this.roundCountIndicatorWithEditTimeView, viewModelIsEditScreenType);
      this.snotSymptomView.setSelected(viewModelIsSnotSymptomSelected);
      this.soreThroatSymptomView.setSelected(viewModelIsSoreThroatSymptomSelected);
      TextViewBindingAdapter.setText(this.symptomMeasuresEditText, viewModelGetAction);
      this.temperatureTextView.setVisibility(viewModelByBluetoothInputViewGONEViewVISIBLE);
    }
    // This block runs only on a full refresh (0x2). The 0x1 bit set by setViewModel skips it,
    // since the callbacks never change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.coughSymptomView.setOnSymptomClickListener(mCoughSymptomListener);
      this.etcSymptomView.setOnSymptomClickListener(mEtcSymptomListener);
      // Converting away from Bluetooth uses callback id 3, which calls convertInputMethodToManual.
      this.inputUsingBluetoothView.onConvertClick(mConvertInputMethodListener);
      this.inputWithoutBluetoothView.setOnTemperatureChangeListener(mTemperatureChangeListener);
      this.roundCountIndicatorWithEditTimeView.setOnClickListener(mEditTimeClickListener);
      this.save.setOnClickListener(mDoBeforeSaveListener);
      this.snotSymptomView.setOnSymptomClickListener(mSnotSymptomListener);
      this.soreThroatSymptomView.setOnSymptomClickListener(mSoreThroatSymptomListener);
    }
  }

  /**
   * This dispatches on the id each ClickCallback was built with. The model is read at fire time,
   * so a click while no model is set does nothing. No case handles 2, which is the temperature
   * callback's id.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 8: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.doBeforeSave();
        }
        break;
      }
      case 4: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setCoughSymptomSelected();
        }
        break;
      }
      case 5: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setSoreThroatSymptomSelected();
        }
        break;
      }
      case 1: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onEditTimeClick();
        }
        break;
      }
      case 6: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setSnotSymptomSelected();
        }
        break;
      }
      case 7: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setEtcSymptomSelected();
        }
        break;
      }
      case 3: {
        BodyTemperatureInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.convertInputMethodToManual();
        }
        break;
      }
    }
  }

  @Override
  public final void _internalCallbackOnTemperatureChange(int sourceId, double callbackArg_0) {
    // sourceId is not checked. The new value goes straight to the model, with null as the second
    // argument.
    BodyTemperatureInputViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.setTemperature(callbackArg_0, null);
    }
  }

  /**
   * This starts as all ones, but the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
