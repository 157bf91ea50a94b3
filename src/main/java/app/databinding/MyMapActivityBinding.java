/*
 * Declares the view fields of the map activity layout and static factories that either inflate
 * that layout or bind a view already inflated from it. Each factory casts the binding the data
 * binding library returns for activity_my_map. Every field is final and set once in the
 * constructor from views a subclass supplies. The class holds no variables and no observable
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class MyMapActivityBinding extends ViewDataBinding {
  public final AutoCompleteTextView autoCompleteTextView;

  public final Button btnBack;

  public final Button btnFind;

  public final Button btnHere;

  public final Button btnPopupSelect;

  public final EditText edtLocation;

  public final EditText edtSearch;

  public final ImageView imgPin;

  /**
   * Typed as a TextView despite its name.
   */
  public final TextView imgPopupMarker;

  /**
   * Typed as a Button despite its name.
   */
  public final Button imgSearch;

  public final ImageView imgSearchBackground;

  public final LinearLayout layoutCenterLocation;

  public final RelativeLayout layoutGuide;

  public final LinearLayout layoutPopup;

  public final LinearLayout layoutRoot;

  public final FrameLayout layoutSearchResult;

  public final RelativeLayout layoutTitle;

  public final TextView lblGuide1;

  public final TextView lblGuide2;

  public final TextView lblGuide3;

  public final TextView lblNoResult;

  public final TextView lblOk;

  public final TextView lblPopupAddress;

  public final TextView lblSearchEmpty;

  public final TextView lblTitle;

  public final ListView listResult;

  public final ListView searchListView;

  /**
   * Views arrive in the same order as the field declarations, so a subclass must pass them in
   * exactly this order.
   */
  public MyMapActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AutoCompleteTextView autoCompleteTextView, Button btnBack, Button btnFind, Button btnHere,
      Button btnPopupSelect, EditText edtLocation, EditText edtSearch, ImageView imgPin,
      TextView imgPopupMarker, Button imgSearch, ImageView imgSearchBackground,
      LinearLayout layoutCenterLocation, RelativeLayout layoutGuide, LinearLayout layoutPopup,
      LinearLayout layoutRoot, FrameLayout layoutSearchResult, RelativeLayout layoutTitle,
      TextView lblGuide1, TextView lblGuide2, TextView lblGuide3, TextView lblNoResult,
      TextView lblOk, TextView lblPopupAddress, TextView lblSearchEmpty, TextView lblTitle,
      ListView listResult, ListView searchListView) {
    // The final 0 declares no local field slots, so this binding observes no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnBack = btnBack;
    this.btnFind = btnFind;
    this.btnHere = btnHere;
    this.btnPopupSelect = btnPopupSelect;
    this.edtLocation = edtLocation;
    this.edtSearch = edtSearch;
    this.imgPin = imgPin;
    this.imgPopupMarker = imgPopupMarker;
    this.imgSearch = imgSearch;
    this.imgSearchBackground = imgSearchBackground;
    this.layoutCenterLocation = layoutCenterLocation;
    this.layoutGuide = layoutGuide;
    this.layoutPopup = layoutPopup;
    this.layoutRoot = layoutRoot;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutTitle = layoutTitle;
    this.lblGuide1 = lblGuide1;
    this.lblGuide2 = lblGuide2;
    this.lblGuide3 = lblGuide3;
    this.lblNoResult = lblNoResult;
    this.lblOk = lblOk;
    this.lblPopupAddress = lblPopupAddress;
    this.lblSearchEmpty = lblSearchEmpty;
    this.lblTitle = lblTitle;
    this.listResult = listResult;
    this.searchListView = searchListView;
  }

  public static MyMapActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root view are not resolved
    // against a container. The default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMapActivityBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Looks up the layout by its resource id and casts the binding that inflateInternal returns
    // for it.
    return (MyMapActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_my_map, null, false, _bindingComponent);
  }

  public static MyMapActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMapActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Same as the parentless form, but root and attachToRoot are passed through to the inflation.
    return (MyMapActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_my_map, root, attachToRoot, _bindingComponent);
  }

  public static MyMapActivityBinding bind(View view) {
    // For a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMapActivityBinding bind(View view,
      Object _bindingComponent) {
    // The layout id tells the library which binding to build for the given view.
    return (MyMapActivityBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutResourceIds.activity_my_map);
  }
}
