/*
 * Exposes drawable ids from R under the same names, as static int fields copied once when the
 * class initialises. The fields are plain, non-final ints, so reassigning one changes what every
 * later reader gets, and nothing stops passing one where another resource kind is expected.
 */
package com.talsaro.data;

public abstract class IconResources {
    public static int ic_logout = R.drawable.ic_logout;
    public static int vic_channel_talk_n60_line = R.drawable.vic_channel_talk_n60_line;
    public static int ic_partner = R.drawable.ic_partner;
    public static int ic_invite = R.drawable.ic_invite;
    public static int vic_family_invite = R.drawable.vic_family_invite;
    public static int vic_phone_out_n50 = R.drawable.vic_phone_out_n50;
    public static int vic_phone_callback_n50 = R.drawable.vic_phone_callback_n50;
    public static int vic_phone_forwarded_n50 = R.drawable.vic_phone_forwarded_n50;
    public static int ic_faq = R.drawable.ic_faq;
    public static int ic_miscsub = R.drawable.ic_miscsub;
    public static int ic_inquiry = R.drawable.ic_inquiry;
}
