/*
 * A LinearLayout that forwards the Checkable calls (isChecked, setChecked, toggle) to one child
 * view, named by a resource id given in the layout XML through the app-namespace attribute
 * "checkable". The constructors that receive attributes read that id. The child is looked up with
 * findViewById on the first Checkable call and then cached in checkableView. When no id was given
 * or the child is not found, isChecked reports false and the other two calls do nothing.
 */
package com.dradalia.talsaro.widget.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * Cached target of the Checkable calls. It is public and checked for null before any lookup,
     * so assigning it directly skips the id lookup entirely.
     */
    public Checkable checkableView;
    /**
     * Resource id of the child. It is 0 when the attribute is absent (0 is the default passed to
     * getAttributeResourceValue) or when the one-argument constructor was used, and 0 disables the
     * lookup.
     */
    public int checkableViewId;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res-auto";
            checkableViewId = attrs.getAttributeResourceValue(namespace, "checkable", 0);
        }
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res-auto";
            checkableViewId = attrs.getAttributeResourceValue(namespace, "checkable", 0);
        }
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res-auto";
            checkableViewId = attrs.getAttributeResourceValue(namespace, "checkable", 0);
        }
    }

    @Override
    public boolean isChecked() {
        // The lookup runs only while nothing is cached and the id is positive. If findViewById
        // returns null, the next call tries again. A found view that does not implement Checkable
        // fails the cast with a ClassCastException.
        if (checkableView == null && checkableViewId > 0) {
            checkableView = (Checkable)findViewById(checkableViewId);
        }

        if (checkableView != null) {
            return (checkableView.isChecked());
        } else {
            return (false);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkableView == null && checkableViewId > 0) {
            checkableView = (Checkable)findViewById(checkableViewId);
        }

        if (checkableView != null) {
            checkableView.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        if (checkableView == null && checkableViewId > 0) {
            checkableView = (Checkable)findViewById(checkableViewId);
        }

        if (checkableView != null) {
            checkableView.toggle();
        }
    }
}
