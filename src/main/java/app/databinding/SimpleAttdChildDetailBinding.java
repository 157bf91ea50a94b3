/*
 * Holds references to the views of the fragment_simple_attd_child_detail layout plus three
 * variables: a Glide RequestManager, an ImageOptions value and a view model. The setters for all
 * three are abstract, so a concrete subclass decides how each value reaches the views; each getter
 * only reads back its public field. Instances come from the inflate overloads or from bind, and
 * every path passes LayoutResourceIds.fragment_simple_attd_child_detail to a ViewDataBinding
 * helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;

public abstract class SimpleAttdChildDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatEditText etMemo;

    @NonNull
    public final AppCompatImageView ivInTime;

    @NonNull
    public final AppCompatImageView ivOutTime;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final ConstraintLayout layoutChildInfo;

    @NonNull
    public final ConstraintLayout layoutInTime;

    @NonNull
    public final ConstraintLayout layoutMemo;

    @NonNull
    public final ConstraintLayout layoutOutTime;

    @NonNull
    public final LinearLayoutCompat layoutSvContent;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final AppCompatTextView tvChildName;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTitle;

    @NonNull
    public final AppCompatTextView tvInTime;

    @NonNull
    public final AppCompatTextView tvInTimeTitle;

    @NonNull
    public final AppCompatTextView tvMemoTitle;

    @NonNull
    public final AppCompatTextView tvOutTime;

    @NonNull
    public final AppCompatTextView tvOutTimeTitle;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvStatusTitle;

    @NonNull
    public final AppCompatTextView tvTextCnt;

    /**
     * Held as plain View references, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewScrollDummy;

    /**
     * Public and not final: each of the three variable fields is null until assigned and is
     * returned unchanged by its getter.
     */
    public RequestManager mRequestManager;

    public ImageOptions mImageOption;

    public SimpleAttdChildDetailViewModel mViewModel;

    public SimpleAttdChildDetailBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView btnSave, AppCompatEditText etMemo,
        AppCompatImageView ivInTime, AppCompatImageView ivOutTime, AppCompatImageView ivProfile,
        AppCompatImageView ivStatus, ConstraintLayout layoutChildInfo,
        ConstraintLayout layoutInTime, ConstraintLayout layoutMemo, ConstraintLayout layoutOutTime,
        LinearLayoutCompat layoutSvContent, ScrollView svContent, AppCompatTextView tvChildName,
        AppCompatTextView tvDate, AppCompatTextView tvDateTitle, AppCompatTextView tvInTime,
        AppCompatTextView tvInTimeTitle, AppCompatTextView tvMemoTitle,
        AppCompatTextView tvOutTime, AppCompatTextView tvOutTimeTitle,
        AppCompatTextView tvPhoneNumber, AppCompatTextView tvStatus,
        AppCompatTextView tvStatusTitle, AppCompatTextView tvTextCnt, View viewGradient,
        View viewScrollDummy) {
        // The 7 sizes the base class's table of observable local fields, compared with the single
        // slot used by the other abstract bindings here.
        super((Object) _bindingComponent, _root, 7);
        this.btnSave = btnSave;
        this.etMemo = etMemo;
        this.ivInTime = ivInTime;
        this.ivOutTime = ivOutTime;
        this.ivProfile = ivProfile;
        this.ivStatus = ivStatus;
        this.layoutChildInfo = layoutChildInfo;
        this.layoutInTime = layoutInTime;
        this.layoutMemo = layoutMemo;
        this.layoutOutTime = layoutOutTime;
        this.layoutSvContent = layoutSvContent;
        this.svContent = svContent;
        this.tvChildName = tvChildName;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvInTime = tvInTime;
        this.tvInTimeTitle = tvInTimeTitle;
        this.tvMemoTitle = tvMemoTitle;
        this.tvOutTime = tvOutTime;
        this.tvOutTimeTitle = tvOutTimeTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTextCnt = tvTextCnt;
        this.viewGradient = viewGradient;
        this.viewScrollDummy = viewScrollDummy;
    }

    /**
     * Abstract; the annotation allows null, and the effect on the views is left to the concrete
     * subclass.
     */
    public abstract void setRequestManager(@Nullable RequestManager requestManager);

    /**
     * Returns the field directly, so any value written to mRequestManager shows up here.
     */
    @Nullable
    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    /**
     * Abstract, like the other setters; a null options value is allowed.
     */
    public abstract void setImageOption(@Nullable ImageOptions imageOption);

    @Nullable
    public ImageOptions getImageOption() {
        return mImageOption;
    }

    /**
     * Abstract; the getter below reflects whatever the subclass or other code stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable SimpleAttdChildDetailViewModel viewModel);

    @Nullable
    public SimpleAttdChildDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shortcut using the default component; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static SimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters declared on the root view are not applied.
     */
    @NonNull
    public static SimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated forms take the component explicitly and call inflateInternal with this layout's
     * id.
     */
    @NonNull
    @Deprecated
    public static SimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleAttdChildDetailBinding>inflateInternal(inflater,LayoutResourceIds.fragment_simple_attd_child_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SimpleAttdChildDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SimpleAttdChildDetailBinding>inflateInternal(inflater,LayoutResourceIds.fragment_simple_attd_child_detail, null, false, component);
    }

    public static SimpleAttdChildDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view through ViewDataBinding.bind with this layout's
     * id, then casts it.
     */
    @Deprecated
    public static SimpleAttdChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleAttdChildDetailBinding)bind(component, view, LayoutResourceIds.fragment_simple_attd_child_detail);
    }
}
