/*
 * Binds the photo editor layout's views to typed final fields, so callers reach each child view
 * without repeated id lookups and casts. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or calls bind directly on a root that is already
 * inflated. bind looks up 54 child views by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it call the constructor, which stores the references. The root must be a LinearLayout,
 * because bind casts it to that type and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.WrapContentHeightViewPager;

/**
 * Holds one reference per view of the activity_photo_editor layout; every field is final, so a
 * binding always points at the single view tree it was built from.
 */
public final class ActivityPhotoEditorBinding implements ViewBinding {
    /**
     * The inflated root itself, which is the view passed to bind cast to LinearLayout; unlike the
     * other fields it is not found by id, and getRoot returns it.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout LinearLayout01;
    /**
     * Declared as a TextView even though its name begins with btn, so callers must not cast it to
     * Button.
     */
    public final android.widget.TextView btnAddLocation;
    public final android.widget.Button btnApply;
    public final android.widget.Button btnCancelEdit;
    /**
     * Field names are camelCase, but bind finds this one under the resource id
     * btn_cancel_sticker_menu; renaming the id in the layout means changing the ViewIds reference
     * in bind, not this field.
     */
    public final android.widget.Button btnCancelStickerMenu;
    public final android.widget.Button btnEditorRotate;
    public final android.widget.Button btnEditorSticker;
    /**
     * The numbered sticker buttons are declared in string order (Sticker, Sticker10, Sticker2 …
     * Sticker9), and the constructor and bind use the same order, so Sticker10 comes before
     * Sticker2.
     */
    public final android.widget.Button btnEditorSticker10;
    public final android.widget.Button btnEditorSticker2;
    public final android.widget.Button btnEditorSticker3;
    public final android.widget.Button btnEditorSticker4;
    public final android.widget.Button btnEditorSticker5;
    public final android.widget.Button btnEditorSticker6;
    public final android.widget.Button btnEditorSticker7;
    public final android.widget.Button btnEditorSticker8;
    public final android.widget.Button btnEditorSticker9;
    /**
     * The five filter entries and btnFilterOrig are ImageViews, not Buttons, so click handling for
     * them goes through plain View listeners.
     */
    public final android.widget.ImageView btnFilter1;
    public final android.widget.ImageView btnFilter2;
    public final android.widget.ImageView btnFilter3;
    public final android.widget.ImageView btnFilter4;
    public final android.widget.ImageView btnFilter5;
    public final android.widget.Button btnFilterApply;
    public final android.widget.Button btnFilterCancel;
    public final android.widget.ImageView btnFilterOrig;
    /**
     * This field and btnRotateScr and btnStickerScr are TextViews looked up through the snake_case
     * ids btn_filter_scr, btn_rotate_scr and btn_sticker_scr.
     */
    public final android.widget.TextView btnFilterScr;
    public final android.widget.TextView btnRotateScr;
    public final android.widget.Button btnStickerDel;
    public final android.widget.Button btnStickerMenu;
    public final android.widget.TextView btnStickerScr;
    public final android.widget.Button btnUndo;
    public final android.widget.Button btnUse;
    public final android.widget.LinearLayout filtersMenu;
    public final android.widget.HorizontalScrollView filtersScrollView;
    public final android.widget.ImageView imageView1;
    public final android.widget.LinearLayout layoutBar;
    public final android.widget.LinearLayout layoutTopBar;
    public final android.widget.TextView lblSelectedCount;
    /**
     * The androidx ViewPager type; the cast in bind fails if the layout declares this id on any
     * other view class.
     */
    public final ViewPager multiPhotoPager;
    public final android.widget.ImageView pageIndicatorPg1;
    public final android.widget.ImageView pageIndicatorPg2;
    public final android.widget.ImageView pageIndicatorPg3;
    public final android.widget.ImageView pageIndicatorPg4;
    public final android.widget.LinearLayout pagePhotoIndicatorGrp;
    public final android.widget.ImageView photoImgForSimpleEdit;
    /**
     * Found by id like the other children, so it is a separate view from rootLayout even though
     * both names start with root.
     */
    public final android.widget.FrameLayout rootFrameLayout;
    public final android.widget.HorizontalScrollView stickerMenuGrpScrollView;
    public final android.widget.LinearLayout stickerMenuPager;
    /**
     * Typed as the project's WrapContentHeightViewPager widget rather than the plain ViewPager, so
     * the layout must declare that exact class for the cast in bind to work.
     */
    public final WrapContentHeightViewPager stickerMenuPagerMenu;
    public final android.widget.LinearLayout stickerMenuViewGrp1;
    public final android.widget.LinearLayout stickerMenuViewGrp2;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;

    public ActivityPhotoEditorBinding(
            @NonNull android.widget.LinearLayout rootLayout,
            @NonNull android.widget.LinearLayout LinearLayout01,
            @NonNull android.widget.TextView btnAddLocation,
            @NonNull android.widget.Button btnApply,
            @NonNull android.widget.Button btnCancelEdit,
            @NonNull android.widget.Button btnCancelStickerMenu,
            @NonNull android.widget.Button btnEditorRotate,
            @NonNull android.widget.Button btnEditorSticker,
            @NonNull android.widget.Button btnEditorSticker10,
            @NonNull android.widget.Button btnEditorSticker2,
            @NonNull android.widget.Button btnEditorSticker3,
            @NonNull android.widget.Button btnEditorSticker4,
            @NonNull android.widget.Button btnEditorSticker5,
            @NonNull android.widget.Button btnEditorSticker6,
            @NonNull android.widget.Button btnEditorSticker7,
            @NonNull android.widget.Button btnEditorSticker8,
            @NonNull android.widget.Button btnEditorSticker9,
            @NonNull android.widget.ImageView btnFilter1,
            @NonNull android.widget.ImageView btnFilter2,
            @NonNull android.widget.ImageView btnFilter3,
            @NonNull android.widget.ImageView btnFilter4,
            @NonNull android.widget.ImageView btnFilter5,
            @NonNull android.widget.Button btnFilterApply,
            @NonNull android.widget.Button btnFilterCancel,
            @NonNull android.widget.ImageView btnFilterOrig,
            @NonNull android.widget.TextView btnFilterScr,
            @NonNull android.widget.TextView btnRotateScr,
            @NonNull android.widget.Button btnStickerDel,
            @NonNull android.widget.Button btnStickerMenu,
            @NonNull android.widget.TextView btnStickerScr,
            @NonNull android.widget.Button btnUndo,
            @NonNull android.widget.Button btnUse,
            @NonNull android.widget.LinearLayout filtersMenu,
            @NonNull android.widget.HorizontalScrollView filtersScrollView,
            @NonNull android.widget.ImageView imageView1,
            @NonNull android.widget.LinearLayout layoutBar,
            @NonNull android.widget.LinearLayout layoutTopBar,
            @NonNull android.widget.TextView lblSelectedCount,
            @NonNull ViewPager multiPhotoPager,
            @NonNull android.widget.ImageView pageIndicatorPg1,
            @NonNull android.widget.ImageView pageIndicatorPg2,
            @NonNull android.widget.ImageView pageIndicatorPg3,
            @NonNull android.widget.ImageView pageIndicatorPg4,
            @NonNull android.widget.LinearLayout pagePhotoIndicatorGrp,
            @NonNull android.widget.ImageView photoImgForSimpleEdit,
            @NonNull android.widget.FrameLayout rootFrameLayout,
            @NonNull android.widget.HorizontalScrollView stickerMenuGrpScrollView,
            @NonNull android.widget.LinearLayout stickerMenuPager,
            @NonNull WrapContentHeightViewPager stickerMenuPagerMenu,
            @NonNull android.widget.LinearLayout stickerMenuViewGrp1,
            @NonNull android.widget.LinearLayout stickerMenuViewGrp2,
            @NonNull android.widget.TextView textView2,
            @NonNull android.widget.TextView textView3,
            @NonNull android.widget.TextView textView4,
            @NonNull android.widget.TextView textView5) {
        // The root is assigned first and matches the first parameter, which bind fills with the
        // cast rootView rather than a lookup result.
        this.rootLayout = rootLayout;
        this.LinearLayout01 = LinearLayout01;
        this.btnAddLocation = btnAddLocation;
        this.btnApply = btnApply;
        this.btnCancelEdit = btnCancelEdit;
        this.btnCancelStickerMenu = btnCancelStickerMenu;
        this.btnEditorRotate = btnEditorRotate;
        this.btnEditorSticker = btnEditorSticker;
        this.btnEditorSticker10 = btnEditorSticker10;
        this.btnEditorSticker2 = btnEditorSticker2;
        this.btnEditorSticker3 = btnEditorSticker3;
        this.btnEditorSticker4 = btnEditorSticker4;
        this.btnEditorSticker5 = btnEditorSticker5;
        this.btnEditorSticker6 = btnEditorSticker6;
        this.btnEditorSticker7 = btnEditorSticker7;
        this.btnEditorSticker8 = btnEditorSticker8;
        this.btnEditorSticker9 = btnEditorSticker9;
        this.btnFilter1 = btnFilter1;
        this.btnFilter2 = btnFilter2;
        this.btnFilter3 = btnFilter3;
        this.btnFilter4 = btnFilter4;
        this.btnFilter5 = btnFilter5;
        this.btnFilterApply = btnFilterApply;
        this.btnFilterCancel = btnFilterCancel;
        this.btnFilterOrig = btnFilterOrig;
        this.btnFilterScr = btnFilterScr;
        this.btnRotateScr = btnRotateScr;
        this.btnStickerDel = btnStickerDel;
        this.btnStickerMenu = btnStickerMenu;
        this.btnStickerScr = btnStickerScr;
        this.btnUndo = btnUndo;
        this.btnUse = btnUse;
        this.filtersMenu = filtersMenu;
        this.filtersScrollView = filtersScrollView;
        this.imageView1 = imageView1;
        this.layoutBar = layoutBar;
        this.layoutTopBar = layoutTopBar;
        this.lblSelectedCount = lblSelectedCount;
        this.multiPhotoPager = multiPhotoPager;
        this.pageIndicatorPg1 = pageIndicatorPg1;
        this.pageIndicatorPg2 = pageIndicatorPg2;
        this.pageIndicatorPg3 = pageIndicatorPg3;
        this.pageIndicatorPg4 = pageIndicatorPg4;
        this.pagePhotoIndicatorGrp = pagePhotoIndicatorGrp;
        this.photoImgForSimpleEdit = photoImgForSimpleEdit;
        this.rootFrameLayout = rootFrameLayout;
        this.stickerMenuGrpScrollView = stickerMenuGrpScrollView;
        this.stickerMenuPager = stickerMenuPager;
        this.stickerMenuPagerMenu = stickerMenuPagerMenu;
        this.stickerMenuViewGrp1 = stickerMenuViewGrp1;
        this.stickerMenuViewGrp2 = stickerMenuViewGrp2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        // The last assignment matches the last lookup in bind, so a view added to the layout needs
        // a field, a parameter, an assignment here and a lookup there, all in the same position.
        this.textView5 = textView5;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view; the covariant LinearLayout
     * return type lets callers use layout methods without casting.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // This is the same object that was passed to bind, so a caller can hand it to
        // setContentView or add it to a container.
        return rootLayout;
    }

    /**
     * Convenience overload for a view with no parent, such as an activity content view; it passes
     * a null parent and false, so the attach branch is never taken.
     */
    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it; when attachToParent is
     * true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed to the inflater even when the caller wants attachment; with a
        // non-null parent the inflater still builds layout params from that parent, and the root
        // it returns is the new layout view itself rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(LayoutResourceIds.activity_photo_editor, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root pointing at the inflated layout whether
            // or not it is attached.
            parent.addView(root);
        }
        // bind throws if any required child is absent, so a layout that fails the checks is still
        // inflated and, when attachToParent is true, already added to parent before the exception.
        return bind(root);
    }

    /**
     * Builds a binding from an inflated view tree; throws NullPointerException if any required
     * child id is absent, and ClassCastException if rootView or a found child is not of the
     * expected type.
     */
    @NonNull
    public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was not found and the error message can report it.
        int id;

        // A labeled block: every failed lookup does break missing, which skips the return at the
        // end of the block and falls through to the error code after it, so the block has exactly
        // one success exit and one failure exit.
        missing:
        {
            // Each step sets id first and then searches rootView's descendants for it;
            // ViewBindings.findChildViewById returns null when nothing matches, and the null check
            // right after it decides between going on and breaking.
            id = ViewIds.LinearLayout01;
            // The cast happens before the null check; a null result casts without error, but a
            // view of another class under this id raises ClassCastException here instead of the
            // missing-view exception.
            android.widget.LinearLayout LinearLayout01 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout01 == null) {
                break missing;
            }

            id = ViewIds.btnAddLocation;
            android.widget.TextView btnAddLocation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddLocation == null) {
                break missing;
            }

            id = ViewIds.btnApply;
            android.widget.Button btnApply = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }

            id = ViewIds.btnCancelEdit;
            android.widget.Button btnCancelEdit = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelEdit == null) {
                break missing;
            }

            // The id name uses snake_case while the local and field use camelCase, so a search of
            // the layout file for btnCancelStickerMenu will not find it.
            id = ViewIds.btn_cancel_sticker_menu;
            android.widget.Button btnCancelStickerMenu = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelStickerMenu == null) {
                break missing;
            }

            id = ViewIds.btnEditorRotate;
            android.widget.Button btnEditorRotate = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorRotate == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker;
            android.widget.Button btnEditorSticker = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker == null) {
                break missing;
            }

            // Sticker10 is checked before Sticker2 through Sticker9; if both Sticker10 and
            // Sticker2 are absent, the exception names Sticker10, because only the first missing
            // view is reported.
            id = ViewIds.btnEditorSticker10;
            android.widget.Button btnEditorSticker10 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker10 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker2;
            android.widget.Button btnEditorSticker2 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker2 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker3;
            android.widget.Button btnEditorSticker3 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker3 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker4;
            android.widget.Button btnEditorSticker4 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker4 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker5;
            android.widget.Button btnEditorSticker5 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker5 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker6;
            android.widget.Button btnEditorSticker6 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker6 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker7;
            android.widget.Button btnEditorSticker7 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker7 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker8;
            android.widget.Button btnEditorSticker8 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker8 == null) {
                break missing;
            }

            id = ViewIds.btnEditorSticker9;
            android.widget.Button btnEditorSticker9 = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker9 == null) {
                break missing;
            }

            id = ViewIds.btnFilter1;
            android.widget.ImageView btnFilter1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter1 == null) {
                break missing;
            }

            id = ViewIds.btnFilter2;
            android.widget.ImageView btnFilter2 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter2 == null) {
                break missing;
            }

            id = ViewIds.btnFilter3;
            android.widget.ImageView btnFilter3 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter3 == null) {
                break missing;
            }

            id = ViewIds.btnFilter4;
            android.widget.ImageView btnFilter4 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter4 == null) {
                break missing;
            }

            id = ViewIds.btnFilter5;
            android.widget.ImageView btnFilter5 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter5 == null) {
                break missing;
            }

            id = ViewIds.btnFilterApply;
            android.widget.Button btnFilterApply = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFilterApply == null) {
                break missing;
            }

            id = ViewIds.btnFilterCancel;
            android.widget.Button btnFilterCancel = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFilterCancel == null) {
                break missing;
            }

            id = ViewIds.btnFilterOrig;
            android.widget.ImageView btnFilterOrig = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilterOrig == null) {
                break missing;
            }

            // Another snake_case id, like those of the rotate and sticker labels below; the field
            // name drops the underscores.
            id = ViewIds.btn_filter_scr;
            android.widget.TextView btnFilterScr = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilterScr == null) {
                break missing;
            }

            id = ViewIds.btn_rotate_scr;
            android.widget.TextView btnRotateScr = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRotateScr == null) {
                break missing;
            }

            id = ViewIds.btnStickerDel;
            android.widget.Button btnStickerDel = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnStickerDel == null) {
                break missing;
            }

            id = ViewIds.btnStickerMenu;
            android.widget.Button btnStickerMenu = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnStickerMenu == null) {
                break missing;
            }

            id = ViewIds.btn_sticker_scr;
            android.widget.TextView btnStickerScr = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStickerScr == null) {
                break missing;
            }

            id = ViewIds.btnUndo;
            android.widget.Button btnUndo = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missing;
            }

            id = ViewIds.btnUse;
            android.widget.Button btnUse = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missing;
            }

            id = ViewIds.filtersMenu;
            android.widget.LinearLayout filtersMenu = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filtersMenu == null) {
                break missing;
            }

            id = ViewIds.filtersScrollView;
            android.widget.HorizontalScrollView filtersScrollView = (android.widget.HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (filtersScrollView == null) {
                break missing;
            }

            id = ViewIds.imageView1;
            android.widget.ImageView imageView1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missing;
            }

            id = ViewIds.layoutBar;
            android.widget.LinearLayout layoutBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBar == null) {
                break missing;
            }

            id = ViewIds.layoutTopBar;
            android.widget.LinearLayout layoutTopBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBar == null) {
                break missing;
            }

            id = ViewIds.lblSelectedCount;
            android.widget.TextView lblSelectedCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblSelectedCount == null) {
                break missing;
            }

            // Must be an androidx ViewPager, or a subclass of it, in the layout; any other class
            // under this id fails at the cast.
            id = ViewIds.multiPhotoPager;
            ViewPager multiPhotoPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (multiPhotoPager == null) {
                break missing;
            }

            id = ViewIds.pageIndicatorPg1;
            android.widget.ImageView pageIndicatorPg1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg1 == null) {
                break missing;
            }

            id = ViewIds.pageIndicatorPg2;
            android.widget.ImageView pageIndicatorPg2 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg2 == null) {
                break missing;
            }

            id = ViewIds.pageIndicatorPg3;
            android.widget.ImageView pageIndicatorPg3 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg3 == null) {
                break missing;
            }

            id = ViewIds.pageIndicatorPg4;
            android.widget.ImageView pageIndicatorPg4 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg4 == null) {
                break missing;
            }

            id = ViewIds.pagePhotoIndicatorGrp;
            android.widget.LinearLayout pagePhotoIndicatorGrp = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pagePhotoIndicatorGrp == null) {
                break missing;
            }

            id = ViewIds.photoImgForSimpleEdit;
            android.widget.ImageView photoImgForSimpleEdit = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoImgForSimpleEdit == null) {
                break missing;
            }

            // This lookup searches below rootView, so if the layout ever gave the root itself this
            // id, the lookup would return null and the method would throw, even though the view
            // exists.
            id = ViewIds.rootFrameLayout;
            android.widget.FrameLayout rootFrameLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootFrameLayout == null) {
                break missing;
            }

            id = ViewIds.stickerMenuGrpScrollView;
            android.widget.HorizontalScrollView stickerMenuGrpScrollView = (android.widget.HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuGrpScrollView == null) {
                break missing;
            }

            id = ViewIds.stickerMenuPager;
            android.widget.LinearLayout stickerMenuPager = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuPager == null) {
                break missing;
            }

            // Cast to the project widget class; a plain ViewPager declared under this id in the
            // layout would raise ClassCastException here.
            id = ViewIds.stickerMenuPagerMenu;
            WrapContentHeightViewPager stickerMenuPagerMenu = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuPagerMenu == null) {
                break missing;
            }

            id = ViewIds.stickerMenuViewGrp1;
            android.widget.LinearLayout stickerMenuViewGrp1 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuViewGrp1 == null) {
                break missing;
            }

            id = ViewIds.stickerMenuViewGrp2;
            android.widget.LinearLayout stickerMenuViewGrp2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuViewGrp2 == null) {
                break missing;
            }

            id = ViewIds.textView2;
            android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }

            id = ViewIds.textView3;
            android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }

            id = ViewIds.textView4;
            android.widget.TextView textView4 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }

            // The last lookup; reaching the return below means all 54 children were found, so no
            // field of the new binding is null.
            id = ViewIds.textView5;
            android.widget.TextView textView5 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }

            // rootView is cast to LinearLayout only here, after every child check has passed, so a
            // root of the wrong type raises ClassCastException rather than a missing-view error.
            return new ActivityPhotoEditorBinding((android.widget.LinearLayout) rootView, LinearLayout01, btnAddLocation, btnApply, btnCancelEdit, btnCancelStickerMenu, btnEditorRotate, btnEditorSticker, btnEditorSticker10, btnEditorSticker2, btnEditorSticker3, btnEditorSticker4, btnEditorSticker5, btnEditorSticker6, btnEditorSticker7, btnEditorSticker8, btnEditorSticker9, btnFilter1, btnFilter2, btnFilter3, btnFilter4, btnFilter5, btnFilterApply, btnFilterCancel, btnFilterOrig, btnFilterScr, btnRotateScr, btnStickerDel, btnStickerMenu, btnStickerScr, btnUndo, btnUse, filtersMenu, filtersScrollView, imageView1, layoutBar, layoutTopBar, lblSelectedCount, multiPhotoPager, pageIndicatorPg1, pageIndicatorPg2, pageIndicatorPg3, pageIndicatorPg4, pagePhotoIndicatorGrp, photoImgForSimpleEdit, rootFrameLayout, stickerMenuGrpScrollView, stickerMenuPager, stickerMenuPagerMenu, stickerMenuViewGrp1, stickerMenuViewGrp2, textView2, textView3, textView4, textView5);
        }
        // Reached only through a break, when id still holds the first id that was not found;
        // getResourceName turns it into its full resource name, and it throws
        // Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the layout lacks btnApply, the lookups for LinearLayout01 and
        // btnAddLocation pass, the btnApply lookup returns null, and the message is the prefix
        // followed by btnApply's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
