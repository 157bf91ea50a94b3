/*
 * Groups scheduled-send counts by content kind: album, report, their comments, medication and
 * board. Each count is split by user role in a TypeCountModel.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

/**
 * 원별 쪽지 예약 발송 갯수 model 입니다.
 */
public class CenterScheduledCount extends CommonClass {

    @Expose public TypeCountModel album;
    @Expose public TypeCountModel album_comment;

    @Expose public TypeCountModel report;
    @Expose public TypeCountModel report_comment;

    @Expose public TypeCountModel medication;
    @Expose public TypeCountModel bbs;
}
