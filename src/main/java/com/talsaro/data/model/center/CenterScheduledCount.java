package com.talsaro.data.model.center;

import B9.a_2;

import com.talsaro.data.model.common.CommonClass;

/**
 * 원별 쪽지 예약 발송 갯수 model 입니다.
 */
public class CenterScheduledCount extends CommonClass {

    @a_2 public TypeCountModel album;
    @a_2 public TypeCountModel album_comment;

    @a_2 public TypeCountModel report;
    @a_2 public TypeCountModel report_comment;

    @a_2 public TypeCountModel medication;
    @a_2 public TypeCountModel bbs;
}
