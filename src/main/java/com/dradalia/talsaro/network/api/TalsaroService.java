/*
 * Declares the server's REST endpoints as a Retrofit interface: each method pairs an HTTP verb and
 * a relative path with the arguments that fill it, and the Retrofit proxy turns a call into a Call
 * object that sends nothing until it is executed or enqueued. Brace placeholders are filled from
 * @Path arguments, @Query and @QueryMap arguments are appended to the query string, and @Body
 * objects are written by the Retrofit instance's converter, which also parses each response into
 * the declared generic type. Paths without a leading slash resolve under the base URL's path,
 * while paths starting with a slash resolve from the host root, so the two spellings can reach
 * different URLs. Many resources follow a read, create, PATCH-update and DELETE pattern, and one
 * resource often mixes the v1, v1_1 and v1_2 prefixes, so each exact prefix must be kept when an
 * endpoint is edited.
 */
package com.dradalia.talsaro.network.api;

import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.absence.AbsentTimeData;
import com.dradalia.talsaro.network.model.admin.AdminModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityList;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList;
import com.dradalia.talsaro.network.model.afterschool.CourseModel;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel;
import com.dradalia.talsaro.network.model.afterschool.InstructorList;
import com.dradalia.talsaro.network.model.afterschool.MaterialList;
import com.dradalia.talsaro.network.model.afterschool.ProgramList;
import com.dradalia.talsaro.network.model.lorsalio.LorsaLioList;
import com.dradalia.talsaro.network.model.album.AlbumListResponse;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel;
import com.dradalia.talsaro.network.model.attendance.connection.KidConnectionCountResponse;
import com.dradalia.talsaro.network.model.attendance.electronic.Partner;
import com.dradalia.talsaro.network.model.attendance.electronic.Reader;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild;
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.calendar.CalendarList;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;
import com.dradalia.talsaro.network.model.center.CenterList;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.center.CenterScheduledCount;
import com.dradalia.talsaro.network.model.center.NoticeTalkCountModel;
import com.dradalia.talsaro.network.model.child.ChildChangeParentModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.contracts.ContractList;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo;
import com.dradalia.talsaro.network.model.datacall.DataCall;
import com.dradalia.talsaro.network.model.datacall.DataCallInfo;
import com.dradalia.talsaro.network.model.datacall.OverCall;
import com.dradalia.talsaro.network.model.datacall.Statistic;
import com.dradalia.talsaro.network.model.datacall.call.CallUserList;
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistoryList;
import com.dradalia.talsaro.network.model.device.DeviceModel;
import com.dradalia.talsaro.network.model.docToView.DocumentImageConvert;
import com.dradalia.talsaro.network.model.draftbox.ArchiveList;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;
import com.dradalia.talsaro.network.model.employments.EmployMentList;
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.erp.AdmissionInfoRequest;
import com.dradalia.talsaro.network.model.error.ErrorExtra;
import com.dradalia.talsaro.network.model.folder.FolderModel;
import com.dradalia.talsaro.network.model.grammar.GrammarChecker;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData;
import com.dradalia.talsaro.network.model.join.AddressList;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.join.DialcodeModel;
import com.dradalia.talsaro.network.model.join.PortalCenterDetail;
import com.dradalia.talsaro.network.model.join.SearchList;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.network.model.login.LoginResponse;
import com.dradalia.talsaro.network.model.meal.MealList;
import com.dradalia.talsaro.network.model.meal.MealModel;
import com.dradalia.talsaro.network.model.medication.MedicationList;
import com.dradalia.talsaro.network.model.medication.MedicationModel;
import com.dradalia.talsaro.network.model.medication.MedicationReport;
import com.dradalia.talsaro.network.model.news.NewsList;
import com.dradalia.talsaro.network.model.news.NewsModel;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.notice.NoticeParentList;
import com.dradalia.talsaro.network.model.notice.NoticeSendPush;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse;
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel;
import com.dradalia.talsaro.network.model.partner.PartnerList;
import com.dradalia.talsaro.network.model.partner.PartnerModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.pin.notice.PinModel;
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel;
import com.dradalia.talsaro.network.model.records.Consume;
import com.dradalia.talsaro.network.model.records.FileExport;
import com.dradalia.talsaro.network.model.records.OrderFileExport;
import com.dradalia.talsaro.network.model.records.PostsInfo;
import com.dradalia.talsaro.network.model.report.ReportListResponse;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.network.model.survey.CompletedMemberList;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.PollNotificationModel;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.network.model.survey.SurveyResult;
import com.dradalia.talsaro.network.model.survey.UnCompletedMemberList;
import com.dradalia.talsaro.network.model.survey.Vote;
import com.dradalia.talsaro.network.model.teacher.TeacherCheers;
import com.dradalia.talsaro.network.model.teacher.TeacherList;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.talsaro.data.model.user.UserModel;
import com.dradalia.talsaro.network.model.verification.Verification;
import com.dradalia.talsaro.network.model.weather.WeatherModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import common.PhotoPrintFailResponse;

/**
 * Holds no state of its own; each returned Call can be executed only once, so a retry needs
 * call.clone(). Methods share names only as Java overloads, and Retrofit treats each overload as a
 * separate endpoint with its own annotations.
 */
public interface TalsaroService {

    @GET("v1/menu/{menu_id}/")
    Call<MealModel> menu_read(
            @Path("menu_id") long menuId
    );

    /**
     * PATCH sends the whole serialized MealModel, so which fields count as changed depends on how
     * the converter writes unset fields.
     */
    @PATCH("v1/menu/{id}/")
    Call<MealModel> menu_update(
            @Path("id") long id,
            @Body MealModel meal
    );

    /**
     * The response body is read as a String, so it needs a converter that can produce String;
     * callers mainly use the HTTP status to confirm the delete.
     */
    @DELETE("v1/menu/{id}/")
    Call<String> menu_delete(
            @Path("id") long id
    );

    /**
     * Unlike calendar_create, this returns the created meal parsed from the response, so the
     * caller can take the server-assigned id straight from it.
     */
    @POST("v1/menu/")
    Call<MealModel> menu_create(
            @Body MealModel meal
    );

    /**
     * Each map entry becomes one query parameter, with the value's toString() as text; Retrofit
     * throws IllegalArgumentException for a null map, a null key or a null value, so optional
     * filters must be left out rather than set to null.
     */
    @GET("v1/centers/{center_id}/menu/")
    Call<MealList> menu_list(
            @Path("center_id") long centerId,
            @QueryMap Map<String, Object> queries
    );

    @GET("v1/calendar/{calendar_id}/")
    Call<CalendarModel> calendar_read(
            @Path("calendar_id") long calendarId
    );

    @PATCH("v1/calendar/{id}/")
    Call<CalendarModel> calendar_update(
            @Path("id") long id,
            @Body CalendarModel calendar
    );

    @DELETE("v1/calendar/{id}/")
    Call<String> calendar_delete(
            @Path("id") long id
    );

    /**
     * Call<Void> discards any response body, so the new calendar's id is not returned; a caller
     * that needs it has to reload the list afterwards.
     */
    @POST("v1/calendar/")
    Call<Void> calendar_create(
            @Body CalendarModel calendar
    );

    @GET("v1/centers/{center_id}/calendar/")
    Call<CalendarList> calendar_list(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> queries
    );


    /**
     * Lists albums scoped to one child, while album_list below scopes by center; both share
     * AlbumListResponse, so one adapter can show either result.
     */
    @GET("v1/children/{child_id}/albums/")
    Call<AlbumListResponse> children_album_list(
            @Path("child_id") long childId,
            @QueryMap Map<String, String> queries
    );

    @GET("v1/centers/{center_id}/albums/")
    Call<AlbumListResponse> album_list(
            @Path("center_id") long centerId,
            @QueryMap Map<String, String> queries
    );

    @GET("v1/albums/{id}/")
    Call<AlbumModel> album_read(
            @Path("id") long id
    );

    @POST("v1/albums/")
    Call<Void> album_create(
            @Body AlbumModel album
    );

    @PATCH("v1/albums/{id}/")
    Call<AlbumModel> album_update(
            @Path("id") long id,
            @Body AlbumModel album
    );

    @DELETE("v1/albums/{id}/")
    Call<String> album_delete(
            @Path("id") long id
    );

    /**
     * Paging values are Integers in this map, so keys such as page go out as decimal text; the
     * same map rules for null entries apply.
     */
    @GET("v1/albums/{id}/comments/")
    Call<CommentListResponse> album_comment_list(
            @Path("id") long id,
            @QueryMap Map<String, Integer> queries
    );

    /**
     * Comments are created under the v1_1 prefix, but album_comment_update and
     * album_comment_delete use v1, so the three calls do not share one base path.
     */
    @POST("v1_1/albums/{id}/comments/")
    Call<CommentModel> album_comment_create(
            @Path("id") long id,
            @Body CommentRequest comment
    );

    @PATCH("v1/albums/{id}/comments/{cid}/")
    Call<CommentModel> album_comment_update(
            @Path("id") long id,
            @Path("cid") long cid,
            @Body CommentRequest comment
    );

    @DELETE("v1/albums/{id}/comments/{cid}/")
    Call<String> album_comment_delete(
            @Path("id") long id,
            @Path("cid") long cid
    );

    /**
     * Returns LoginResponse, the same type user_getinfo parses, so one model serves both sign-in
     * and a later session refresh.
     */
    @POST("v1/login/")
    Call<LoginResponse> login(
            @Body LoginModel loginModel
    );

    /**
     * The body is a string-to-Long map serialized as a JSON object; the center id and the
     * child-care child id travel in the path, so the map carries only the other side of the link.
     */
    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/link/")
    Call<PhotoPrintFailResponse> link_child_care_child_with_talsaro_child(
            @Path("center_id") long centerId,
            @Path("childcarechild_id") long forChildCareChildId,
            @Body HashMap<String, Long> param
    );

    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/unlink/")
    Call<PhotoPrintFailResponse> unlink_child_care_child_with_talsaro_child(
            @Path("center_id") long centerId,
            @Path("childcarechild_id") long forChildCareChildId
    );

    /**
     * The response is parsed straight into an array, so the server must answer with a bare JSON
     * array rather than an object that wraps one.
     */
    @GET("v1/me/favorites/programs/")
    Call<FavoriteProgramModel[]> user_favorite_programs(
    );

    /**
     * Updates favorites through a POST to the parent favorites path, not the programs sub-path
     * that user_favorite_programs reads.
     */
    @POST("v1/me/favorites/")
    Call<PhotoPrintFailResponse> user_favorite_update(
            @Body FavoriteProgramListUpdate favoriteProgramListUpdate
    );

    /**
     * Uses the v1_1 prefix with Integer query values, so the map is suited to numeric paging
     * values.
     */
    @GET("v1_1/me/partners/")
    Call<PartnersList> user_partners(
            @QueryMap HashMap<String, Integer> inputParam
    );

    @GET("v1/me/")
    Call<UserModel> user();

    @GET("v1/me/info/")
    Call<LoginResponse> user_getinfo();

    /**
     * HEAD responses carry no body, which is why Retrofit requires Call<Void> here; the caller
     * reads only the status code to learn whether the username exists. The username is
     * percent-encoded into the path, and a null value throws before any request is sent.
     */
    @HEAD("v1/users/{username}/")
    Call<Void> user_id_check(@Path("username") String username);

    /**
     * Account creation uses v1_2 while other user calls use v1 or v1_1, so this path cannot be
     * derived from its neighbours.
     */
    @POST("v1_2/users/")
    Call<UserModel> user_account(
            @Body UserModel userModel
    );

    @PUT("v1_2/me/password/")
    Call<PhotoPrintFailResponse> user_change_password(
            @Body PasswordModel passwordModel
    );

    /**
     * POST with an empty argument list sends an empty body; the server acts only on the
     * authenticated user and this path.
     */
    @POST("v1/me/change-password-next/")
    Call<Void> user_change_password_next(

    );

    @PATCH("v1/me/consents/")
    Call<PhotoPrintFailResponse> user_change_consents(
            @Body UserModel user
    );

    /**
     * Subscribing and unsubscribing hit the same path, POST to opt in and DELETE (the next method)
     * to opt out, so the verb alone carries the choice.
     */
    @POST("v1/me/subscription/")
    Call<PhotoPrintFailResponse> user_event_agree_subscription(
    );

    @DELETE("v1/me/subscription/")
    Call<PhotoPrintFailResponse> user_event_disagree_subscription(
    );

    /**
     * A GET whose result is the user's current verification state, parsed into the same
     * Verification model the mail and SMS calls send.
     */
    @GET("v1/me/verifications/")
    Call<Verification> verification_confirm(
    );

    /**
     * The profile update uses v1_1 while user() reads from v1/me/, so a read-then-update round
     * trip crosses two prefixes.
     */
    @PATCH("v1_1/me/")
    Call<UserModel> user_update(
            @Body UserModel userModel
    );

    @GET("v1/me/settings/push/")
    Call<SettingPushModel> user_settings_push(
    );

    @PATCH("v1/me/settings/push/")
    Call<PhotoPrintFailResponse> user_settings_push_update(
            @Body SettingPushModel settingPushModel
    );

    /**
     * Mail and SMS verification each work in two steps: one call asks the server to send a code,
     * and the matching verify call under v1_1 submits it.
     */
    @POST("v1/verification/mail/")
    Call<PhotoPrintFailResponse> verification_mail(
            @Body Verification verification
    );

    @POST("v1_1/verification/mail/verify/")
    Call<PhotoPrintFailResponse> verification_mail_verify(
            @Body Verification verification
    );

    @POST("v1/verification/sms/")
    Call<PhotoPrintFailResponse> verification_sms(
            @Body Verification verification
    );

    @POST("v1_1/verification/sms/verify/")
    Call<PhotoPrintFailResponse> verification_sms_verify(
            @Body Verification verification
    );


    /**
     * Overloaded below: this v1 form takes filters and returns a paged ChildListResponse, while
     * the v1_1 form returns a plain list with no query at all.
     */
    @GET("v1/centers/{center_id}/children/")
    Call<ChildListResponse> child_list_in_center(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> params
    );

    /**
     * Overloaded: this form passes arbitrary filters, while the next one sends only page_size and
     * page, always both, since ints cannot be omitted.
     */
    @GET("v1/me/children/")
    Call<ChildListResponse> child_list(
            @QueryMap HashMap<String, String> paramData
    );

    @GET("v1/me/children/")
    Call<ChildListResponse> child_list(
            @Query("page_size") int pageSize,
            @Query("page") int page
    );

    /**
     * With no query parameters, the server decides how many children this returns; the result has
     * no paging envelope.
     */
    @GET("v1_1/centers/{center_id}/children/")
    Call<List<ChildModel>> child_list_in_center(
            @Path("center_id") long centerId
    );

    @POST("v1/children/")
    Call<ChildModel> child_create(
            @Body ChildModel child
    );

    @PATCH("v1/children/{id}/")
    Call<ChildModel> child_update(
            @Path("id") long id,
            @Body ChildModel child
    );

    /**
     * The path placeholder is named child_id here but id in child_update, and both are filled from
     * a long.
     */
    @DELETE("v1/children/{child_id}/")
    Call<PhotoPrintFailResponse> child_delete(
            @Path("child_id") long childId
    );

    /**
     * The result is parsed as ErrorExtra, so the caller reads the existence answer from fields of
     * that model instead of from a dedicated type.
     */
    @POST("v1/children/exists/")
    Call<ErrorExtra> child_exist(
            @Body Map<String, String> param
    );

    /**
     * The body map carries string fields for the new parent; the returned ChildChangeParentModel
     * describes the outcome.
     */
    @POST("v1/children/{child_id}/change-parent/")
    Call<ChildChangeParentModel> child_change_parent(
            @Path("child_id") long childId,
            @Body Map<String, String> param
    );

    /**
     * Values in the query map are Objects, so numbers and booleans go out as their toString()
     * text.
     */
    @GET("v1/centers/{center_id}/childcarechildren/")
    Call<List<ConnectionChildModel>> child_care_children(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * This path ends without a trailing slash, unlike the list path above, so the exact spelling
     * must be kept when the URL is compared on the server.
     */
    @GET("v1/centers/{center_id}/childcarechildren/count")
    Call<KidConnectionCountResponse> child_care_children_count(
            @Path("center_id") long centerId
    );

    /**
     * Two variants of "last report": this one scoped to a child, report_last scoped to a center;
     * both take free-form filters and return one ReportModel.
     */
    @GET("v1/children/{child_id}/reports/last/")
    Call<ReportModel> children_report_last(
            @Path("child_id") long childId,
            @QueryMap HashMap<String, String> queries
    );

    @GET("v1/centers/{center_id}/reports/last/")
    Call<ReportModel> report_last(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> queries
    );

    /**
     * Report and notice deletes sit side by side with the same shape, each returning the body as a
     * String.
     */
    @DELETE("v1/reports/{id}/")
    Call<String> report_delete(
            @Path("id") long id
    );

    @DELETE("v1/notices/{id}/")
    Call<String> notice_delete(
            @Path("id") long id
    );

    @POST("v1/reports/")
    Call<Void> report_create(
            @Body ReportModel report
    );

    @PATCH("v1/reports/{id}/")
    Call<ReportModel> report_update(
            @Path("id") long id,
            @Body ReportModel report
    );

    @POST("v1/notices/")
    Call<Void> notice_create(
            @Body NoticeModel notice
    );

    @PATCH("v1/notices/{id}/")
    Call<NoticeModel> notice_update(
            @Path("id") long id,
            @Body NoticeModel notice
    );

    /**
     * Report lists come from v1_2 while single-report reads and writes use v1, so list and item
     * calls differ in prefix.
     */
    @GET("v1_2/centers/{center_id}/reports/")
    Call<ReportListResponse> report_list(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> queries
    );

    @GET("v1_2/children/{child_id}/reports/")
    Call<ReportListResponse> children_report_list(
            @Path("child_id") long childId,
            @QueryMap HashMap<String, String> queries
    );

    /**
     * Leading slash: this path resolves from the host root, not under the base URL's path, and it
     * has no trailing slash.
     */
    @GET("/v1/centers/{center_id}/check-notice-talk")
    Call<NoticeTalkCountModel> notice_talk_count(
            @Path("center_id") long center_id
    );

    @GET("v1/centers/{center_id}/scheduled/count/")
    Call<CenterScheduledCount> get_center_scheduled_count(
            @Path("center_id") long centerId
    );

    @POST("v1_1/notices/{id}/comments/")
    Call<CommentModel> notice_comment_create(
            @Path("id") long noticeId,
            @Body CommentRequest comment
    );

    @DELETE("v1/notices/{id}/comments/{cid}/")
    Call<String> notice_comment_delete(
            @Path("id") long noticeId,
            @Path("cid") long commentId
    );

    @PATCH("v1/notices/{id}/comments/{cid}/")
    Call<CommentModel> notice_comment_update(
            @Path("id") long noticeId,
            @Path("cid") long commentId,
            @Body CommentRequest comment
    );

    /**
     * Fills {wr_id} with the notice id and posts the list of push targets carried in
     * NoticeSendPush.
     */
    @POST("v1/notices/{wr_id}/push/")
    Call<PhotoPrintFailResponse> notice_read_push(
            @Path("wr_id") long noticeId,
            @Body NoticeSendPush sendPushList
    );

    /**
     * Three overloads share this name: bulk send with an ArchiveSend body, send of one draft with
     * an edited ArchiveModel body, and send of one draft as stored with no body.
     */
    @POST("v1/drafts/send/")
    Call<PhotoPrintFailResponse> draftbox_send(
            @Body ArchiveSend archiveSend
    );

    @POST("v1/drafts/{post_id}/send/")
    Call<PhotoPrintFailResponse> draftbox_send(
            @Path("post_id") long postId,
            @Body ArchiveModel archiveModel
    );

    @POST("v1/drafts/{post_id}/send/")
    Call<PhotoPrintFailResponse> draftbox_send(
            @Path("post_id") long draftId
    );

    /**
     * Bulk delete goes through POST with an IdList body, while single delete below uses HTTP
     * DELETE on the item path.
     */
    @POST("v1/drafts/delete/")
    Call<PhotoPrintFailResponse> draftbox_delete(
            @Body IdList idList
    );

    @DELETE("v1/drafts/{post_id}/")
    Call<PhotoPrintFailResponse> draftbox_delete(
            @Path("post_id") long postId
    );

    /**
     * Posts draft ids to drafts/schedule; the single-item overload also sends the edited
     * ArchiveModel so changes are saved as part of the same request.
     */
    @POST("v1/drafts/schedule/")
    Call<PhotoPrintFailResponse> draftbox_to_scheduled_create(
            @Body IdList idList
    );

    @POST("v1/drafts/{post_id}/schedule/")
    Call<PhotoPrintFailResponse> draftbox_to_scheduled_create(
            @Path("post_id") long postId,
            @Body ArchiveModel archiveModel
    );

    /**
     * Bulk and single scheduled sends both take an ArchiveSend body; the single form also names
     * the post in the path.
     */
    @POST("v1/scheduled/send/")
    Call<PhotoPrintFailResponse> scheduled_send(
            @Body ArchiveSend archiveSend
    );

    @POST("v1/scheduled/{post_id}/send/")
    Call<PhotoPrintFailResponse> scheduled_send(
            @Path("post_id") long postId,
            @Body ArchiveSend archiveSend
    );

    /**
     * Posts scheduled ids to scheduled/draft, the reverse of draftbox_to_scheduled_create; the
     * single form sends no body.
     */
    @POST("v1/scheduled/draft/")
    Call<PhotoPrintFailResponse> scheduled_to_draft_create(
            @Body IdList idList
    );

    @POST("v1/scheduled/{post_id}/draft/")
    Call<PhotoPrintFailResponse> scheduled_to_draft_create(
            @Path("post_id") long postId
    );

    /**
     * Same split as the draft deletes: POST with IdList for many, DELETE on the item path for one.
     */
    @POST("v1/scheduled/delete/")
    Call<PhotoPrintFailResponse> scheduled_delete(
            @Body IdList idList
    );

    @DELETE("v1/scheduled/{post_id}/")
    Call<PhotoPrintFailResponse> scheduled_delete(
            @Path("post_id") long postId
    );

    /**
     * The child-level and center-level absent alarm times share the AbsentTimeData body; the child
     * form adds the child id to the path under the center.
     */
    @POST("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    Call<PhotoPrintFailResponse> attendance_set_absent_alarm_time_child(
            @Path("center_id") long centerId,
            @Path("child_id") long child_id,
            @Body AbsentTimeData absentTime);

    @POST("v1/centers/{center_id}/absent-alarm-time/")
    Call<PhotoPrintFailResponse> attendance_set_absent_alarm_time_center(
            @Path("center_id") long centerId,
            @Body AbsentTimeData absentTime);

    /**
     * Reads back the center-level value that attendance_set_absent_alarm_time_center writes, on
     * the same path with GET.
     */
    @GET("v1/centers/{center_id}/absent-alarm-time/")
    Call<AbsentTimeData> attendance_absent_alarm_time_center_read(
            @Path("center_id") long centerId
    );

    @GET("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    Call<AbsentTimeData> attendance_absent_alarm_time_child_read(
            @Path("center_id") long centerId,
            @Path("child_id") long child_id
    );

    /**
     * Same GET path as attendance_checkList_day_for_one_class; only the declared return type
     * differs, so the query map must ask for the shape that type expects, or parsing fails.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    Call<List<AttendanceMemberDetail>> attendance_book_list_for_one_class(
            @Path("center_id") long centerId,
            @Path("class_id") long classId,
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * Ends with a trailing slash, while attendance_checkList_day_for_all_class uses the same path
     * without one; the two are distinct URLs.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/")
    Call<List<AttendanceMemberDetail>> attendance_book_list_for_all_class(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Object> prams
    );

    @POST("v1/attendance-books/")
    Call<AttendanceMember> attendance_book_create(
            @Body AttendanceCreateMember attendanceCreateMember
    );

    /**
     * Year and month are Strings placed in the path as given, so the caller controls their format
     * (such as zero padding); a null value throws before sending.
     */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/")
    Call<AttendanceMember> attendance_book_update(
            @Path("cls") long classId,
            @Path("year") String year,
            @Path("month") String month,
            @Body AttendanceCreateMember attendanceCreateMember
    );

    /**
     * Removes the book for one class and month; the same year and month rules as
     * attendance_book_update apply.
     */
    @DELETE("v1/attendance-books/{cls}/{year}/{month}/")
    Call<PhotoPrintFailResponse> attendance_book_delete(
            @Path("cls") long classId,
            @Path("year") String year,
            @Path("month") String month
    );

    /**
     * The day-list paths have no trailing slash and return a monthly map rather than per-child
     * rows.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/day-list")
    Call<AttendanceCheckMonthlyMap> attendance_checkList_month_for_all_class(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Object> prams
    );

    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/day-list")
    Call<AttendanceCheckMonthlyMap> attendance_checkList_month_for_one_class(
            @Path("center_id") long centerId,
            @Path("class_id") long classId,
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * Returns day statuses from the one-class book path; see attendance_book_list_for_one_class
     * for the shared URL.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    Call<ArrayList<AttendanceStatus>> attendance_checkList_day_for_one_class(
            @Path("center_id") long centerId,
            @Path("class_id") long classId,
            @QueryMap HashMap<String, Object> prams
    );

    @GET("v1/centers/{center_id}/attendance-books/classes")
    Call<ArrayList<AttendanceStatus>> attendance_checkList_day_for_all_class(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * Marks attendance across classes with a free-form map body; the DELETE overload of
     * attendance_check clears attendance on the same center path.
     */
    @PATCH("v1/centers/{center_id}/attendances/")
    Call<ArrayList<AttendanceStatus>> attendance_check_mapList_for_all_class(
            @Path("center_id") long centerId,
            @Body HashMap<String, Object> prams
    );

    /**
     * The day is an int here but a String in attendance_check_for_parent; Retrofit writes both as
     * decimal text in the path.
     */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    Call<ArrayList<AttendanceStatus>> attendance_check(
            @Path("cls") long classId,
            @Path("year") String year,
            @Path("month") String month,
            @Path("day") int day,
            @Body ArrayList<AttendanceStatus> attendanceStatusArrayList
    );

    /**
     * Same PATCH path as attendance_check with a list of maps as the body, for callers that send
     * only some fields per child.
     */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    Call<ArrayList<AttendanceStatus>> attendance_check_mapList(
            @Path("cls") long classId,
            @Path("year") String year,
            @Path("month") String month,
            @Path("day") int day,
            @Body ArrayList<HashMap<String, Object>> prams
    );

    /**
     * Updates one child's entry for one day; year, month and day are all Strings here, so the
     * caller formats them.
     */
    @PATCH("v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/")
    Call<AttendanceStatus> attendance_check_for_parent(
            @Path("class_id") long class_id,
            @Path("year") String year,
            @Path("month") String month,
            @Path("day") String day,
            @Path("child_id") long childId,
            @Body Attendance attendance
    );

    @HTTP(method = "DELETE", path = "v1/centers/{center_id}/attendances/", hasBody = true)
    Call<PhotoPrintFailResponse> attendance_check(
            @Path("center_id") long centerId,
            @Body HashMap<String, Object> prams
    );

    /**
     * Reads the same center attendances path that the bulk PATCH and DELETE calls write.
     */
    @GET("v1/centers/{center_id}/attendances/")
    Call<ArrayList<Attendance>> get_center_attendances_for_parent(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Object> prams
    );

    @GET("v1/centers/{center_id}/attendance-books/classes/children/statistics")
    Call<AttendanceStatistics> attendance_statistics_month_for_all_class(
            @Path("center_id") long centerId,
            @QueryMap Map<String, Object> prams
    );

    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/children/statistics")
    Call<AttendanceStatistics> attendance_statistics_month_for_one_class(
            @Path("center_id") long centerId,
            @Path("class_id") long classId,
            @QueryMap Map<String, Object> prams
    );

    /**
     * Creates, deletes and reads one per-user setting on a single path; the three verbs carry the
     * action.
     */
    @POST("v1/me/no-attendance-guide/")
    Call<PhotoPrintFailResponse> attendance_notification_setting_create();

    @DELETE("v1/me/no-attendance-guide/")
    Call<PhotoPrintFailResponse> attendance_notification_setting_delete();

    @GET("v1/me/no-attendance-guide/")
    Call<PhotoPrintFailResponse> attendance_notification_setting_read();

    /**
     * Leading slash makes this resolve from the host root, unlike the other attendance record
     * calls; the body is a raw HashMap, and class_id and date go in the query string.
     */
    @POST("/v1/attendance/records/sign_all/")
    Call<PhotoPrintFailResponse> attendance_sign_all(
            @Body HashMap prams,
            @Query("class_id") long classId,
            @Query("date") String date
    );

    /**
     * POST whose values all travel as query parameters; Retrofit sends an empty body, and null map
     * entries throw.
     */
    @POST("v1/attendance/records/request_time/")
    Call<PhotoPrintFailResponse> attendance_request_time(
            @QueryMap HashMap<String, Object> prams
    );

    @POST("v1/attendance/records/request_time_all/")
    Call<PhotoPrintFailResponse> attendance_request_time_all(
            @QueryMap HashMap<String, Object> prams
    );

    @POST("v1/attendance/records/request_sign/")
    Call<PhotoPrintFailResponse> attendance_request_sign(
            @QueryMap HashMap<String, Object> prams
    );

    @POST("v1/attendance/records/request_sign_all/")
    Call<PhotoPrintFailResponse> attendance_request_sign_all(
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * Lists the records that the request_time and request_sign calls create, filtered by the query
     * map.
     */
    @GET("v1/attendance/records/")
    Call<AttendanceRecordList> attendance_request_list(
            @QueryMap HashMap<String, Object> prams
    );

    /**
     * A null country is omitted from the query string rather than sent as text.
     */
    @GET("v1/attendance/partners/")
    Call<Partner[]> attendance_e_partners(@Query("country") String country);

    @GET("/v1/centers/{center_id}/attendance/partner/")
    Call<Partner> attendance_e_partner(
            @Path("center_id") long center_id
    );

    /**
     * One POST both creates and replaces the center's partner, so there is no separate update
     * call.
     */
    @POST("v1/centers/{center_id}/attendance/partner/")
    Call<PhotoPrintFailResponse> attendance_e_partner_insert_update(
            @Path("center_id") long center_id,
            @Body() Partner paymentParner
    );

    /**
     * Readers are listed and added under a center but deleted by reader id alone at the root
     * readers path.
     */
    @GET("/v1/centers/{center_id}/attendance/readers/")
    Call<Reader[]> attendance_e_readers(
            @Path("center_id") long center_id
    );

    @POST("/v1/centers/{center_id}/attendance/readers/")
    Call<Reader> attendance_e_readers_insert(
            @Path("center_id") long center_id,
            @Body() Reader reader
    );

    @DELETE("/v1/attendance/readers/{reader_id}/")
    Call<PhotoPrintFailResponse> attendance_e_readers_delete(
            @Path("reader_id") long reader_id
    );

    /**
     * Tags follow the same pattern as readers: listed and added under center and child, deleted by
     * tag id.
     */
    @GET("/v1/centers/{center_id}/children/{child_id}/tags/")
    Call<Tag[]> attendance_e_tags(
            @Path("center_id") long center_id,
            @Path("child_id") long child_id
    );

    @POST("/v1/centers/{center_id}/children/{child_id}/tags/")
    Call<Tag> attendance_e_tag_insert(
            @Path("center_id") long center_id,
            @Path("child_id") long child_id,
            @Body() Tag tag
    );

    @DELETE("/v1/tags/{tag_id}/")
    Call<PhotoPrintFailResponse> attendance_e_tag_delete(
            @Path("tag_id") long tag_id
    );

    /**
     * Uses v1_2 for the children-with-tags listing while single-tag calls use v1.
     */
    @GET("/v1_2/centers/{center_id}/children/tags/")
    Call<TagChild[]> attendance_e_tag_children(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, Object> prams
    );

    @GET("/v1/centers/{center_id}/employments/")
    Call<EmployMentList> employment_list(
            @Path("center_id") long center_id,
            @QueryMap Map<String, String> prams
    );

    /**
     * The placeholder is named child_id, but it fills the teachers path segment; the response is a
     * cursor-based list type.
     */
    @GET("/v1/teachers/{child_id}/employments/")
    Call<EmployMentListCursor> employmen_list_in_center(
            @Path("child_id") long child_id,
            @QueryMap Map<String, String> prams
    );

    @POST("/v1/employments/")
    Call<EmployMentModel> employment_create(
            @Body EmployMentModel employ_info
    );

    /**
     * Placeholder {teacher} is filled with the id of the employment to update.
     */
    @PATCH("/v1/employments/{teacher}/")
    Call<EmployMentModel> employment_update(
            @Path("teacher") long teacher,
            @Body EmployMentModel employ_info
    );

    @POST("/v1/employments/{employ_id}/cancel/")
    Call<PhotoPrintFailResponse> employment_cancel(
            @Path("employ_id") long employ_id
    );

    /**
     * employment_accept and employment_acceptAll send the same request to the same path; they
     * differ only in name.
     */
    @POST("/v1/employments/accept/")
    Call<PhotoPrintFailResponse> employment_accept(
            @Body ArrayList<AcceptModel> employ_accept
    );

    @POST("/v1/employments/accept/")
    Call<PhotoPrintFailResponse> employment_acceptAll(
            @Body ArrayList<AcceptModel> employ_accept
    );

    @POST("/v1/employments/{teacher}/reject/")
    Call<PhotoPrintFailResponse> employment_reject(
            @Path("teacher") long teacher
    );

    @POST("/v1/employments/{teacher}/out/")
    Call<PhotoPrintFailResponse> employment_out(
            @Path("teacher") long teacher
    );

    /**
     * The type value goes in the query string, and a null type is omitted; the response returns
     * the created invitations.
     */
    @POST("/v1/invitations/multi/")
    Call<ArrayList<InviteModel>> invite_create(
            @Body ArrayList<InviteModel> inviteModels,
            @Query("type") String type
    );

    @POST("/v1/recommendations/multi/")
    Call<PhotoPrintFailResponse> recommendations_create(
            @Body ArrayList<InviteModel> inviteModels
    );

    /**
     * The delete returns the removed invitation as InviteModel, not a status body.
     */
    @DELETE("/v1/invitations/{id}/")
    Call<InviteModel> invite_delete(
            @Path("id") long invitation_id
    );

    @GET("/v1/invitations/")
    Call<InviteList> invite_list_query(
            @QueryMap Map<String, String> prams
    );

    /**
     * Returns only ids, as Longs, for the date given in date_written.
     */
    @GET("v1/classes/{class_id}/reports/children/")
    Call<ArrayList<Long>> class_written_report_list(
            @Path("class_id") long classId,
            @Query("date_written") String date_written
    );

    @GET("/v1/classes/{class_id}/enrollments/")
    Call<EnrollmentList> class_enrollment_list(
            @Path("class_id") long classId,
            @QueryMap Map<String, String> prams
    );

    /**
     * Overloaded: center-scoped with filters here, and at the root enrollments path with explicit
     * page_size and page in the next method.
     */
    @GET("/v1/centers/{center_id}/enrollments/")
    Call<EnrollmentList> enrollment_list(
            @Path("center_id") long center_id,
            @QueryMap Map<String, String> prams
    );

    @GET("/v1/enrollments/")
    Call<EnrollmentList> enrollment_list(
            @Query("page_size") int pageSize,
            @Query("page") int page
    );

    @GET("/v1/children/{child_id}/enrollments/")
    Call<EnrollmentListCursor> enrollments_list_in_center(
            @Path("child_id") long child_id,
            @QueryMap Map<String, String> prams
    );

    /**
     * The body carries the enrollment and the child id goes in the query string; a long is always
     * sent.
     */
    @POST("/v1/enrollments/")
    Call<EnrollmentModel> enrollment_create(
            @Body EnrollmentModel enrollment_info,
            @Query("child") long child_id
    );

    /**
     * The placeholder is named child, but the value filled in is the enrollment id.
     */
    @PATCH("/v1/enrollments/{child}/")
    Call<EnrollmentModel> enrollment_update(
            @Path("child") long enrollment_id,
            @Body EnrollmentModel enrollment_info
    );

    @POST("/v1/enrollments/{enroll_id}/cancel/")
    Call<PhotoPrintFailResponse> enrollment_cancel(
            @Path("enroll_id") long enrollment_id
    );

    @POST("/v1/enrollments/{child}/reject/")
    Call<PhotoPrintFailResponse> enrollment_reject(
            @Path("child") long enrollment_id
    );

    @POST("/v1/enrollments/{child}/out/")
    Call<PhotoPrintFailResponse> enrollment_out(
            @Path("child") long enrollment_id
    );

    /**
     * Move, add and out calls come in class-scoped and center-scoped forms, each with an
     * EnrollMentMove body naming the enrollments.
     */
    @POST("/v1/classes/{class_id}/enrollments/move/")
    Call<PhotoPrintFailResponse> enrollment_move_classes_all(
            @Path("class_id") long class_id,
            @Body EnrollMentMove enrollmentMove
    );

    @POST("/v1/centers/{center_id}/enrollments/move/")
    Call<PhotoPrintFailResponse> enrollment_move_classes(
            @Path("center_id") long center_id,
            @Body EnrollMentMove enrollmentMove
    );


    @POST("/v1/classes/{class_id}/enrollments/add/")
    Call<PhotoPrintFailResponse> enrollment_add_classes_all(
            @Path("class_id") long class_id,
            @Body EnrollMentMove enrollmentMove
    );

    @POST("/v1/centers/{center_id}/enrollments/add/")
    Call<PhotoPrintFailResponse> enrollment_add_classes(
            @Path("center_id") long center_id,
            @Body EnrollMentMove enrollmentMove
    );

    @POST("/v1/centers/{center_id}/enrollments/out/")
    Call<PhotoPrintFailResponse> enrollments_out_all(
            @Path("center_id") long center_id,
            @Body EnrollMentMove enrollmentMove
    );


    /**
     * Takes a list so several enrollments can be accepted in one POST.
     */
    @POST("/v1/enrollments/accept/")
    Call<PhotoPrintFailResponse> enrollment_accept(
            @Body ArrayList<AcceptModel> enrollment_accept
    );

    @POST("/v1/teachers/cheers/")
    Call<TeacherCheers> teacher_cheers(
            @Body TeacherCheers teacherCheers
    );

    @GET("v1/instructors/{inst_id}/contracts/")
    Call<ContractList> contract_list(
            @Path("inst_id") long instructorId,
            @QueryMap Map<String, String> prams
    );

    @POST("v1/contracts/")
    Call<ContractModel> contract_create(
            @Body ContractModel contractModel
    );

    @POST("v1/contracts/{contract_id}/out/")
    Call<PhotoPrintFailResponse> contract_out(
            @Path("contract_id") long contractId
    );

    /**
     * An ArrayList query value is written as one repeated parameter per element, so contracts 3
     * and 7 become contracts=3&contracts=7; a null list is left out.
     */
    @POST("v1/centers/{center_id}/contracts/move/")
    Call<PhotoPrintFailResponse> contract_move(
            @Path("center_id") long centerId,
            @Query("contracts") ArrayList<Integer> contracts,
            @Query("activity_id") long activityId
    );

    @GET("v1/afterschool/courses/")
    Call<CourseModel[]> course_list();

    @GET("v1/afterschool/courses/{course_id}/programs/")
    Call<ProgramList> course_program_list(
            @Path("course_id") long courseId,
            @QueryMap Map<String, String> prams
    );

    /**
     * Three overloads of get_weather hit the same path: one by the fpos value, one by q and lcode,
     * and one with an arbitrary query map.
     */
    @GET("v1/weather/")
    Call<WeatherModel> get_weather(
            @Query("fpos") String fopos
    );

    /**
     * Null arguments are dropped from the query string, so either parameter may be left out.
     */
    @GET("v1/weather/")
    Call<WeatherModel> get_weather(
            @Query("q") String query,
            @Query("lcode") String language
    );


    @GET("v1/weather/")
    Call<WeatherModel> get_weather(
            @QueryMap Map<String, String> options
    );

    /**
     * The response is parsed into a raw HashMap, so the caller must cast the values it reads.
     */
    @GET("v1/clients/settings/keys/")
    Call<HashMap> get_private_key();

    @GET("v1/afterschool/programs/{program_id}/materials/")
    Call<MaterialList> course_program_material_list(
            @Path("program_id") long programId,
            @QueryMap Map<String, String> prams
    );

    /**
     * The board string becomes a path segment and is percent-encoded, so a slash in it is encoded
     * rather than adding a segment.
     */
    @GET("v1/children/{child_id}/{board}/images/")
    Call<ActivityTemplateImageList> get_last_photo(
            @Path("child_id") long child_id,
            @Path("board") String board,
            @QueryMap Map<String, String> prams
    );

    /**
     * Overloads: without filters, or with a query map for paging or narrowing; both return the
     * posts as a list.
     */
    @GET("v1/children/{child_id}/records/posts/")
    Call<ArrayList<PostsInfo>> get_memory(
            @Path("child_id") long child_id
    );

    @GET("v1/children/{child_id}/records/posts/")
    Call<ArrayList<PostsInfo>> get_memory(
            @Path("child_id") long child_id,
            @QueryMap Map<String, String> param
    );

    @GET("v1/membership/file-export/")
    Call<ArrayList<FileExport>> get_fileExportList();

    /**
     * Creates an export order and returns it; get_fileExportList and fileExport_delete work on the
     * same orders.
     */
    @POST("v1/membership/file-export/")
    Call<FileExport> order_file_export(
            @Body OrderFileExport orderFileExport
    );

    /**
     * Sends the Consume body and the payload string together in one POST; a null payload is
     * omitted from the query string.
     */
    @POST("v1/membership/file-export/consume/")
    Call<PhotoPrintFailResponse> order_verifyPayload(
            @Body Consume param,
            @Query("payload") String payload
    );

    @DELETE("v1/membership/file-export/{order_id}/")
    Call<PhotoPrintFailResponse> fileExport_delete(
            @Path("order_id") long order_id
    );

    /**
     * The map is sent as a JSON object of string pairs in the PATCH body for the given order.
     */
    @PATCH("v1/membership/file-export/{order_id}/")
    Call<PhotoPrintFailResponse> send_email(
            @Path("order_id") long order_id,
            @Body HashMap<String, String> mail_address
    );

    /**
     * Three endpoints convert an attached file into images, one each for activity reports, reports
     * and notices, sharing the DocumentImageConvert result.
     */
    @GET("v1/activity-reports/files/{file_id}/images/")
    Call<DocumentImageConvert> activityReportFileToImages(
            @Path("file_id") long fileId
    );

    @GET("v1/reports/files/{file_id}/images/")
    Call<DocumentImageConvert> reportFileToImages(
            @Path("file_id") long fileId
    );

    @GET("v1/notices/files/{file_id}/images/")
    Call<DocumentImageConvert> noticeFileToImages(
            @Path("file_id") long fileId
    );

    @POST("v1/grammar-checker/")
    Call<GrammarChecker> grammar_check(
            @Body HashMap<String, Object> param
    );

    /**
     * The list path has no trailing slash, while create, update and delete use stbs/ with one, so
     * the spellings differ.
     */
    @GET("v1/me/stbs")
    Call<ArrayList<IptvDeviceData>> iptv_device_list(

    );

    @POST("v1/activity-reports/")
    Call<ActivityReportModel> activity_report_create(
            @Body ActivityReportModel report
    );

    @PATCH("v1/activity-reports/{report_id}/")
    Call<ActivityReportModel> activity_report_update(
            @Path("report_id") long reportId,
            @Body ActivityReportModel report
    );

    @GET("v1/activity-reports/{report_id}/")
    Call<ActivityReportModel> activity_report_read(
            @Path("report_id") long reportId
    );

    @DELETE("v1/activity-reports/{report_id}/")
    Call<String> activity_report_delete(
            @Path("report_id") long reportId
    );

    @GET("v1/activities/{activity_id}/activity-reports/")
    Call<ActivityReportList> activity_report_list(
            @Path("activity_id") long activityId,
            @QueryMap Map<String, String> prams
    );

    @POST("v1/me/stbs/")
    Call<IptvDeviceData> iptv_device_list_create(
            @Body IptvDeviceData iptvdata
    );

    /**
     * Set-top boxes are keyed by a String id in the path; a null value throws before sending.
     */
    @DELETE("v1/me/stbs/{said}/")
    Call<PhotoPrintFailResponse> iptv_device_list_del(
            @Path("said") String said
    );

    @PATCH("v1/me/stbs/{said}/")
    Call<IptvDeviceData> iptv_device_list_update(
            @Path("said") String said,
            @Body IptvDeviceData iptvDeviceData
    );

    /**
     * Leading slash: the datacall statistic and setting paths resolve from the host root, while
     * the log, last and datacall posts do not.
     */
    @GET("/v1/centers/{center_id}/datacall/statistic")
    Call<Statistic> datacall_statistic(
            @Path("center_id") long centerId
    );


    @GET("/v1/centers/{center_id}/datacall/setting")
    Call<ConsultationSettingInfo> datacall_consultation_setting(
            @Path("center_id") long centerId
    );

    /**
     * Setting create is a POST and update is a PATCH on the same path; both return the stored
     * ConsultationSettingInfo.
     */
    @POST("/v1/centers/{center_id}/datacall/setting")
    Call<ConsultationSettingInfo> datacall_consultation_setting_create(
            @Path("center_id") long centerId,
            @Body ConsultationSettingInfo consultationSettingInfo
    );

    @PATCH("/v1/centers/{center_id}/datacall/setting")
    Call<ConsultationSettingInfo> datacall_consultation_setting_update(
            @Path("center_id") long centerId,
            @Body ConsultationSettingInfo consultationSettingInfo
    );

    @GET("v1/centers/{center_id}/datacall/log")
    Call<RecentHistoryList> datacall_recent_history_log(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    /**
     * Returns a DataCall, which datacallLog can then post to the log path.
     */
    @POST("v1/centers/{center_id}/datacall")
    Call<DataCall> datacall(
            @Path("center_id") long centerId,
            @Body DataCallInfo dataCallInfo
    );

    @POST("v1/centers/{center_id}/datacall/log")
    Call<PhotoPrintFailResponse> datacallLog(
            @Path("center_id") long centerId,
            @Body DataCall dataCall
    );

    /**
     * device_id is a query value, and a null id is left out of the query string.
     */
    @GET("v1/centers/{center_id}/datacall/last")
    Call<List<RecentHistory>> datacall_recent_history_last(
            @Path("center_id") long centerId,
            @Query("device_id") String device_id
    );

    /**
     * Same segments as the first child_list_in_center but with a leading slash and a different
     * response type, CallUserList.
     */
    @GET("/v1/centers/{center_id}/children/")
    Call<CallUserList> datacall_childlist(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/centers/{center_id}/devices")
    Call<List<DeviceModel>> datacall_devices(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, Long> param
    );

    /**
     * The v1_2 employments list returns a plain List, unlike the v1 EmployMentList wrapper.
     */
    @GET("/v1_2/centers/{center_id}/employments/")
    Call<List<EmploymentModel>> datacall_employments(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    @GET("/v1/centers/{center_id}/datacall/check")
    Call<OverCall> kinolinkCheckOverCall(
            @Path("center_id") long centerId
    );

    @GET("v1/centers/{center_id}/")
    Call<CenterModel> center(
            @Path("center_id") long centerId
    );

    /**
     * A null ifMatch header is omitted; when present, it lets the server reject the update if the
     * draft changed since it was read.
     */
    @PATCH("v1/drafts/{post_id}/")
    Call<ArchiveModel> draftbox_update(
            @Header("If-Match") String ifMatch,
            @Path("post_id") long archive_id,
            @Body ArchiveModel archiveModel
    );

    /**
     * type is sent as its own query parameter; if the map also holds a type key, both appear in
     * the URL.
     */
    @GET("v1/drafts/")
    Call<ArchiveList> draftbox_list(
            @QueryMap HashMap<String, String> param,
            @Query("type") String type
    );

    /**
     * Draft and scheduled creation use v1_1, while their list, read and update calls use v1.
     */
    @POST("v1_1/drafts/")
    Call<PhotoPrintFailResponse> draftbox_create(
            @Body ArchiveModel archiveModel
    );

    @GET("v1/drafts/{post_id}/")
    Call<ArchiveModel> draftbox_read(
            @Path("post_id") long archiveId
    );

    /**
     * Same If-Match rule as draftbox_update, applied to scheduled posts.
     */
    @PATCH("v1/scheduled/{post_id}/")
    Call<ArchiveModel> scheduled_update(
            @Header("If-Match") String ifMatch,
            @Path("post_id") long archive_id,
            @Body ArchiveModel archiveModel
    );

    @GET("v1/scheduled/")
    Call<ArchiveList> scheduled_list(
            @QueryMap HashMap<String, String> param,
            @Query("type") String type
    );

    @POST("v1_1/scheduled/")
    Call<PhotoPrintFailResponse> scheduled_create(
            @Body ArchiveModel scheduledModel
    );

    @GET("v1/scheduled/{post_id}/")
    Call<ArchiveModel> scheduled_read(
            @Path("post_id") long archiveId
    );


    @GET("v1/centers/{center_id}/notices/")
    Call<NoticeList> notice_list(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/notices/{id}/")
    Call<NoticeModel> notice_read(
            @Path("id") long noticeId
    );

    /**
     * Posting to read marks the notice as read for the current user; notice_read only fetches it.
     */
    @POST("v1/notices/{id}/read/")
    Call<PhotoPrintFailResponse> notice_read_confirm(
            @Path("id") long id
    );

    /**
     * page and page_size are ints, so both are always sent.
     */
    @GET("v1/notices/{id}/parents/")
    Call<NoticeParentList> notice_read_parents(
            @Path("id") long id,
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    /**
     * No trailing slash; this lists the notices held in one folder with the given filters.
     */
    @GET("v1/centers/{center_id}/folders/{folder_id}/notices")
    Call<NoticeList> notice_assigned_to_folder(
            @Path("center_id") long center_id,
            @Path("folder_id") long folder_id,
            @QueryMap HashMap<String, String> param
    );

    @POST("v1/centers/{center_id}/notices/{notice_id}/folder")
    Call<PhotoPrintFailResponse> selected_folders(
            @Path("center_id") long center_id,
            @Path("notice_id") long post_id,
            @Body FolderModel folderModel
    );

    /**
     * Pin and unpin are both POSTs; pin carries a PinModel body, and unpin sends an empty body.
     */
    @POST("v1/centers/{center_id}/notices/{notice_id}/pin")
    Call<PhotoPrintFailResponse> pin_notice_create(
            @Path("center_id") long center_id,
            @Path("notice_id") long notice_id,
            @Body PinModel pinModel
    );

    @POST("v1/centers/{center_id}/notices/{notice_id}/unpin")
    Call<PhotoPrintFailResponse> pin_notice_delete(
            @Path("center_id") long center_id,
            @Path("notice_id") long notice_id
    );

    @GET("v1/centers/{center_id}/notices/pins")
    Call<ArrayList<PinNoticeModel>> pin_notice_list(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, String> param
    );

    /**
     * Alert templates are listed and written under a center but read, modified and deleted by
     * alert id alone.
     */
    @GET("v1/centers/{center_id}/templates/alerts/")
    Call<ArrayList<UrgentNotice>> urgent_notice_list(
            @Path("center_id") long centerId
    );

    @GET("v1/templates/alerts/{alert_id}/")
    Call<UrgentNotice> urgent_notice_read(
            @Path("alert_id") long alertId
    );

    @POST("v1/centers/{center_id}/templates/alerts/")
    Call<PhotoPrintFailResponse> urgent_notice_write(
            @Path("center_id") long centerId,
            @Body UrgentNotice urgentNotice
    );

    /**
     * The modify call takes an If-Match header like the draft and scheduled updates.
     */
    @PATCH("v1/templates/alerts/{alert_id}/")
    Call<PhotoPrintFailResponse> urgent_notice_modify(
            @Header("If-Match") String ifMatch,
            @Path("alert_id") long alertId,
            @Body UrgentNotice urgentNotice
    );

    @DELETE("v1/templates/alerts/{alert_id}/")
    Call<PhotoPrintFailResponse> urgent_notice_delete(
            @Path("alert_id") long alertId
    );

    /**
     * Notice and news comment lists take only page, while report, album and open-board lists take
     * an Integer map.
     */
    @GET("v1/notices/{id}/comments/")
    Call<CommentListResponse> notice_comment_list(
            @Path("id") long id,
            @Query("page") int page
    );

    @GET("v1/reports/{id}/")
    Call<ReportModel> report_read(
            @Path("id") long id
    );

    @POST("v1/reports/{id}/read/")
    Call<PhotoPrintFailResponse> report_read_confirm(
            @Path("id") long id
    );

    /**
     * Posts to push with an empty body, unlike notice_read_push, which sends a target list.
     */
    @POST("v1/reports/{id}/push/")
    Call<PhotoPrintFailResponse> report_read_push(
            @Path("id") long id
    );

    @GET("v1/reports/{id}/comments/")
    Call<CommentListResponse> report_comment_list(
            @Path("id") long id,
            @QueryMap HashMap<String, Integer> param
    );

    @POST("v1_1/reports/{id}/comments/")
    Call<CommentModel> report_comment_create(
            @Path("id") long id,
            @Body CommentRequest comment
    );

    @PATCH("v1/reports/{id}/comments/{cid}/")
    Call<CommentModel> report_comment_update(
            @Path("id") long id,
            @Path("cid") long cid,
            @Body CommentRequest comment
    );

    @DELETE("v1/reports/{id}/comments/{cid}/")
    Call<String> report_comment_delete(
            @Path("id") long id,
            @Path("cid") long cid
    );

    /**
     * The survey item list and its count are separate endpoints; the count returns
     * CompletedMemberList, not a number.
     */
    @GET("v1/notices/{notice_id}/survey/poll/items/")
    Call<ArrayList<PollItem>> survey_completed_list(
            @Path("notice_id") long id
    );

    @GET("v1/notices/{notice_id}/survey/poll/items/count/")
    Call<CompletedMemberList> survey_completed_list_count(
            @Path("notice_id") long id
    );

    /**
     * Lists survey targets with filters in the map.
     */
    @GET("v1/notices/{notice_id}/survey/targets/")
    Call<UnCompletedMemberList> survey_uncompleted_list(
            @Path("notice_id") long id,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/notices/{notice_id}/survey/")
    Call<SurveyModel> survey_read(
            @Path("notice_id") long id
    );

    /**
     * The body is a string-to-Long map, and the response is the updated survey.
     */
    @POST("v1/notices/{notice_id}/survey/cancel/")
    Call<SurveyModel> survey_cancel(
            @Path("notice_id") long id,
            @Body HashMap<String, Long> param
    );

    @POST("v1/notices/{notice_id}/survey/push/")
    Call<PhotoPrintFailResponse> survey_send_push(
            @Path("notice_id") long id,
            @Body PollNotificationModel param
    );

    @POST("v1/notices/{notice_id}/survey/push_all/")
    Call<PhotoPrintFailResponse> survey_send_push_all(
            @Path("notice_id") long id
    );

    @POST("v1/notices/{notice_id}/survey/expire/")
    Call<SurveyModel> survey_expire(
            @Path("notice_id") long id
    );

    /**
     * Submits a Vote and returns the SurveyResult.
     */
    @POST("v1/notices/{notice_id}/survey/complete/")
    Call<SurveyResult> survey_complete(
            @Path("notice_id") long id,
            @Body Vote param
    );

    /**
     * The two literals join into globals{post_fix}/, so the placeholder sits inside the last
     * segment: postFix "_x" gives globals_x/, and its value is percent-encoded, slashes included.
     */
    @GET("v1_1/clients/settings/globals" + "{post_fix}/")
    Call<SettingModel> setting_globals(
            @Path("post_fix") String postFix,
            @QueryMap HashMap<String, Long> param
    );

    /**
     * News and its comments use leading-slash paths, so they resolve from the host root.
     */
    @GET("/v1/news/")
    Call<NewsList> news_list(
            @Query("page") int page
    );

    @GET("/v1/news/{id}/")
    Call<NewsModel> news_read(
            @Path("id") long id
    );

    @DELETE("/v1/news/{id}/comments/{cid}/")
    Call<String> news_comment_delete(
            @Path("id") long id,
            @Path("cid") long cid
    );

    @GET("/v1/news/{id}/comments/")
    Call<CommentListResponse> news_comment_list(
            @Path("id") long id,
            @Query("page") int page
    );

    @POST("/v1/news/{id}/comments/")
    Call<CommentModel> news_comment_create(
            @Path("id") long id,
            @Body CommentRequest comment
    );

    @PATCH("/v1/news/{id}/comments/{cid}/")
    Call<CommentModel> news_comment_update(
            @Path("id") long id,
            @Path("cid") long cid,
            @Body CommentRequest comment
    );

    /**
     * partner_code is an int path value, while the post and comment ids are longs.
     */
    @GET("/v1/partners/{partner_code}/posts/{id}/")
    Call<PartnerModel> partner_read(
            @Path("partner_code") int partnerCode,
            @Path("id") long id
    );

    @GET("/v1/partners/{partner_code}/posts/")
    Call<PartnerList> partner_list(
            @Path("partner_code") int partnerCode,
            @Query("page") int page
    );

    @DELETE("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    Call<String> partner_comment_delete(
            @Path("partner_code") int partnerCode,
            @Path("id") long id,
            @Path("cid") long cid
    );

    @GET("/v1/partners/{partner_code}/posts/{id}/comments/")
    Call<CommentListResponse> partner_comment_list(
            @Path("partner_code") int partnerCode,
            @Path("id") long id,
            @Query("page") int page
    );

    @POST("/v1/partners/{partner_code}/posts/{id}/comments/")
    Call<CommentModel> partner_comment_create(
            @Path("partner_code") int partnerCode,
            @Path("id") long id,
            @Body CommentRequest comment
    );

    @PATCH("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    Call<CommentModel> partner_comment_update(
            @Path("partner_code") int partnerCode,
            @Path("id") long id,
            @Path("cid") long cid,
            @Body CommentRequest comment
    );

    /**
     * Open-board posts and comments are all scoped under the center in the path; the item paths
     * have no trailing slash.
     */
    @GET("v1/centers/{center_id}/bbs/posts/")
    Call<OpenBoardListResponse> open_board_list(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/centers/{center_id}/bbs/posts/{post_id}")
    Call<OpenBoardModel> open_board_read(
            @Path("center_id") long centerId,
            @Path("post_id") long postId
    );

    /**
     * Returns Void, so the new post's id must come from a later list or read.
     */
    @POST("v1/centers/{center_id}/bbs/posts/")
    Call<Void> open_board_create(
            @Path("center_id") long centerId,
            @Body OpenBoardModel openBoardModel
    );

    @PATCH("v1/centers/{center_id}/bbs/posts/{post_id}")
    Call<OpenBoardModel> open_board_update(
            @Path("center_id") long centerId,
            @Path("post_id") long postId,
            @Body OpenBoardModel openBoardModel
    );

    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}")
    Call<String> open_board_delete(
            @Path("center_id") long centerId,
            @Path("post_id") long postId
    );

    @GET("v1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    Call<CommentListResponse> open_board_comment_list(
            @Path("center_id") long centerId,
            @Path("post_id") long postId,
            @QueryMap Map<String, Integer> param
    );

    /**
     * Comment create uses v1_1, while update and delete stay on v1.
     */
    @POST("v1_1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    Call<CommentModel> open_board_comment_create(
            @Path("center_id") long centerId,
            @Path("post_id") long postId,
            @Body CommentRequest comment
    );

    @PATCH("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    Call<CommentModel> open_board_comment_update(
            @Path("center_id") long centerId,
            @Path("post_id") long postId,
            @Path("cid") long cid,
            @Body CommentRequest comment
    );

    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    Call<String> open_board_comment_delete(
            @Path("center_id") long centerId,
            @Path("post_id") long postId,
            @Path("cid") long cid
    );

    @GET("v1/centers/{center_id}/option/")
    Call<CenterOptionModel> center_option(
            @Path("center_id") long centerId
    );

    /**
     * Lists the user's notifications as a LorsaLioList; alarm_center_delete removes one by id.
     */
    @GET("v1/me/notifications/")
    Call<LorsaLioList> alarm_center_list(
            @QueryMap Map<String, String> prams
    );

    @DELETE("v1/me/notifications/{noti_id}/")
    Call<PhotoPrintFailResponse> alarm_center_delete(
            @Path("noti_id") long noti_id
    );

    @GET("v1/templates/activity-images/")
    Call<ActivityTemplateImageList> activity_template_image_list(
            @QueryMap Map<String, String> prams
    );

    @GET("v1/centers/{center_id}/activities/")
    Call<ActivityList> activity_list(
            @Path("center_id") long centerId,
            @QueryMap Map<String, String> prams
    );

    @DELETE("v1/activities/{activity_id}/")
    Call<PhotoPrintFailResponse> activity_delete(
            @Path("activity_id") long id
    );

    /**
     * The update returns PhotoPrintFailResponse, while activity_create returns the created
     * ActivityModel.
     */
    @PATCH("v1/activities/{activity_id}/")
    Call<PhotoPrintFailResponse> activity_update(
            @Path("activity_id") long id,
            @Body ActivityModel param
    );

    @POST("v1/centers/{center_id}/activities/")
    Call<ActivityModel> activity_create(
            @Path("center_id") long center_id,
            @Body ActivityModel param
    );

    @POST("v1/centers/")
    Call<CenterModel> center_create(@Body CenterModel centerModel);

    @PATCH("v1/centers/{center_id}/")
    Call<CenterModel> center_update(
            @Path("center_id") long id,
            @Body CenterModel param
    );

    /**
     * Like child_exist, the answer is parsed as ErrorExtra.
     */
    @POST("v1/centers/exists/")
    Call<ErrorExtra> center_exist(
            @Body Map<String, String> param
    );

    @GET("v1/centers/")
    Call<CenterList> center_search(
            @QueryMap Map<String, String> param
    );

    /**
     * Invitations are listed per center with filters, or per class with no filters.
     */
    @GET("v1/centers/{center_id}/invitations/")
    Call<InviteList> center_invitations(
            @Path("center_id") long id,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/classes/{class_id}/invitations/")
    Call<InviteList> class_invitation_list(
            @Path("class_id") long id
    );

    /**
     * Two overloads: one names the center in the path, and one posts to the root classes path,
     * where the center must come from the ClassModel body.
     */
    @POST("v1/centers/{center_id}/classes/")
    Call<ClassModel> class_create(
            @Path("center_id") long id,
            @Body ClassModel param
    );

    @POST("v1/classes/")
    Call<ClassModel> class_create(
            @Body ClassModel param
    );

    @DELETE("v1/classes/{id}/")
    Call<String> class_delete(
            @Path("id") long id
    );

    @GET("v1/centers/{center_id}/classes/")
    Call<ClassListResponse> class_list(
            @Path("center_id") long id,
            @QueryMap HashMap<String, Integer> param
    );

    /**
     * The update body is a ClassCreateRequest, while create sends and returns ClassModel.
     */
    @PATCH("v1/classes/{id}/")
    Call<ClassModel> class_update(
            @Path("id") long id,
            @Body ClassCreateRequest classCreateRequest
    );

    @POST("v1/devices/")
    Call<DeviceModel> device_create(
            @Body DeviceModel device
    );

    /**
     * Devices are deleted by a String id, while device_create returns a DeviceModel.
     */
    @DELETE("v1/devices/{device_id}/")
    Call<PhotoPrintFailResponse> device_del(
            @Path("device_id") String deviceId
    );

    /**
     * The join lookups take no parameters except join_search and join_center_detail.
     */
    @GET("v1/address/countries/")
    Call<DialcodeList> join_countrycode();

    @GET("v1/address/korea-divisions/")
    Call<AddressList> join_address();

    @GET("v1/portal-centers/")
    Call<SearchList> join_search(
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/portal-centers/{center_id}/")
    Call<PortalCenterDetail> join_center_detail(
            @Path("center_id") long center_id
    );

    @GET("v1/join/dialcode/")
    Call<DialcodeModel> getdialcode(
    );

    /**
     * The teacher and admin lists use leading-slash paths; the instructor list below does not.
     */
    @GET("/v1/centers/{center_id}/teachers/")
    Call<TeacherList> teacher_list_in_center(
            @Path("center_id") long centerId,
            @QueryMap Map<String, String> prams
    );

    @GET("/v1/centers/{center_id}/admins/")
    Call<List<AdminModel>> admin_list_in_center(
            @Path("center_id") long centerId,
            @QueryMap Map<String, String> prams
    );

    @GET("v1/centers/{center_id}/instructors/")
    Call<InstructorList> instructor_list_in_center(
            @Path("center_id") long centerId,
            @QueryMap Map<String, String> prams
    );

    @GET("v1/centers/{center_id}/folders")
    Call<ArrayList<FolderModel>> folder_name_list(
            @Path("center_id") long centerId,
            @QueryMap HashMap<String, String> param
    );

    @POST("v1/centers/{center_id}/folders")
    Call<PhotoPrintFailResponse> folder_create(
            @Path("center_id") long centerId,
            @Body FolderModel folderModel
    );

    @PATCH("v1/centers/{center_id}/folders/{folder_id}")
    Call<PhotoPrintFailResponse> folder_update(
            @Path("center_id") long centerId,
            @Path("folder_id") long folderId,
            @Body FolderModel folderModel
    );

    /**
     * Posts the whole list in the desired order; the order of elements in the list carries the
     * display order.
     */
    @POST("v1/centers/{center_id}/folders/display-order")
    Call<PhotoPrintFailResponse> folder_order(
            @Path("center_id") long centerId,
            @Body List<FolderModel> folderModel
    );

    @DELETE("v1/centers/{center_id}/folders/{folder_id}")
    Call<PhotoPrintFailResponse> folder_delete(
            @Path("center_id") long centerId,
            @Path("folder_id") long folderId
    );

    /**
     * Office hours follow list, create, delete and PATCH-update under the center, keyed by id.
     */
    @GET("v1/centers/{center_id}/office-hours/")
    Call<ArrayList<WorkTimeModel>> worktime_list(
            @Path("center_id") long centerId
    );

    @POST("v1/centers/{center_id}/office-hours/")
    Call<WorkTimeModel> worktime_create(
            @Path("center_id") long centerId,
            @Body WorkTimeModel workTimeModel
    );

    @DELETE("v1/centers/{center_id}/office-hours/{id}/")
    Call<PhotoPrintFailResponse> worktime_delete(
            @Path("center_id") long centerId,
            @Path("id") long id
    );

    @PATCH("v1/centers/{center_id}/office-hours/{id}/")
    Call<WorkTimeModel> worktime_update(
            @Path("center_id") long centerId,
            @Path("id") long id,
            @Body WorkTimeModel workTimeModel
    );

    /**
     * Medication and return-home create, list and read use v1_1, while reply and delete use v1.
     */
    @POST("v1_1/medications/")
    Call<Void> medication_create(
            @Body MedicationModel medicationModel
    );

    @GET("v1_1/centers/{center_id}/medications/")
    Call<MedicationList> medication_list(
            @Path("center_id") long centerId,
            @QueryMap Map<String, Long> param
    );

    @GET("v1_1/medications/{id}/")
    Call<MedicationModel> medication_read(
            @Path("id") long id
    );

    @POST("v1_1/return-home/")
    Call<ReturnHomeModel> returnhome_create(
            @Body ReturnHomeModel returnHomeModel
    );

    @GET("v1_1/centers/{center_id}/return-home/")
    Call<ReturnHomeList> returnhome_list(
            @Path("center_id") long centerId,
            @QueryMap Map<String, Long> param
    );

    @GET("v1_1/return-home/{id}/")
    Call<ReturnHomeModel> returnhome_read(
            @Path("id") long id
    );

    /**
     * The reply is created by POST and changed by PATCH on the same path, both carrying
     * MedicationReport.
     */
    @POST("v1/medications/{id}/reply/")
    Call<MedicationReport> medication_reply(
            @Path("id") long id,
            @Body MedicationReport medicationReport
    );

    /**
     * The return-home reply posts no body; the id alone identifies it.
     */
    @POST("v1/return-home/{id}/reply/")
    Call<PhotoPrintFailResponse> returnhome_reply(
            @Path("id") long id
    );

    @PATCH("v1/medications/{id}/reply/")
    Call<MedicationReport> medication_reply_update(
            @Path("id") long id,
            @Body MedicationReport medicationReport);

    @DELETE("v1/medications/{id}/")
    Call<String> medication_delete(
            @Path("id") long id
    );

    @DELETE("v1/return-home/{id}/")
    Call<String> returnhome_delete(
            @Path("id") long id
    );

    /**
     * Both token calls POST with only a query value; Retrofit sends an empty body, and a null
     * argument leaves the parameter out.
     */
    @POST("v1/third_party_token/")
    Call<OAuthModel> thirdPartyToken(@Query("application") String applicaton
    );

    @POST("v1/trial_token/")
    Call<OAuthModel> trialToken(@Query("username") String username
    );

    @GET("v1/translate/languages/")
    Call<TranslateModel> translate_support_language(
            @QueryMap Map<String, String> param
    );

    /**
     * The TranslateRequest goes in the body, and the extra options go in the query string.
     */
    @POST("v1/translate/")
    Call<TranslateModel> translate_text(
            @Body TranslateRequest translateRequest,
            @QueryMap Map<String, String> param
    );

    /**
     * User and child temperatures have parallel endpoints: list, create, delete-all by filter,
     * delete by ids, and PATCH update.
     */
    @GET("v1/centers/{center_id}/users/temperatures/")
    Call<List<TemperatureModel>> user_temperature_list(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, String> param
    );

    @GET("v1/centers/{center_id}/children/temperatures/")
    Call<List<TemperatureModel>> child_temperature_list(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, String> param
    );

    @POST("v1/centers/{center_id}/users/temperatures/")
    Call<TemperatureModel> user_temperature_create(
            @Path("center_id") long centerId,
            @Body TemperatureModel temperatureModel
    );

    @POST("v1/centers/{center_id}/children/temperatures/")
    Call<TemperatureModel> child_temperature_create(
            @Path("center_id") long centerId,
            @Body TemperatureModel temperatureModel
    );

    /**
     * The users delete-all path ends with a slash; the children one does not.
     */
    @POST("v1/centers/{center_id}/users/temperatures/delete-all/")
    Call<PhotoPrintFailResponse> user_temperature_delete_all(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, String> param
    );

    @POST("v1/centers/{center_id}/children/temperatures/delete-all")
    Call<PhotoPrintFailResponse> child_temperature_delete_all(
            @Path("center_id") long center_id,
            @QueryMap HashMap<String, String> param
    );

    /**
     * Bulk delete posts a JSON array of ids as the body.
     */
    @POST("v1/centers/{center_id}/users/temperatures/delete")
    Call<PhotoPrintFailResponse> user_temperature_delete(
            @Path("center_id") long center_id,
            @Body List<Long> id
    );

    @POST("v1/centers/{center_id}/children/temperatures/delete")
    Call<PhotoPrintFailResponse> child_temperature_delete(
            @Path("center_id") long center_id,
            @Body List<Long> id
    );
    @PATCH("v1/centers/{center_id}/users/temperatures/{temp_id}")
    Call<PhotoPrintFailResponse> user_temperature_update(
            @Path("center_id") long center_id,
            @Path("temp_id") long temp_id,
            @Body TemperatureModel temperatureModel
    );

    @PATCH("v1/centers/{center_id}/children/temperatures/{temp_id}")
    Call<PhotoPrintFailResponse> child_temperature_update(
            @Path("center_id") long center_id,
            @Path("temp_id") long temp_id,
            @Body TemperatureModel temperatureModel
    );

    /**
     * The boolean is written as true or false in the query string and is always sent.
     */
    @GET("v1/children/{child_id}/admissioninforequests/")
    Call<ArrayList<AdmissionInfoRequest>> admission_info_request_list(
            @Path("child_id") long id,
            @Query("is_waiting") boolean isWaiting
    );
}
