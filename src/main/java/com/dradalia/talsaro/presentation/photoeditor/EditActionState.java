/*
 * Mutable holder for one editor action: its EDIT_ACTION_TYPE, a selected sticker ImageView, a
 * position and size, and an added sticker's id and name. The constructor ignores the activity it
 * receives, so every field starts at null or zero until a setter runs. The fields are public, so
 * callers can also read and write them without the accessors.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import android.widget.ImageView;

public final class EditActionState {
    public PhotoEditorActivity.EDIT_ACTION_TYPE actionType;
    public ImageView selectedStickerImgView;
    /**
     * Coordinates and sizes are floats with no range check; any value, negative ones included, is
     * stored as given.
     */
    public float x;
    public float y;
    public float height;
    public float width;
    public int addedStickerID;
    public String addedStickerName;

    public EditActionState(PhotoEditorActivity activity) {
    }

    public final PhotoEditorActivity.EDIT_ACTION_TYPE getActionType() {
        return this.actionType;
    }

    public final void setActionType(PhotoEditorActivity.EDIT_ACTION_TYPE edit_action_type) {
        this.actionType = edit_action_type;
    }

    public final float getX() {
        return this.x;
    }

    public final void setX(float f) {
        this.x = f;
    }

    public final float getY() {
        return this.y;
    }

    public final void setY(float f) {
        this.y = f;
    }

    public final float getWidth() {
        return this.width;
    }

    public final void setWidth(float f) {
        this.width = f;
    }

    public final float getHeight() {
        return this.height;
    }

    public final void setHeight(float f) {
        this.height = f;
    }

    public final int getAddedStickerID() {
        return this.addedStickerID;
    }

    public final void setAddedStickerID(int i) {
        this.addedStickerID = i;
    }

    public final String getAddedStickerName() {
        return this.addedStickerName;
    }

    public final void setAddedStickerName(String str) {
        this.addedStickerName = str;
    }

    /**
     * These accessor names add an _action suffix that the field name selectedStickerImgView does
     * not have.
     */
    public final ImageView getSelectedStickerImgView_action() {
        return this.selectedStickerImgView;
    }

    public final void setSelectedStickerImgView_action(ImageView imageView) {
        this.selectedStickerImgView = imageView;
    }
}
