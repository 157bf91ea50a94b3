/*
 * Declares the abstract data-binding type for the activity_notice_list layout. It holds final
 * references to that layout's views and to the bindings of its included layouts. Its static
 * methods inflate or bind the layout through ViewDataBinding, which supplies the concrete instance
 * for that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

/**
 * Because the class is abstract, instances come only from a concrete subclass; this level stores
 * the views and offers the factory methods.
 */
public abstract class NoticeListBinding2 extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor from what the subclass passes; no null check
     * is made, so a field is null whenever null was passed.
     */
    public final CustomSwipeRefreshLayout SwipeRefresh;

    public final TopBannerContainer bannerContainer;

    public final androidx.appcompat.widget.AppCompatImageButton btnPinArrow;

    public final android.widget.ImageView closeUnReadList;

    public final android.view.View emptyView;

    public final Guideline endGuideline;

    public final EtiquetteModeLayout etiquetteLayout;

    public final FloatingActionButton fltClose;

    public final FloatingActionButton fltWrite;

    public final FloatingActionButton fltWriteNotice;

    public final FloatingActionButton fltWriteVote;

    public final android.view.View folderMargin;

    public final android.widget.ImageView imgGuideNoArticle;

    /**
     * includedToolbar, latestPinNotice, layoutListFilter, layoutListFolder and
     * layoutUploadFailedList hold bindings of included layouts rather than views, and their
     * children are reached through those bindings' own fields.
     */
    public final ToolbarBinding includedToolbar;

    public final NoticeItemBindingBase latestPinNotice;

    public final AppBarLayout layoutAppbar;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutFloatingWrite;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutFolder;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutGuide;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

    public final ListDataFilterBinding layoutListFilter;

    public final FolderListBinding2 layoutListFolder;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutOpenPinNotice;

    public final UploadFailedPopupBinding layoutUploadFailedList;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout noticeCoordinatorLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout pinNotice;

    public final androidx.recyclerview.widget.RecyclerView pinNoticeList;

    public final android.widget.TextView showUnReadList;

    public final Guideline startGuideline;

    public final TextView tvNoArticle;

    public final TextView tvOpenPinNotice;

    public final TextView tvOpenPinNoticeCount;

    public final TextView tvWriteNotice;

    public final TextView tvWriteVote;

    public final androidx.cardview.widget.CardView unReadList;

    /**
     * Takes the views in field-declaration order, and a subclass must pass them in that order;
     * several parameters share a type, so a swap compiles but wires the wrong view.
     */
    public NoticeListBinding2(DataBindingComponent bindingComponent, android.view.View root, CustomSwipeRefreshLayout SwipeRefresh, TopBannerContainer bannerContainer, androidx.appcompat.widget.AppCompatImageButton btnPinArrow, android.widget.ImageView closeUnReadList, android.view.View emptyView, Guideline endGuideline, EtiquetteModeLayout etiquetteLayout, FloatingActionButton fltClose, FloatingActionButton fltWrite, FloatingActionButton fltWriteNotice, FloatingActionButton fltWriteVote, android.view.View folderMargin, android.widget.ImageView imgGuideNoArticle, ToolbarBinding includedToolbar, NoticeItemBindingBase latestPinNotice, AppBarLayout layoutAppbar, androidx.constraintlayout.widget.ConstraintLayout layoutFloatingWrite, androidx.constraintlayout.widget.ConstraintLayout layoutFolder, androidx.constraintlayout.widget.ConstraintLayout layoutGuide, androidx.constraintlayout.widget.ConstraintLayout layoutHeader, ListDataFilterBinding layoutListFilter, FolderListBinding2 layoutListFolder, androidx.constraintlayout.widget.ConstraintLayout layoutOpenPinNotice, UploadFailedPopupBinding layoutUploadFailedList, androidx.recyclerview.widget.RecyclerView listView, androidx.coordinatorlayout.widget.CoordinatorLayout noticeCoordinatorLayout, androidx.constraintlayout.widget.ConstraintLayout pinNotice, androidx.recyclerview.widget.RecyclerView pinNoticeList, android.widget.TextView showUnReadList, Guideline startGuideline, TextView tvNoArticle, TextView tvOpenPinNotice, TextView tvOpenPinNoticeCount, TextView tvWriteNotice, TextView tvWriteVote, androidx.cardview.widget.CardView unReadList) {
        // 3 is the number of local observable-field slots that ViewDataBinding reserves for this
        // binding.
        super((Object)bindingComponent, root, 3);
        this.SwipeRefresh = SwipeRefresh;
        this.bannerContainer = bannerContainer;
        this.btnPinArrow = btnPinArrow;
        this.closeUnReadList = closeUnReadList;
        this.emptyView = emptyView;
        this.endGuideline = endGuideline;
        this.etiquetteLayout = etiquetteLayout;
        this.fltClose = fltClose;
        this.fltWrite = fltWrite;
        this.fltWriteNotice = fltWriteNotice;
        this.fltWriteVote = fltWriteVote;
        this.folderMargin = folderMargin;
        this.imgGuideNoArticle = imgGuideNoArticle;
        this.includedToolbar = includedToolbar;
        this.latestPinNotice = latestPinNotice;
        this.layoutAppbar = layoutAppbar;
        this.layoutFloatingWrite = layoutFloatingWrite;
        this.layoutFolder = layoutFolder;
        this.layoutGuide = layoutGuide;
        this.layoutHeader = layoutHeader;
        this.layoutListFilter = layoutListFilter;
        this.layoutListFolder = layoutListFolder;
        this.layoutOpenPinNotice = layoutOpenPinNotice;
        this.layoutUploadFailedList = layoutUploadFailedList;
        this.listView = listView;
        this.noticeCoordinatorLayout = noticeCoordinatorLayout;
        this.pinNotice = pinNotice;
        this.pinNoticeList = pinNoticeList;
        this.showUnReadList = showUnReadList;
        this.startGuideline = startGuideline;
        this.tvNoArticle = tvNoArticle;
        this.tvOpenPinNotice = tvOpenPinNotice;
        this.tvOpenPinNoticeCount = tvOpenPinNoticeCount;
        this.tvWriteNotice = tvWriteNotice;
        this.tvWriteVote = tvWriteVote;
        this.unReadList = unReadList;
    }

    @Deprecated
    public static NoticeListBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<NoticeListBinding2>inflateInternal(inflater, LayoutResourceIds.activity_notice_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static NoticeListBinding2 bind(View view, Object bindingComponent) {
        return (NoticeListBinding2)ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.activity_notice_list);
    }

    /**
     * Uses the default binding component registered with DataBindingUtil, which is null when none
     * was set.
     */
    public static NoticeListBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return NoticeListBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeListBinding2 inflate(final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the deprecated overload that takes a
        // component.
        return NoticeListBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeListBinding2 inflate(final LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<NoticeListBinding2>inflateInternal(inflater, LayoutResourceIds.activity_notice_list, null, false, bindingComponent);
    }

    /**
     * Uses the same default-component lookup as inflate, for a view that is already in the
     * hierarchy.
     */
    public static NoticeListBinding2 bind(View view) {
        return NoticeListBinding2.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
