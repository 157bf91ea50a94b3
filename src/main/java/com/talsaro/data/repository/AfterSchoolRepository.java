package com.talsaro.data.repository;

/**
 * After-school course, program, activity and activity report calls.
 */
public interface AfterSchoolRepository {
    
    public java.lang.Object getCourseList(kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getCourseProgramList(long courseId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * This overload returns Unit and gives the parsed program list to a suspending callback, which
     * answers with a Boolean.
     */
    public java.lang.Object getCourseProgramList(long courseId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.jvm.functions.Function2<? super java.util.ArrayList<com.talsaro.data.model.afterschool.ProgramModel>, ? super kotlin.coroutines.Continuation<? super java.lang.Boolean>, ? extends java.lang.Object> callback,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    /**
     * Takes a Map, where most other list calls take a HashMap.
     */
    public java.lang.Object getCourseProgramMaterialList(long pid,
    java.util.Map<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getActivityList(long pid,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * This overload also returns Unit and hands the parsed activity list to a suspending callback
     * that answers with a Boolean.
     */
    public java.lang.Object getActivityList(long pid,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.jvm.functions.Function2<? super java.util.ArrayList<com.talsaro.data.model.afterschool.ActivityModel>, ? super kotlin.coroutines.Continuation<? super java.lang.Boolean>, ? extends java.lang.Object> callback,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    /**
     * Creation is keyed by the program id, while update and delete are keyed by the activity id.
     */
    public java.lang.Object createActivity(long pid,
    com.talsaro.data.model.afterschool.ActivityModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object updateActivity(long activityId,
    com.talsaro.data.model.afterschool.ActivityModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object deleteActivity(long activityId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getActivityTemplateImageList(java.util.Map<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getActivityReportList(long pid,
    java.util.Map<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getActivityReport(long reportId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Creating a report takes no id; the model alone is sent.
     */
    public java.lang.Object createActivityReport(com.talsaro.data.model.afterschool.ActivityReportModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object updateActivityReport(long reportId,
    com.talsaro.data.model.afterschool.ActivityReportModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object deleteActivityReport(long reportId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
