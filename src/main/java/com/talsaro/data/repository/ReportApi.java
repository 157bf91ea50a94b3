/*
 * Declares suspend-style operations on reports: list and latest lookups by id or by child,
 * reading, read push and confirmation, creation, update, deletion, and comment create, list,
 * update and delete. enableRoleChange() and disableRoleChange() are the only synchronous members
 * and form a pair. Report lists take string-valued query maps, while getReportCommentList takes
 * integer-valued ones.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.comment.CommentRequest;
import com.talsaro.data.model.report.ReportModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ReportApi {
   void enableRoleChange();

   void disableRoleChange();

   /**
    * List and latest lookups come in two scopes: by the id here and by childNo in
    * getChildrenReportList and getChildrenReportLast.
    */
   Object getReportList(long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getReportRead(long reportNo, Continuation<? super ApiResponse2> continuation);

   Object reportReadPush(long reportNo, Continuation<? super ApiResponse2> continuation);

   Object reportReadConfirm(long reportNo, Continuation<? super ApiResponse2> continuation);

   /**
    * Creation carries only the model, while update and delete address an existing report by
    * reportNo.
    */
   Object reportCreate(ReportModel report, Continuation<? super ApiResponse2> continuation);

   Object reportUpdate(long reportNo, ReportModel report, Continuation<? super ApiResponse2> continuation);

   Object reportDelete(long reportNo, Continuation<? super ApiResponse2> continuation);

   Object getReportLast(long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getChildrenReportList(long childNo, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getChildrenReportLast(long childNo, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object reportCommentCreate(long reportNo, CommentRequest comment, Continuation<? super ApiResponse2> continuation);

   Object getReportCommentList(long reportNo, HashMap<String, Integer> params, Continuation<? super ApiResponse2> continuation);

   /**
    * Comment update and delete need both the report number and the comment number.
    */
   Object updateReportComment(long reportNo, long commentNo, CommentRequest comment, Continuation<? super ApiResponse2> continuation);

   Object deleteReportComment(long reportNo, long commentNo, Continuation<? super ApiResponse2> continuation);
}
