/*
 * Builds a compound tab button from an inflated layout that holds a button image and an
 * applied-marker image, configured from styled XML attributes. Construction inflates the layout
 * and reads drawables, colors, the applied flag and an initial status. It then applies the flag
 * and the status, in that order. The status picks which drawable the button image shows. The
 * applied flag only toggles the marker's visibility and notifies a registered edit listener.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.classnote.android.release.R;
import com.dradalia.talsaro.StyleableAttributes;

import yf.ImageEditListener;

public class TabButtonPhotoEdit extends LinearLayout {
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;
    protected ImageView buttonView, appliedView;
    protected LinearLayout rootView;
    protected boolean applied;
    protected ImageEditListener editListener;
    protected Drawable[] statusDrawables = new Drawable[]{null, null, null};
    protected int[] statusColors = new int[]{0, 0};
    /**
     * Stays -1 until init stores the initial status; setStatus records any value it is given, even
     * ones it does not act on.
     */
    private int status = -1;

    public TabButtonPhotoEdit(Context context) {
        this(context, null);
    }

    public TabButtonPhotoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabButtonPhotoEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent attaches the inflated views to this layout and returns this
        // layout, so the lookups below search inside it.
        rootView = (LinearLayout) li.inflate(R.layout.widget_button_edit_photo, this);
        appliedView = (ImageView) rootView.findViewById(R.id.imgApply);
        buttonView = (ImageView) rootView.findViewById(R.id.imgButton);
        applied = false;
        // layout properties
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttributes.TabButtonPhotoEdit);
        int initialStatus;
        try {
            // A resource id of 0 means the attribute is absent, which leaves that slot null, so
            // the matching status shows no image.
            int id = ta.getResourceId(3, 0);
            if (id != 0) statusDrawables[0] = VectorDrawableCompat.create(getResources(), id, null);
            id = ta.getResourceId(4, 0);
            if (id != 0) statusDrawables[1] = VectorDrawableCompat.create(getResources(), id, null);

            statusColors[0] = ta.getColor(1,
                    ContextCompat.getColor(context, R.color.white));
            statusColors[1] = ta.getColor(2,
                    ContextCompat.getColor(context, R.color.kidsnotered));

            applied = ta.getBoolean(0, false);
            // Defaults to 0, so without the attribute the button starts in the off status.
            initialStatus = ta.getInt(5, 0);
        } finally {
            ta.recycle();
        }
        // No listener can be registered yet during construction, so this call fires no callback.
        setApplied(applied);
        setStatus(initialStatus);
    }

    public void setApplied(boolean applied) {
        appliedView.setVisibility(applied ? VISIBLE : GONE);
        // Fires on every call, even when the visibility does not change.
        if (editListener != null) editListener.onEditedImage(this);
    }

    public boolean isApplied() {
        // The answer comes from the marker's visibility, not from the applied field.
        return (appliedView.getVisibility() == VISIBLE);
    }

    public void setOnImageEditListener(ImageEditListener l) {
        editListener = l;
    }

    public void setStatus(int status) {
        switch (status) {
            case STATUS_OFF:
                setStatusOff();
                break;
            case STATUS_ON:
                setStatusOn();
                break;
            // Values other than 0 and 1 leave the image unchanged; for example, setStatus(2) still
            // records 2.
            default:
                break;
        }
        this.status = status;
    }

    public void setStatusOff() {
        buttonView.setImageDrawable(statusDrawables[STATUS_OFF]);
    }

    public void setStatusOn() {
        buttonView.setImageDrawable(statusDrawables[STATUS_ON]);
    }
}
