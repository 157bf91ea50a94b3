/*
 * Collects string resource ids for time and date labels and formats as static ints, copied from R
 * when the class loads, including Japan-specific variants of three formats. The fields are not
 * final, so any of them can be reassigned at runtime, and every reader then sees the new id.
 */
package resources;

public abstract class StringResources {

    public static int am = R.string.am;
    public static int pm = R.string.pm;

    public static int yesterday = R.string.yesterday;
    public static int today = R.string.today;

    public static int date_long_yMdE = R.string.date_long_yMdE;

    public static int dateformat_ahmm2 = R.string.dateformat_ahmm2;
    public static int dateformat_ahmm = R.string.dateformat_ahmm;

    public static int time_short = R.string.time_short;

    public static int dateformat_MMddEahmm = R.string.dateformat_MMddEahmm;
    public static int time_format_japan_dateformat_MMddEahmm = R.string.time_format_japan_dateformat_MMddEahmm;
    public static int time_format_japan_dateformat_ahmm = R.string.time_format_japan_dateformat_ahmm;
    public static int time_format_japan_time_short = R.string.time_format_japan_time_short;
}
