/*
 * Declares suspend-style create, read, update and delete calls for open-board posts and their
 * comments, all scoped by an id and, below the list level, by an openBoardNo. enableRoleChange()
 * sits alongside them as a plain synchronous switch. Comment listing takes integer-valued query
 * parameters, while board listing takes string ones.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.comment.CommentRequest;
import com.talsaro.data.model.openboard.OpenBoardModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface OpenBoardApi {
   /**
    * Synchronous, unlike every other member here, each of which takes a Continuation.
    */
   void enableRoleChange();

   Object getOpenBoardList(long id, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

   Object getOpenBoard(long id, long openBoardNo, Continuation<? super ApiResponse2> continuation);

   Object createOpenBoard(long id, OpenBoardModel openBoard, Continuation<? super ApiResponse2> continuation);

   Object updateOpenBoard(long id, long openBoardNo, OpenBoardModel openBoard, Continuation<? super ApiResponse2> continuation);

   Object deleteOpenBoard(long id, long openBoardNo, Continuation<? super ApiResponse2> continuation);

   /**
    * Comment operations need the board number, and update and delete also need the comment number.
    */
   Object getOpenBoardCommentList(long id, long openBoardNo, Map<String, Integer> params, Continuation<? super ApiResponse2> continuation);

   Object createOpenBoardComment(long id, long openBoardNo, CommentRequest comment, Continuation<? super ApiResponse2> continuation);

   Object updateOpenBoardComment(long id, long openBoardNo, long commentNo, CommentRequest comment, Continuation<? super ApiResponse2> continuation);

   Object deleteOpenBoardComment(long id, long openBoardNo, long commentNo, Continuation<? super ApiResponse2> continuation);
}
