/*
 * Builds two lookup tables during class initialisation that turn enum ordinals into small case
 * numbers for switches over PhotoEditorActivity.EDIT_ACTION_TYPE and E_EditMenuType. Each table is
 * sized to its enum's full value count, so a constant that is not listed keeps 0 and matches no
 * case. Each entry is written in its own try block that swallows NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of breaking class loading.
 */
package com.dradalia.talsaro.presentation.photoeditor;

public abstract class EditActionTypeSwitchMap {

    /**
     * Indexed by EDIT_ACTION_TYPE ordinal: EDIT_ROTATE gives 1, rising in listed order to
     * EDIT_ZOOM_STICKER, which gives 7.
     */
    public static final int[] $EnumSwitchMapping$0;

    /**
     * Indexed by E_EditMenuType ordinal: MENU_ROTATE gives 1, MENU_STICKER 2, MENU_FILTER 3 and
     * MENU_FACETAG 4.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] actionTypeMap = new int[PhotoEditorActivity.EDIT_ACTION_TYPE.values().length];
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_ROTATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_BLEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_FACETAGGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_ADDED_STICKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_DELETED_STICKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_DRAG_STICKER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionTypeMap[PhotoEditorActivity.EDIT_ACTION_TYPE.EDIT_ZOOM_STICKER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = actionTypeMap;
        int[] menuTypeMap = new int[PhotoEditorActivity.E_EditMenuType.values().length];
        try {
            menuTypeMap[PhotoEditorActivity.E_EditMenuType.MENU_ROTATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuTypeMap[PhotoEditorActivity.E_EditMenuType.MENU_STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuTypeMap[PhotoEditorActivity.E_EditMenuType.MENU_FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuTypeMap[PhotoEditorActivity.E_EditMenuType.MENU_FACETAG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = menuTypeMap;
    }
}
