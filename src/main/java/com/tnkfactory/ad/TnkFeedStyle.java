/*
 * Holds process-wide style settings in static fields, chiefly the shared AdWall feed style that
 * any caller may change; clear() replaces it with a freshly built default instance.
 */
package com.tnkfactory.ad;

public class TnkFeedStyle {
    public static TnkAdWallFeedStyle AdWall = new TnkAdWallFeedStyle();

    public static Formatters.CurrencyFormatter FormatCurrency = null;

    public static int resIdToastMessageCPI = 0;
    public static int resIdToastMessageCPE = 0;

    public static String defaultLanguage = "en";
    public static String availableLanguages = "en,ko,ja,in";

    public TnkFeedStyle parent = null;

    public int background = 0;
    public int backgroundColor = 0;
    public int textColor = 0;
    public int textSize = 0;
    public int height = -2;

    protected TnkFeedStyle() {
    }

    public static void clear() {
        AdWall = new TnkAdWallFeedStyle();
    }
}
