/*
 * Gathers fixed values for the community screens in one singleton: argument keys, list sort
 * tokens, report types, date patterns, text length limits and layout sizes, with getters that
 * return the size fields.
 */
package app.community;

public final class ReportDimens {
    public static final int $stable = 0;

    /**
     * The getters are instance methods, so callers read the sizes through this shared INSTANCE.
     */
    public static final ReportDimens INSTANCE = new ReportDimens();

    public static final String COMMUNITY_TUTORIAL_COMPLETE_KEY = "tutorialComplete";

    public static final String COMMUNITY_UPDATE_CATEGORY_ID = "updateCategoryId";

    public static final String COMMUNITY_SELECTED_PHOTOS_KEY = "selectedPhotos";

    public static final String COMMUNITY_SELECT_NEW_PHOTOS_KEY = "selectPhotos";

    public static final String COMMUNITY_CONTENTS_ID = "contentsId";

    public static final String COMMUNITY_MODIFY_ITEM_KEY = "modifyItem";

    public static final String COMMUNITY_POST_CHANGE_MODEL = "postChangeModel";

    /**
     * Sort values are tokens rather than labels: recent order uses id and popular order uses hit.
     */
    public static final String LIST_ORDER_RECENT = "id";

    public static final String LIST_ORDER_POPULAR = "hit";

    public static final String REPORT_TYPE_POST = "post";

    public static final String REPORT_TYPE_COMMENT = "comment";

    public static final String COMMUNITY_RESTRICTED_DATE_FORMAT = "yyyy.MM.dd HH:mm";

    /**
     * The escaped characters sit between pattern fields, and because they are not ASCII letters,
     * SimpleDateFormat treats them as literal text.
     */
    public static final String COMMUNITY_RESTRICTED_DATE_USER_FORMAT = "yyyy\ub144 MM\uc6d4 dd\uc77c HH:mm";

    /**
     * Posts allow content lengths of 4 to 10000 with titles up to 40, and comments allow 2 to 300.
     */
    public static final int COMMENT_MIN_TEXT_LENGTH = 2;
    public static final int COMMENT_MAX_CONTENT_TEXT_LENGTH = 300;
    public static final int POST_MAX_TITLE_TEXT_LENGTH = 40;
    public static final int POST_MIN_TEXT_LENGTH = 4;
    public static final int POST_MAX_CONTENT_TEXT_LENGTH = 10000;
    public static final int COMMUNITY_MAX_RECENT_SEARCHES = 10;
    /**
     * No unit is attached to these sizes; each getter returns its field unchanged, so
     * getCTA_BUTTON_HEIGHT_D9Ej5fM gives 56f.
     */
    public static final float toolBarHeight = 48f;
    public static final float photoSelectorListHeight = 40f;
    public static final float ctaButtonHeight = 56f;
    public static final float ctaButtonBottomPadding = 16f;

    public final float getTOOL_BAR_HEIGHT_D9Ej5fM() {
        return toolBarHeight;
    }

    public final float getPHOTO_SELECTOR_LIST_HEIGHT_D9Ej5fM() {
        return photoSelectorListHeight;
    }

    public final float getCTA_BUTTON_HEIGHT_D9Ej5fM() {
        return ctaButtonHeight;
    }

    public final float getCTA_BUTTON_BOTTOM_PADDING_D9Ej5fM() {
        return ctaButtonBottomPadding;
    }
}
