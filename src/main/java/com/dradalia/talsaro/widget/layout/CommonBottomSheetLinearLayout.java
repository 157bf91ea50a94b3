/*
 * Builds a vertical bottom sheet from a header inflated from a layout resource (icon, title, tip,
 * background and divider), followed by any body view added later, and drives its expanded and
 * collapsed state through a LockableBottomSheetBehavior attached to this view. Each constructor
 * first creates the header click listener and the two state callbacks, each bound to this layout,
 * then inflates the views, then applies XML attributes that need those views. ensureBehavior looks
 * up the behavior lazily and caches it in behavior, which doCollapse, doExpend, isCollapsed,
 * isExpended and several setters share. setScrollLock gates dragging through the behavior's lock
 * flag.
 */
package com.dradalia.talsaro.widget.layout;

import mainview.BottomSheetStateCallback;
import mainview.HeaderClickListener;
import mainview.KeyboardShowingCallback;
import mainview.OnExpendedListener;
import keyboard.OnKeyboardVisibilityListener;
import mainview.OnHeaderClickListener;
import mainview.SheetStatusCallback;

import logging.LazyLogFacade;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talsaro.common.ext.SoftKeyboardKt;
import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIds;

public class CommonBottomSheetLinearLayout extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public Activity activity;
    public View backgroundShadow;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    /**
     * Registered on the behavior the first time ensureBehavior caches it.
     */
    public final BottomSheetStateCallback behaviorCallback;
    /**
     * Null until ensureBehavior finds a LockableBottomSheetBehavior; stays null when the attached
     * behavior is of another type.
     */
    public LockableBottomSheetBehavior behavior;
    public boolean changeStatusByClickHeader;
    public final HeaderClickListener headerClickListener;
    public View headerBgLayout;
    public ImageView headerIcon;
    public View headerLayout;
    public View headerTipView;
    public TextView titleView;
    public LinearLayout rootLayout;
    public View titleBodyDivider;
    public OnKeyboardVisibilityListener keyboardStateListener;
    public OnExpendedListener onExpendedListener;
    public OnHeaderClickListener onHeaderClickListener;
    /**
     * Last value passed to setScrollLock, kept even when no behavior could be found to lock.
     */
    public boolean scrollLocked;
    public final SheetStatusCallback sheetStatusCallback;

    public CommonBottomSheetLinearLayout(Context context) {
        super(context);
        // These must exist before initViews, which attaches headerClickListener to the header;
        // creating them afterwards would leave the header with a null listener.
        this.headerClickListener = new HeaderClickListener(this);
        this.behaviorCallback = new BottomSheetStateCallback(this);
        this.sheetStatusCallback = new SheetStatusCallback(this);
        this.initViews();
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.headerClickListener = new HeaderClickListener(this);
        this.behaviorCallback = new BottomSheetStateCallback(this);
        this.sheetStatusCallback = new SheetStatusCallback(this);
        this.initViews();
        // Attributes are read only after initViews, since setTypeArray writes into the inflated
        // header views.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.CommonBottomSheetLinearLayout);
        this.setTypeArray(typedArray);
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.headerClickListener = new HeaderClickListener(this);
        this.behaviorCallback = new BottomSheetStateCallback(this);
        this.sheetStatusCallback = new SheetStatusCallback(this);
        this.initViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.CommonBottomSheetLinearLayout, defStyleAttr, 0);
        this.setTypeArray(typedArray);
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.headerClickListener = new HeaderClickListener(this);
        this.behaviorCallback = new BottomSheetStateCallback(this);
        this.sheetStatusCallback = new SheetStatusCallback(this);
        this.initViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.CommonBottomSheetLinearLayout, defStyleAttr, defStyleRes);
        this.setTypeArray(typedArray);
    }

    /**
     * Attribute defaults keep the inflated layout as it is: an icon id of 0 or a missing title
     * changes nothing, and each visibility flag defaults to true. The array is recycled at the
     * end, so callers must not use it afterwards.
     */
    private void setTypeArray(TypedArray typedArray) {
        if (typedArray == null) {
            return;
        }
        int iconResId = typedArray.getResourceId(StyleableIds.CommonBottomSheetLinearLayout_headerIcon, 0);
        CharSequence title = typedArray.getText(StyleableIds.CommonBottomSheetLinearLayout_headerTitle);
        boolean tipVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerTipVisible, true);
        boolean headerVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerLayoutVisible, true);
        boolean titleLayoutVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerTitleLayoutVisible, true);
        if (iconResId > 0) {
            this.headerIcon.setImageResource(iconResId);
        }
        if (title != null) {
            this.titleView.setText(title);
        }
        this.setVisibleHeader(headerVisible);
        this.setVisibleHeaderTip(tipVisible);
        this.setVisibleHeaderTitleBgLayout(titleLayoutVisible);
        typedArray.recycle();
    }

    private void setVisibleHeader(boolean visible) {
        this.headerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Lazily picks up the lockable behavior from the parent CoordinatorLayout and registers the state callback
    public final void ensureBehavior() {
        // BottomSheetBehavior.from throws IllegalArgumentException when this view's layout params
        // are not CoordinatorLayout params or carry no BottomSheetBehavior, so every caller of
        // ensureBehavior needs the layout placed in such a CoordinatorLayout first. Once behavior
        // is cached the lookup is skipped; with a plain BottomSheetBehavior it runs again on every
        // call.
        if (this.behavior == null && BottomSheetBehavior.from(this) != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this);
            if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                this.behavior = (LockableBottomSheetBehavior)bottomSheetBehavior;
                this.behavior.setBottomSheetCallback(this.behaviorCallback);
            }
        }
    }

    public final void initViews() {
        this.setOrientation(VERTICAL);
        // Inflating into this as root attaches the layout's children here and returns the root, so
        // rootLayout refers to this layout itself and the cast always succeeds.
        this.rootLayout = (LinearLayout)((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(LayoutResourceIds.widget_custom_bottom_sheet, this);
        this.headerIcon = (ImageView)this.rootLayout.findViewById(ViewIds.image_bottom_icon);
        this.titleView = (TextView)this.rootLayout.findViewById(ViewIds.lbl_bottom_title);
        LinearLayout linearLayout = (LinearLayout)this.rootLayout.findViewById(ViewIds.layout_bottom_sheet_header);
        linearLayout.setOnClickListener(this.headerClickListener);
        this.headerTipView = this.rootLayout.findViewById(ViewIds.layout_bottom_sheet_header_tip);
        this.headerBgLayout = this.rootLayout.findViewById(ViewIds.layout_bottom_sheet_header_bg);
        this.headerLayout = this.rootLayout.findViewById(ViewIds.layout_bottom_sheet_top);
        this.titleBodyDivider = this.rootLayout.findViewById(ViewIds.vDividerTitleBody);
    }

    public void controlSoftKeyboardByState(Activity activity, OnKeyboardVisibilityListener keyboardVisibilityListener) {
        this.activity = activity;
        SoftKeyboardKt.checkKeyboardShowing(activity, new KeyboardShowingCallback(this));
        this.keyboardStateListener = keyboardVisibilityListener;
    }

    public void doCollapse() {
        LazyLogFacade.verbose("CommonBottomSheetLinearLayout", () -> "BottomSheetBehavior.doCollapse - caller:" + LazyLogFacade.INSTANCE.getCallerInfo());
        this.ensureBehavior();
        // If the attached behavior is not a LockableBottomSheetBehavior, behavior stays null and
        // this throws NullPointerException; the same holds for the other state methods.
        this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void doExpend() {
        LazyLogFacade.verbose("CommonBottomSheetLinearLayout", () -> "BottomSheetBehavior.doExpend - caller:" + LazyLogFacade.INSTANCE.getCallerInfo());
        this.ensureBehavior();
        this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public boolean isCollapsed() {
        this.ensureBehavior();
        // 4 is BottomSheetBehavior.STATE_COLLAPSED; a sheet that is dragging, settling or hidden
        // reports false here and in isExpended.
        boolean collapsed = this.behavior.getState() == 4;
        return collapsed;
    }

    public boolean isExpended() {
        this.ensureBehavior();
        // 3 is BottomSheetBehavior.STATE_EXPANDED.
        boolean expanded = this.behavior.getState() == 3;
        return expanded;
    }

    /**
     * Prepares an overlay that starts fully transparent; a null view only clears the stored
     * reference.
     */
    public void setBackgroundShadow(View view) {
        this.backgroundShadow = view;
        if (view != null) {
            view.setAlpha(0.0f);
            view.setBackgroundResource(ResourceIds2.black);
            view.setOnClickListener(v -> this.doCollapse());
            view.setVisibility(View.VISIBLE);
            // setOnClickListener makes a view clickable, so this call must come after it; the
            // overlay then lets touches pass and collapses the sheet only once something makes it
            // clickable again.
            view.setClickable(false);
        }
    }

    /**
     * addView appends after the inflated header, so the body sits below it in this vertical
     * layout.
     */
    public void setBodyLayout(View view) {
        this.addView(view);
    }

    /**
     * The callback is only stored, while the behavior itself keeps receiving behaviorCallback.
     * Because ensureBehavior runs here, this setter also needs this view placed in a
     * CoordinatorLayout with a bottom sheet behavior.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        this.ensureBehavior();
        this.bottomSheetCallback = callback;
    }

    public void setChangeStatusByClickHeader(boolean changeStatus) {
        this.ensureBehavior();
        this.changeStatusByClickHeader = changeStatus;
    }

    /**
     * Any id of 0 or below hides the icon instead of clearing its image.
     */
    public void setHeaderIcon(int resId) {
        if (resId > 0) {
            this.headerIcon.setImageResource(resId);
            this.headerIcon.setVisibility(VISIBLE);
        } else {
            this.headerIcon.setVisibility(GONE);
        }
    }

    public void setHeaderTitle(int resId) {
        // Resources.getText throws NotFoundException for an unknown id.
        this.setHeaderTitle(this.getContext().getResources().getText(resId));
    }

    public void setHeaderTitle(CharSequence charSequence) {
        // Null or empty text hides the title and leaves its previous text in place.
        if (charSequence != null && charSequence.length() > 0) {
            this.titleView.setText(charSequence);
            this.titleView.setVisibility(VISIBLE);
        } else {
            this.titleView.setVisibility(GONE);
        }
    }

    public void setHeaderTitleBgLayout(Drawable drawable) {
        this.headerBgLayout.setBackground(drawable);
    }

    public void setHeaderTitleTipLayout(Drawable drawable) {
        this.headerTipView.setBackground(drawable);
    }

    public void setOnExpendedListener(OnExpendedListener onExpendedListener) {
        this.onExpendedListener = onExpendedListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    /**
     * Works before ensureBehavior has run: it locks the behavior found on the view without caching
     * it or registering behaviorCallback. A behavior of another type is left unlocked, while the
     * flag and header states are still updated.
     */
    public void setScrollLock(boolean locked) {
        this.scrollLocked = locked;
        LockableBottomSheetBehavior lockableBottomSheetBehavior = this.behavior;
        if (lockableBottomSheetBehavior != null) {
            lockableBottomSheetBehavior.setLocked(locked);
        } else if (BottomSheetBehavior.from(this) != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this);
            if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                LockableBottomSheetBehavior lockableBottomSheetBehavior2 = (LockableBottomSheetBehavior)bottomSheetBehavior;
                lockableBottomSheetBehavior2.setLocked(locked);
            }
        }
        // The header tip and background are disabled while scrolling is locked and enabled again
        // on unlock.
        this.headerTipView.setEnabled(!locked);
        this.headerBgLayout.setEnabled(!locked);
    }

    public void setVisibleHeaderTip(boolean visible) {
        this.headerTipView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVisibleHeaderTitleBgLayout(boolean visible) {
        this.headerBgLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The divider follows the header background's visibility, so hiding that background also
        // removes the line between title and body.
        this.titleBodyDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
