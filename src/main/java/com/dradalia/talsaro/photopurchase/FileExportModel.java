/*
 * Turns one FileExport record into display-ready values for a purchase history row, all computed
 * once in the constructor against a given current date. Per-month media counts become pipe-joined
 * strings. The validity window and remaining days are filled only for completed exports. The month
 * total is phrased as years plus months once it reaches twelve.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.records.FileExport;
import com.talsaro.data.model.records.PostsInfo;
import com.dradalia.talsaro.StringResourceIds;
import util.DateHelper;
import util.DateTimeHelper;
import util.StringHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileExportModel extends CommonClass {
    public long id;                 //export id
    String profileUrl;
    String childName;               //이름

    List<String> infos;             // per month: year_month|photo count|video count
    String detailMonthCount;

    String paymentPrice;
    boolean isExpired;
    int validityDayCount;           //남은 유효기간 (일)
    String validityDate;            //유효기간 (완료일 ~ 만료일)

    String paymentDate;             //결제일

    boolean isCompleted;

    /**
     * currentDate comes from the caller, so the remaining-day count is fixed at construction and
     * does not change as time passes.
     */
    public FileExportModel(FileExport item, Date currentDate) {
        this.id = item.id;
        if (item.child != null) {
            if (StringHelper.isNotNull(item.child.name)) {
                childName = item.child.name;
            }

            if (item.child.picture != null) {
                profileUrl = item.child.picture.getThumbnailUrl();
            }
        }

        this.infos = new ArrayList<>();
        for (PostsInfo postsInfo : item.months) {
            // Album and report counts are summed for each kind, and a negative sum is clamped to
            // 0. For example, 3 album and 2 report images with no videos and year_month 202403
            // give "202403|5|0".
            int photoCount = postsInfo.album_image_count + postsInfo.report_image_count;
            int videoCount = postsInfo.album_video_count + postsInfo.report_video_count;
            if (photoCount < 0) {
                photoCount = 0;
            }
            if (videoCount < 0) {
                videoCount = 0;
            }
            String info = String.format("%d|%d|%d", postsInfo.year_month, photoCount, videoCount);
            infos.add(info);
        }

        paymentPrice = item.price;

        // A null completed timestamp marks an unfinished export; isExpired, validityDate and
        // validityDayCount then keep their defaults of false, null and 0.
        isCompleted = item.completed != null;
        if (isCompleted) {
            Date expiryDate = DateHelper.INSTANCE.parse(item.expiry_date, "yyyy-MM-dd");
            isExpired = item.isExpired();

            validityDate = DateTimeHelper.INSTANCE.format(item.completed, StringResourceIds.date_short_yMd) + " ~ " + DateTimeHelper.INSTANCE.format(expiryDate, StringResourceIds.date_short_yMd);

            if (!isExpired) {
                long diff = expiryDate.getTime() - currentDate.getTime();
                // Counts whole days left, truncated: 36 hours until expiry gives 1. A non-positive
                // gap gives 0. The expiry date is parsed from a date-only string, so it falls at
                // the start of that day.
                validityDayCount = diff > 0 ? (int) (diff / 1000 / 60 / 60 / 24) : 0;
            }
        }

        paymentDate = DateHelper.INSTANCE.format(item.created, StringResourceIds.date_short_yMd, StringResourceIds.time_short);

        int monthSize = infos.size();
        if (monthSize >= 0) {
            // 14 months give yearCount 1 and remainder 2, so the year-and-month string is used; 5
            // months give yearCount 0 and the plain month string.
            int yearCount = monthSize / 12;
            if (yearCount > 0) {
                detailMonthCount = ViewUtils.getString(StringResourceIds.purchase_history_list_item_detail_year, yearCount, monthSize % 12);
            } else {
                detailMonthCount = ViewUtils.getString(StringResourceIds.purchase_history_list_item_detail, monthSize);
            }
        }
    }
}
