/*
 * Web creative filled by Gson from the JSON keys named on its fields. Its getters swap a null
 * background or click URL for an empty string, and an unreadable size type for INTERSTITIAL.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class CreativeWeb extends Creative {

    @SerializedName("bg_url")
    protected String background;

    @SerializedName("height")
    protected int height;

    @SerializedName("html_tag")
    protected String html;

    @SerializedName("size_type")
    protected String sizeType;

    @SerializedName("width")
    protected int width;

    public String getBackground() {
        // Caches "" in the field, so this getter never returns null.
        if (this.background == null) {
            this.background = "";
        }
        return this.background;
    }

    @Override
    public String getClickUrl() {
        if (this.clickUrl == null) {
            this.clickUrl = "";
        }

        return this.clickUrl;
    }

    public String getCreativeString() {
        // Joins the values with no separators, so html "<p>", width 320, height 50, size
        // "rectangle" and no background give "<p>32050RECTANGLE".
        return getHtml() + getWidth() + getHeight() + getSizeType() + getBackground();
    }

    public int getHeight() {
        return this.height;
    }

    public String getHtml() {
        return this.html;
    }

    public SizeType getSizeType() {
        return SizeType.get(this.sizeType);
    }

    public int getWidth() {
        return this.width;
    }

    public enum SizeType {
        FULLSCREEN,
        INTERSTITIAL,
        RECTANGLE;

        public static SizeType get(String string) {
            try {
                // Null or unknown input throws here and falls back to INTERSTITIAL. Locale.US
                // keeps the case mapping independent of the device locale.
                return SizeType.valueOf(string.toUpperCase(Locale.US));

            } catch (Exception e) {
                return SizeType.INTERSTITIAL;
            }
        }
    }
}
