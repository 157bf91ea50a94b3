/*
 * Banner data with an image, a link and a start and end time held as strings. isAvailableSplash is
 * false when either bound is missing. Otherwise it returns DateHelper.isBetween applied to the two
 * times parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
 */
package com.talsaro.data.model.ad;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

import java.util.Calendar;

import util.StringHelper;
import util.DateHelper;

public class PhotoDetailBanner extends CommonClass {

  @Expose public UrlImage img;
  @Expose public String link;
  @Expose public String start_time;
  @Expose public String end_time;

  public boolean isAvailableSplash() {
    boolean checkAvailable = false;

    //Date 가져오기
    if (true == StringHelper.isNotNull(start_time) && true == StringHelper.isNotNull(end_time)) {
      // Both bounds must match the same pattern, a 'T'-separated date and time with no zone or
      // fraction.
      Calendar startTimeCal = DateHelper.INSTANCE.getCalendar(start_time, "yyyy-MM-dd'T'HH:mm:ss");
      Calendar endTimeCal = DateHelper.INSTANCE.getCalendar(end_time, "yyyy-MM-dd'T'HH:mm:ss");

      //오늘 날짜 비교 - 오늘 날짜가 저장된 날짜 안의 일자가 맞는지 확인
      checkAvailable =
          DateHelper.INSTANCE.isBetween(startTimeCal, endTimeCal, "yyyy-MM-dd'T'HH:mm:ss");
    }

    return checkAvailable;
  }
}
