/*
 * Concrete data binding for the report header item that keeps twelve views properties in step with
 * the StateFlows of a ReportHeaderState and with a Glide RequestManager. Setters, flow emissions
 * routed through onFieldChange and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits. It re-reads and re-registers just the
 * flows whose masks match, then applies the values to the matching views. The flag mapping at the
 * end of the class names each bit, and every mask is built from those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.report.ReportHeaderState;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardReportHeaderBinding2 extends ItemBoardReportHeaderBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; only tv_writer_name is looked up
     * by id here, and the other views are found by the binding tags that the constructor later
     * clears.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Bit set of pending changes, one bit per entry in the flag mapping; after construction every
     * read and write happens under synchronized(this), and the all-ones start value is replaced by
     * invalidateAll before the first binding.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(ViewIds.tv_writer_name, 7);
    }

    public ItemBoardReportHeaderBinding2(
            @androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root into an 8-slot array: slot 0 is the root LinearLayout and
        // slots 1 to 7 are the views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private ItemBoardReportHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are the slot positions mapBindings assigned, not the order of the superclass
        // parameters, so they must match those slots.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[7]);
        // These tags held the markers mapBindings used to find the views; clearing them leaves
        // each view's tag empty.
        this.ivWeather.setTag(null);
        this.ivWriterThumb.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvAlarm.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvDate.setTag(null);
        this.tvNoticeTalkScheduled.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings sees a complete
        // binding and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x8000 is in every mask that executeBindings tests,
            // so any other pending bits add nothing.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, flow change or invalidateAll until the next executeBindings
            // clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable id to its typed setter; ids other than 7, 9 and 17 return false so the
        // caller can tell the value was ignored, and a value of the wrong type under a known id
        // fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        } else if (9 == variableId) {
            setItem((ReportHeaderState) variable);
        } else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOption(@androidx.annotation.Nullable ImageOptions imageOption) {
        this.mImageOption = imageOption;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ReportHeaderState item) {
        // Bit 0x2000 is in every mask in executeBindings, so a new item, null included, re-reads
        // and re-registers all twelve flows and rebinds every view.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRequestManager(@androidx.annotation.Nullable com.bumptech.glide.RequestManager requestManager) {
        // Bit 0x4000 appears only in mask 0xe014, so a new request manager reloads just the writer
        // thumbnail and leaves the other views alone.
        this.mRequestManager = requestManager;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a flow registered under slot localFieldId emits; each
        // slot matches the number passed to updateStateFlowRegistration and sets bit 1 << slot,
        // e.g. slot 10 (babyName) sets 0x400. A true result makes the base class schedule a
        // rebind, and an unknown slot is dropped.
        switch (localFieldId) {
            case 0:
                return onChangeItemAlarmDrawableRight((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeItemAlarmText((MutableStateFlow) object, fieldId);
            case 2:
                return onChangeItemWriterThumbUrl((MutableStateFlow) object, fieldId);
            case 3:
                return onChangeItemAlarmEnabled((MutableStateFlow) object, fieldId);
            case 4:
                return onChangeItemThumbImageOption((MutableStateFlow) object, fieldId);
            case 5:
                return onChangeItemAlarmTextColor((MutableStateFlow) object, fieldId);
            case 6:
                return onChangeItemDate((MutableStateFlow) object, fieldId);
            case 7:
                return onChangeItemDateColor((MutableStateFlow) object, fieldId);
            case 8:
                return onChangeItemWeatherVisible((MutableStateFlow) object, fieldId);
            case 9:
                return onChangeItemNoticeTalkVisible((MutableStateFlow) object, fieldId);
            case 10:
                return onChangeItemBabyName((MutableStateFlow) object, fieldId);
            case 11:
                return onChangeItemAlarmVisible((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemAlarmDrawableRight(MutableStateFlow itemAlarmDrawableRight, int fieldId) {
        // StateFlow registrations report a change with field id 0, so that is the only id
        // accepted; the twelve handlers below share this shape and differ only in their bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAlarmText(MutableStateFlow itemAlarmText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemWriterThumbUrl(MutableStateFlow itemWriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAlarmEnabled(MutableStateFlow itemAlarmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThumbImageOption(MutableStateFlow itemThumbImageOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAlarmTextColor(MutableStateFlow itemAlarmTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDate(MutableStateFlow itemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDateColor(MutableStateFlow itemDateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemWeatherVisible(MutableStateFlow itemWeatherVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNoticeTalkVisible(MutableStateFlow itemNoticeTalkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBabyName(MutableStateFlow itemBabyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemAlarmVisible(MutableStateFlow itemAlarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the fields once keeps a single pass on one item and one request manager even if
        // a setter runs meanwhile.
        ReportHeaderState item = this.mItem;
        com.bumptech.glide.RequestManager requestManager = this.mRequestManager;
        // These defaults are never applied on their own, because each view update below is guarded
        // by the same mask as the block that computes its value.
        int itemAlarmDrawableRight = 0;
        java.lang.String itemAlarmText = null;
        java.lang.String itemWriterThumbUrl = null;
        int itemThumbImageOption = 0;
        boolean itemAlarmEnabled = false;
        int itemAlarmTextColor = 0;
        java.lang.String itemDate = null;
        int itemDateColor = 0;
        boolean itemWeatherVisible = false;
        boolean itemNoticeTalkVisible = false;
        java.lang.String tvBabyNameReportHeadline = null;
        boolean itemAlarmVisible = false;

        // 0xefff covers every bit in the flag mapping, so any pending change enters value
        // computation.
        if ((dirtyFlags & 0xefffL) != 0) {
            // Each mask is the flow's own bit plus 0x2000 (item) and 0x8000 (invalidate all), e.g.
            // 0xa001 = 0x8000 | 0x2000 | 0x1, so the flow is re-read when it emits, when the item
            // is replaced or on full invalidation.
            if ((dirtyFlags & 0xa001L) != 0) {
                MutableStateFlow alarmDrawableRight = null;
                if (item != null) {
                    alarmDrawableRight = item.getAlarmDrawableRight();
                }
                // Points slot 0 at the current flow, or at none when the item is null, so later
                // emissions return through onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, alarmDrawableRight);
                // The flow must be a MutableStateFlow for the cast to work. safeUnbox turns a null
                // item, flow or value into 0, or into false for the Boolean properties.
                itemAlarmDrawableRight = ViewDataBinding.safeUnbox(alarmDrawableRight != null
                        ? (Integer) alarmDrawableRight.getValue() : null);
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                MutableStateFlow alarmText = null;
                if (item != null) {
                    alarmText = item.getAlarmText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, alarmText);
                // Strings skip safeUnbox and stay null when the item or the flow is null.
                if (alarmText != null) {
                    itemAlarmText = (java.lang.String) alarmText.getValue();
                }
            }
            // The URL and the image option share mask 0xe014 = 0x8000 | 0x4000 | 0x2000 | 0x10 |
            // 0x4, so a change to either flow or to the request manager re-reads both and reloads
            // the image with all three together.
            if ((dirtyFlags & 0xe014L) != 0) {
                MutableStateFlow writerThumbUrl = null;
                MutableStateFlow thumbImageOption = null;
                if (item != null) {
                    writerThumbUrl = item.getWriterThumbUrl();
                    thumbImageOption = item.getThumbImageOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, writerThumbUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, thumbImageOption);
                itemWriterThumbUrl = writerThumbUrl != null
                        ? (java.lang.String) writerThumbUrl.getValue() : null;
                itemThumbImageOption = ViewDataBinding.safeUnbox(thumbImageOption != null
                        ? (Integer) thumbImageOption.getValue() : null);
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                MutableStateFlow alarmEnabled = null;
                if (item != null) {
                    alarmEnabled = item.getAlarmEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, alarmEnabled);
                itemAlarmEnabled = ViewDataBinding.safeUnbox(alarmEnabled != null
                        ? (Boolean) alarmEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                MutableStateFlow alarmTextColor = null;
                if (item != null) {
                    alarmTextColor = item.getAlarmTextColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, alarmTextColor);
                itemAlarmTextColor = ViewDataBinding.safeUnbox(alarmTextColor != null
                        ? (Integer) alarmTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                MutableStateFlow date = null;
                if (item != null) {
                    date = item.getDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, date);
                if (date != null) {
                    itemDate = (java.lang.String) date.getValue();
                }
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                MutableStateFlow dateColor = null;
                if (item != null) {
                    dateColor = item.getDateColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, dateColor);
                itemDateColor = ViewDataBinding.safeUnbox(dateColor != null
                        ? (Integer) dateColor.getValue() : null);
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                MutableStateFlow weatherVisible = null;
                if (item != null) {
                    weatherVisible = item.getWeatherVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, weatherVisible);
                itemWeatherVisible = ViewDataBinding.safeUnbox(weatherVisible != null
                        ? (Boolean) weatherVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                MutableStateFlow noticeTalkVisible = null;
                if (item != null) {
                    noticeTalkVisible = item.getNoticeTalkVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, noticeTalkVisible);
                itemNoticeTalkVisible = ViewDataBinding.safeUnbox(noticeTalkVisible != null
                        ? (Boolean) noticeTalkVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                MutableStateFlow babyName = null;
                if (item != null) {
                    babyName = item.getBabyName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, babyName);
                java.lang.String itemBabyName = babyName != null
                        ? (java.lang.String) babyName.getValue() : null;
                // The name is not shown as it is; it is the format argument to the report_headline
                // string, read from tvBabyName's resources.
                tvBabyNameReportHeadline = this.tvBabyName.getResources()
                        .getString(StringResourceIds.report_headline, itemBabyName);
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                MutableStateFlow alarmVisible = null;
                if (item != null) {
                    alarmVisible = item.getAlarmVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, alarmVisible);
                itemAlarmVisible = ViewDataBinding.safeUnbox(alarmVisible != null
                        ? (Boolean) alarmVisible.getValue() : null);
            }
        }
        // The second phase applies values to the views, e.g. dirtyFlags of 0x400, with only
        // babyName emitting, passes 0xefff and 0xa400 alone, so only tvBabyName's text is set.
        if ((dirtyFlags & 0xa100L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.ivWeather, itemWeatherVisible);
        }
        if ((dirtyFlags & 0xe014L) != 0) {
            // Glide gets the request manager, the option and the URL in one call, which is why all
            // three share one mask.
            GlideBindingAdaptersKt.setGlideImage(this.ivWriterThumb, requestManager, itemThumbImageOption, itemWriterThumbUrl);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            // tvAlarm is driven by five flows (enabled, text, text colour, right drawable,
            // visibility), each under its own mask, so one emission leaves the other four
            // properties untouched.
            this.tvAlarm.setEnabled(itemAlarmEnabled);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarm, itemAlarmText);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            BindingAdaptersKt.setTextColorRes(this.tvAlarm, itemAlarmTextColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            BindingAdaptersKt.setDrawableRightResource(this.tvAlarm, itemAlarmDrawableRight);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvAlarm, itemAlarmVisible);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            TextViewBindingAdapter.setText(this.tvBabyName, tvBabyNameReportHeadline);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, itemDate);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            BindingAdaptersKt.setTextColorRes(this.tvDate, itemDateColor);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvNoticeTalkScheduled, itemNoticeTalkVisible);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item.alarmDrawableRight
        flag 1 (0x2L): item.alarmText
        flag 2 (0x4L): item.writerThumbUrl
        flag 3 (0x8L): item.alarmEnabled
        flag 4 (0x10L): item.thumbImageOption
        flag 5 (0x20L): item.alarmTextColor
        flag 6 (0x40L): item.date
        flag 7 (0x80L): item.dateColor
        flag 8 (0x100L): item.weatherVisible
        flag 9 (0x200L): item.noticeTalkVisible
        flag 10 (0x400L): item.babyName
        flag 11 (0x800L): item.alarmVisible
        flag 13 (0x2000L): item
        flag 14 (0x4000L): requestManager
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
