/*
 * Declares suspend-style requests for image renderings of files attached to reports, activity
 * reports, notices and their comments, each answering with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface FileToImagesApi {
   Object getReportFileToImages(long reportNo, Continuation<? super ApiResponse2> continuation);

   Object getActivityReportFileToImages(long reportNo, Continuation<? super ApiResponse2> continuation);

   /**
    * Comment variants take both the parent number and the comment number to identify the file.
    */
   Object getCommentReportFileToImages(long reportNo, long commentNo, Continuation<? super ApiResponse2> continuation);

   Object getNoticeFileToImages(long noticeNo, Continuation<? super ApiResponse2> continuation);

   Object getCommentNoticeFileToImages(long noticeNo, long commentNo, Continuation<? super ApiResponse2> continuation);
}
