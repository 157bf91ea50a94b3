/*
 * Holds the views of the fragment_return_home_read screen, which shows a kid's photo, name and
 * class, a return request with date, time and method, receiver and emergency phone numbers, and
 * separators between sections. It extends the data-binding base class and carries a
 * ReturnHomeReadViewModel variable that the layout can read. setViewModel is abstract, so the
 * concrete subclass decides how the model reaches these views. inflate and bind resolve the layout
 * id and cast the base class's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;

public abstract class ReturnHomeReadBinding extends ViewDataBinding {
  public final ImageButton btnEmergencyPhoneNumber;

  public final ImageButton btnReceiverPhoneNumber;

  /**
   * The separators, layoutEmpty and headerSeparator are typed as plain View, so code using them
   * can rely only on View methods such as setVisibility.
   */
  public final View headerSeparator;

  public final ImageView imgKidPhoto;

  public final ImageView imgPhoto;

  public final LinearLayout layoutEmergency;

  public final ConstraintLayout layoutEmergencyPhoneNumber;

  public final View layoutEmpty;

  public final LinearLayout layoutGuardian;

  public final ConstraintLayout layoutReceiverNumber;

  public final RelativeLayout layoutRequest;

  public final LinearLayout layoutReturnDate;

  public final LinearLayout layoutReturnMethod;

  public final LinearLayout layoutReturnTime;

  /**
   * The screen's content sits inside this ScrollView, so the detail sections scroll together.
   */
  public final ScrollView scrollview;

  public final View sepEmergencyCall;

  public final View sepEmergencyPhoneNumber;

  public final View sepReceiverPhoneNumber;

  public final TextView tvClass;

  public final TextView tvConfirm;

  public final TextView tvEmergencyCall;

  public final TextView tvEmergencyPhoneNumber;

  public final TextView tvEmergencyTitle;

  public final TextView tvHandoverTxt;

  public final TextView tvKidName;

  public final TextView tvReceiverPhoneNumber;

  public final TextView tvRequestDate;

  public final TextView tvRequestName;

  public final TextView tvReturnDate;

  public final TextView tvReturnRequest;

  public final TextView tvReturnRequest2;

  public final TextView tvReturnTime;

  public final TextView tvWayToReturn;

  /**
   * Model read by getViewModel; it stays null until the subclass's setViewModel assigns it.
   */
  public ReturnHomeReadViewModel mViewModel;

  /**
   * Parameters are assigned to fields in this exact order. Many share a type, such as the fifteen
   * TextViews, so passing two of them in swapped positions still compiles but wires the wrong
   * views.
   */
  public ReturnHomeReadBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton btnEmergencyPhoneNumber, ImageButton btnReceiverPhoneNumber, View headerSeparator,
      ImageView imgKidPhoto, ImageView imgPhoto, LinearLayout layoutEmergency,
      ConstraintLayout layoutEmergencyPhoneNumber, View layoutEmpty, LinearLayout layoutGuardian,
      ConstraintLayout layoutReceiverNumber, RelativeLayout layoutRequest, LinearLayout layoutReturnDate,
      LinearLayout layoutReturnMethod, LinearLayout layoutReturnTime, ScrollView scrollview, View sepEmergencyCall,
      View sepEmergencyPhoneNumber, View sepReceiverPhoneNumber, TextView tvClass, TextView tvConfirm,
      TextView tvEmergencyCall, TextView tvEmergencyPhoneNumber, TextView tvEmergencyTitle, TextView tvHandoverTxt,
      TextView tvKidName, TextView tvReceiverPhoneNumber, TextView tvRequestDate, TextView tvRequestName,
      TextView tvReturnDate, TextView tvReturnRequest, TextView tvReturnRequest2, TextView tvReturnTime,
      TextView tvWayToReturn) {
    // The base class reserves 18 observable local field slots; a change reported through any of
    // them schedules the bindings to be re-evaluated.
    super((Object) _bindingComponent, _root, 18);
    this.btnEmergencyPhoneNumber = btnEmergencyPhoneNumber;
    this.btnReceiverPhoneNumber = btnReceiverPhoneNumber;
    this.headerSeparator = headerSeparator;
    this.imgKidPhoto = imgKidPhoto;
    this.imgPhoto = imgPhoto;
    this.layoutEmergency = layoutEmergency;
    this.layoutEmergencyPhoneNumber = layoutEmergencyPhoneNumber;
    this.layoutEmpty = layoutEmpty;
    this.layoutGuardian = layoutGuardian;
    this.layoutReceiverNumber = layoutReceiverNumber;
    this.layoutRequest = layoutRequest;
    this.layoutReturnDate = layoutReturnDate;
    this.layoutReturnMethod = layoutReturnMethod;
    this.layoutReturnTime = layoutReturnTime;
    this.scrollview = scrollview;
    this.sepEmergencyCall = sepEmergencyCall;
    this.sepEmergencyPhoneNumber = sepEmergencyPhoneNumber;
    this.sepReceiverPhoneNumber = sepReceiverPhoneNumber;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvEmergencyCall = tvEmergencyCall;
    this.tvEmergencyPhoneNumber = tvEmergencyPhoneNumber;
    this.tvEmergencyTitle = tvEmergencyTitle;
    this.tvHandoverTxt = tvHandoverTxt;
    this.tvKidName = tvKidName;
    this.tvReceiverPhoneNumber = tvReceiverPhoneNumber;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestName = tvRequestName;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnRequest = tvReturnRequest;
    this.tvReturnRequest2 = tvReturnRequest2;
    this.tvReturnTime = tvReturnTime;
    this.tvWayToReturn = tvWayToReturn;
  }

  /**
   * Abstract, so the effect of a call, including passing null, depends on the subclass.
   */
  public abstract void setViewModel(ReturnHomeReadViewModel viewModel);

  public ReturnHomeReadViewModel getViewModel() {
    return mViewModel;
  }

  public static ReturnHomeReadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null if the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnHomeReadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_return_home_read into root. The cast fails with
    // ClassCastException if the library maps that layout to another binding type.
    return (ReturnHomeReadBinding)inflateInternal(inflater, LayoutResourceIds.fragment_return_home_read, root, attachToRoot, component);
  }

  public static ReturnHomeReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnHomeReadBinding inflate(LayoutInflater inflater, Object component) {
    // Without a container, the inflated root has no parent layout params and is not attached.
    return (ReturnHomeReadBinding)inflateInternal(inflater, LayoutResourceIds.fragment_return_home_read, null, false, component);
  }

  public static ReturnHomeReadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnHomeReadBinding bind(View view, Object component) {
    // Binds an already inflated fragment_return_home_read view tree, so the fields refer to the
    // views already on screen instead of new ones.
    return (ReturnHomeReadBinding)bind(component, view, LayoutResourceIds.fragment_return_home_read);
  }
}
