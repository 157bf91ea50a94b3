/*
 * Holds theme settings for the benefit UI: the primary color, reward and participated icons, CTA
 * view class, a filter flag and a toolbar height. The fluent setters return T through an unchecked
 * cast, so a chain on a subclass keeps the subclass type. colorPrimary and rewardIcon are static
 * and are therefore shared by every theme instance, while the other settings live on each
 * instance. apply copies the participated icon, CTA view class, filter flag and toolbar height
 * from another theme.
 */
package com.zenvitec.buzzad.benefit.presentation.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzresource.R;

import java.io.Serializable;

public class ZenvitecThemeInternal<T extends ZenvitecThemeInternal<?>> implements Serializable {
    private static final int COLOR_PRIMARY_INT = -14326805;
    /**
     * Static, so a call to colorPrimary(int) on any instance changes the color that every instance
     * reports.
     */
    public static int colorPrimary = COLOR_PRIMARY_INT;
    private int participatedIcon = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_ic_default_cta_participated;
    @Deprecated
    private final int tabDefaultIndicatorSelector = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_tab_indicator;

    public static int rewardIcon = R.drawable.zenvitec_ic_reward;
    private Class<? extends BuzzCtaView> ctaViewClass;
    @Deprecated
    private int toolbarHeight = -1;
    private boolean usePrimaryColorInFilter = false;

    public void apply(ZenvitecThemeInternal other) {

        ZenvitecThemeInternal.colorPrimary = ZenvitecThemeInternal.colorPrimary;
        ZenvitecThemeInternal.rewardIcon = ZenvitecThemeInternal.rewardIcon;
        this.participatedIcon = other.participatedIcon;
        this.ctaViewClass = other.ctaViewClass;
        this.usePrimaryColorInFilter = other.usePrimaryColorInFilter;
        this.toolbarHeight = other.toolbarHeight;
    }

    public int colorPrimary() {
        return ZenvitecThemeInternal.colorPrimary;
    }

    public T ctaViewClass(Class<? extends BuzzCtaView> ctaViewClass) {
        this.ctaViewClass = ctaViewClass;
        // Unchecked cast that is correct only when T is the runtime class of this object, as in
        // class Sub extends ZenvitecThemeInternal<Sub>.
        return (T) this;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    public Class<? extends BuzzCtaView> getCtaViewClass() {
        return ctaViewClass;
    }

    public int getParticipatedIcon() {
        return participatedIcon;
    }

    public int getRewardIcon() {
        return rewardIcon;
    }

    @Deprecated
    public int getTabDefaultIndicatorSelector() {
        return tabDefaultIndicatorSelector;
    }

    @Deprecated
    public int getToolbarHeight(Context context) {
        // With no dimen resource set, reads the theme's actionBarSize attribute and falls back to
        // the library's default toolbar dimension when the attribute is absent.
        if (toolbarHeight <= 0) {
            TypedArray actionBarTa = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
            int actionBarSize = actionBarTa.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(com.zenvitec.buzzad.benefit.base.R.dimen.buzz_base_default_toolbar_size));
            // The size is read out before the TypedArray is recycled, because the array must not
            // be used after recycle.
            actionBarTa.recycle();
            return actionBarSize;
        } else {
            // Otherwise toolbarHeight is treated as a dimen resource id and resolved to pixels for
            // the given context.
            return context.getResources().getDimensionPixelSize(toolbarHeight);
        }
    }

    public boolean getUsePrimaryColorInFilter() {
        return usePrimaryColorInFilter;
    }

    @Deprecated
    public T toolbarHeight(int dimenRes) {
        // Expects a dimen resource id, not a pixel value.
        this.toolbarHeight = dimenRes;
        return (T) this;
    }

    public T usePrimaryColorInFilter(boolean usePrimaryColorInFilter) {
        this.usePrimaryColorInFilter = usePrimaryColorInFilter;
        return (T) this;
    }

    public T colorPrimary(int colorPrimary) {
        // Writes the static field, so it affects all instances and every later getColorPrimary
        // call.
        ZenvitecThemeInternal.colorPrimary = colorPrimary;
        return (T) this;
    }
}
