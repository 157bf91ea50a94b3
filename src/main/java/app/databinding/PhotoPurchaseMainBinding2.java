/*
 * Holds final references to the views of the photo purchase main layout: images, menu rows,
 * labels, a swipe refresh layout and a nested toolbar binding. It also keeps a view model field
 * that getViewModel reads. The constructor passes 2 as the local field count, so the base class
 * reserves slots to observe two fields during binding. Static inflate and bind methods create or
 * wrap the view tree for that layout, taking the default component from DataBindingUtil. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class PhotoPurchaseMainBinding2 extends ViewDataBinding {

    /**
     * Null by Java default until assigned; getViewModel hands back this field unchanged.
     */
    public PhotoPurchaseMainViewModel viewModel;


    public final ImageView imgPhoto;


    public final ImageView imgPhotoBg;


    public final ImageView imgQuestion;


    public final ToolbarBinding includedToolbar;


    public final LinearLayout layoutMenuFaq;


    public final LinearLayout layoutMenuGuide;


    public final LinearLayout layoutMenuHistory;


    public final FrameLayout layoutMenuHistoryCount;


    public final TextView lblGuideDetail;


    public final TextView lblMenuHistoryCount;


    public final TextView lblMessage;


    public final TextView lblStart;


    public final CustomSwipeRefreshLayout swipeRefresh;


    public PhotoPurchaseMainBinding2(
            DataBindingComponent bindingComponent,
            View root,
            ImageView imgPhoto,
            ImageView imgPhotoBg,
            ImageView imgQuestion,
            ToolbarBinding includedToolbar,
            LinearLayout layoutMenuFaq,
            LinearLayout layoutMenuGuide,
            LinearLayout layoutMenuHistory,
            FrameLayout layoutMenuHistoryCount,
            TextView lblGuideDetail,
            TextView lblMenuHistoryCount,
            TextView lblMessage,
            TextView lblStart,
            CustomSwipeRefreshLayout swipeRefresh) {
        // 2 sizes the base class's table of observed local fields, so changes in two observables
        // can schedule a rebind.
        super((Object) bindingComponent, root, 2);

        this.imgPhoto = imgPhoto;


        this.imgPhotoBg = imgPhotoBg;


        this.imgQuestion = imgQuestion;


        this.includedToolbar = includedToolbar;


        this.layoutMenuFaq = layoutMenuFaq;


        this.layoutMenuGuide = layoutMenuGuide;


        this.layoutMenuHistory = layoutMenuHistory;


        this.layoutMenuHistoryCount = layoutMenuHistoryCount;


        this.lblGuideDetail = lblGuideDetail;


        this.lblMenuHistoryCount = lblMenuHistoryCount;


        this.lblMessage = lblMessage;


        this.lblStart = lblStart;


        this.swipeRefresh = swipeRefresh;


    }








    /**
     * Left to a concrete subclass; getViewModel only reads the field, so any assignment to it must
     * happen there.
     */
    public abstract void setViewModel(PhotoPurchaseMainViewModel viewModel);



    public PhotoPurchaseMainViewModel getViewModel() {
        return viewModel;
    }





    public static PhotoPurchaseMainBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseMainBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the photo purchase main layout; the cast throws ClassCastException if the
        // library returns another binding type for it.
        return (PhotoPurchaseMainBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasemain, root, attachToRoot, bindingComponent);
    }


    public static PhotoPurchaseMainBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseMainBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the tree is returned detached and the caller must attach
        // it.
        return (PhotoPurchaseMainBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasemain, null, false, bindingComponent);
    }

    public static PhotoPurchaseMainBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPurchaseMainBinding2 bind(View view, Object bindingComponent) {
        // Binds to an existing tree from the same layout instead of inflating a new one.
        return (PhotoPurchaseMainBinding2) bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasemain);
    }
}
