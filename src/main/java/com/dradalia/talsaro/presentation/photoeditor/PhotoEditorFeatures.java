/*
 * Feature switches for the photo editor, kept in static fields behind accessors on a singleton, so
 * a change made through any accessor is seen across the whole process. Filter and animated menubar
 * start enabled; the static block never sets undo, so it starts false.
 */
package com.dradalia.talsaro.presentation.photoeditor;

public final class PhotoEditorFeatures {
    public static final int $stable = 8;
    public static final PhotoEditorFeatures INSTANCE = new PhotoEditorFeatures();
    public static boolean featureAnimateMenubar;
    public static boolean featureFilter;
    public static boolean featureUndo;

    static {
        featureFilter = true;
        featureAnimateMenubar = true;
    }

    public final boolean getFEATURE_FILTER() {
        return featureFilter;
    }

    public final void setFEATURE_FILTER(boolean z) {
        featureFilter = z;
    }

    public final boolean getFEATURE_UNDO() {
        return featureUndo;
    }

    public final void setFEATURE_UNDO(boolean z) {
        featureUndo = z;
    }

    public final boolean getFEATURE_ANIMATE_MENUBAR() {
        return featureAnimateMenubar;
    }

    public final void setFEATURE_ANIMATE_MENUBAR(boolean z) {
        featureAnimateMenubar = z;
    }
}
