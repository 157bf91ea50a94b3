/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend function pairs an HTTP
 * method and a path template with its arguments. @Path values fill template segments, @Query and
 * @QueryMap values become query parameters, and @Body values are serialized by the Retrofit
 * instance's converter. The calls share no state, and Retrofit generates the implementation, so
 * all request shaping lives in the annotations. Every function returns Response<T>, so error
 * statuses come back as ordinary results to check with isSuccessful or code, while network
 * failures are thrown from the suspending call. Paths without a leading slash resolve against the
 * base URL's path; paths starting with a slash resolve from the host root.
 */
package api

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.afterschool.ActivityList
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportList
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.afterschool.ActivityTemplateImageList
import com.talsaro.data.model.afterschool.CourseModel
import com.talsaro.data.model.afterschool.FavoriteProgramListUpdate
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.model.afterschool.InstructorList
import com.talsaro.data.model.afterschool.MaterialList
import com.talsaro.data.model.afterschool.ProgramList
import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCheckMonthlyMap
import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.model.attendance.AttendanceRecordList
import com.talsaro.data.model.attendance.AttendanceStatistics
import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.model.attendance.AttendanceToken
import com.talsaro.data.model.attendance.InOutTime
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustRequestDayListMap
import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.model.attendance.connection.KidConnectionCountResponse
import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.model.attendance.electronic.Reader
import com.talsaro.data.model.attendance.electronic.Tag
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.model.calendar.CalendarList
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.model.center.CenterList
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.center.CenterScheduledCount
import com.talsaro.data.model.center.NoticeTalkCountModel
import com.talsaro.data.model.fenvatro.FenvaTroMember
import com.talsaro.data.model.child.ChildChangeParentModel
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassCreateRequest
import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.clients.SettingModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.contracts.ContractList
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.model.datacall.GreetingResponse
import com.talsaro.data.model.datacall.OverCall
import com.talsaro.data.model.datacall.call.CallUserList
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.model.datacall.call.SendBirdTokenModel
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.model.datacall.recenthistory.RecentHistoryList
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.model.draftbox.ArchiveList
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.model.emoticon.EmoticonDetailWithImageModel
import com.talsaro.data.model.emoticon.EmoticonListModel
import com.talsaro.data.model.employments.EmployMentList
import com.talsaro.data.model.employments.EmployMentListCursor
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentList
import com.talsaro.data.model.enrollment.EnrollmentListCursor
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.erp.AdmissionInfoRequest
import com.talsaro.data.model.error.ErrorExtra
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.model.font.FontModel
import com.talsaro.data.model.grammar.GrammarChecker
import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.model.iptv.IptvDeviceData
import com.talsaro.data.model.join.AddressList
import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.model.join.PortalCenterDetail
import com.talsaro.data.model.join.SearchList
import com.talsaro.data.model.login.LoginResponse
import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.medication.MedicationList
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.medication.MedicationReport
import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.notice.NoticeParentList
import com.talsaro.data.model.notice.NoticeSendPush
import com.talsaro.data.model.notice.pin.PinModel
import com.talsaro.data.model.notice.pin.PinNoticeModel
import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.model.openboard.OpenBoardListResponse
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.partner.PartnersList
import com.talsaro.data.model.push.PushTrackData
import com.talsaro.data.model.push.PushTrackModel
import com.talsaro.data.model.records.Consume
import com.talsaro.data.model.records.FileExport
import com.talsaro.data.model.records.OrderFileExport
import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.returnhome.ReturnHomeList
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatistics
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.talsaro.data.model.survey.CompletedMemberList
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.model.survey.PollNotificationModel
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.model.survey.SurveyResult
import com.talsaro.data.model.survey.UnCompletedMemberList
import com.talsaro.data.model.survey.Vote
import com.talsaro.data.model.teacher.TeacherCheers
import com.talsaro.data.model.teacher.TeacherList
import com.talsaro.data.model.translate.TranslateModel
import com.talsaro.data.model.translate.TranslateRequest
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.talsaro.data.model.user.PasswordModel
import com.talsaro.data.model.user.SettingPushModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.user.ValidationPasswordModel
import com.talsaro.data.model.verification.Verification
import com.talsaro.data.model.weather.WeatherModel
import com.talsaro.data.model.worktime.WorkTimeModel

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit.create turns this interface into a proxy and builds one request factory per Java
 * method, so overloads that share a Kotlin name are distinct endpoints. A non-2xx reply does not
 * throw. body() is then null and the server's payload is read from errorBody(). A 204 or 205 reply
 * also gives a null body without running the converter, even when T is a model type. Annotation
 * mistakes such as an unmatched {placeholder} surface as IllegalArgumentException when a method is
 * first used, unless validation is turned on eagerly.
 */
interface ApiService {

    /*
    *  회원 관리
    * */
    @HEAD("v1/users/{username}/")
    suspend fun user_id_check(@Path("username") name : String) : Response<Void>

    @POST("v1_2/users/")
    suspend fun user_account(@Body user: UserModel?) : Response<UserModel>

    @GET("v1/me/")
    suspend fun user() : Response<UserModel>

    @PATCH("v1_1/me/")
    suspend fun user_update(@Body user: UserModel?) : Response<UserModel>

    /**
     * Response<Void> leaves body() null even on success, so the validation outcome can only be
     * read from the status code and, on failure, from errorBody().
     */
    @POST("v1/validation/password/")
    suspend fun passwordValidation(@Body body: ValidationPasswordModel?): Response<Void>

    @PATCH("v1/me/consents/")
    suspend fun user_change_consents(@Body userModel: UserModel?): Response<ResponseBody>

    /**
     * PUT on the password resource replaces it as a whole with the PasswordModel contents. Success
     * or rejection is carried by the status code, and any server message is left unparsed in the
     * ResponseBody or errorBody.
     */
    @PUT("v1_2/me/password/")
    suspend fun user_change_password(@Body pwd: PasswordModel?) : Response<ResponseBody>

    @POST("v1/me/change-password-next/")
    suspend fun user_change_password_next() : Response<ResponseBody>

    /**
     * Shares the v1/me/ prefix with user() but is decoded as LoginResponse, so the same converter
     * maps this reply onto the login payload's shape rather than onto UserModel.
     */
    @GET("v1/me/info/")
    suspend fun user_getinfo() : Response<LoginResponse>

    /**
     * Same path as the agree call below. Only the HTTP method decides the outcome: DELETE here and
     * POST there form an on/off pair for one subscription resource.
     */
    @DELETE("v1/me/subscription/")
    suspend fun user_event_disagree_subscription() : Response<ResponseBody>

    /**
     * The empty POST body is supplied by Retrofit, as in the other argument-less POSTs. Calling it
     * twice is not guarded on the client, so any duplicate handling is up to the server.
     */
    @POST("v1/me/subscription/")
    suspend fun user_event_agree_subscription() : Response<ResponseBody>

    //프로필 목록 받기
    @GET("v1/me/children/")
    suspend fun child_list(@Query("page_size") page_size: Int, @Query("page") page: Int): Response<ChildListResponse>

    //프로필 목록 받기
    @GET("v1/me/children/")
    suspend fun child_list(@QueryMap map: HashMap<String, String>): Response<ChildListResponse>

    //문자인증
    @POST("v1/verification/sms/")
    suspend fun verification_sms(@Body verification: Verification?): Response<ResponseBody>

    //문자인증확인
    @POST("v1_1/verification/sms/verify/")
    suspend fun verification_sms_verify(@Body verification: Verification?): Response<ResponseBody>

    //인증 메일 발송
    @POST("v1/verification/mail/")
    suspend fun verification_mail(@Body verification: Verification?): Response<ResponseBody>

    //인증 메일 확인
    @POST("v1_1/verification/mail/verify/")
    suspend fun verification_mail_verify(@Body verification: Verification?): Response<ResponseBody>

    //인증 내역 확인
    @GET("v1/me/verifications/")
    suspend fun verification_confirm(): Response<Verification>



    /**
     * Read half of a read-modify-write pair with the PATCH below. Both use the exact same path, so
     * the model fetched here can be edited and sent straight back.
     */
    @GET("v1/me/settings/push/")
    suspend fun user_settings_push(): Response<SettingPushModel>

    /**
     * Sends the whole SettingPushModel as a PATCH, so the fields the converter writes decide what
     * changes. The reply is left as raw bytes rather than re-decoded into settings, so callers who
     * need fresh values must call the GET above again.
     */
    @PATCH("v1/me/settings/push/")
    suspend fun user_settings_push_update(@Body settingPushModel: SettingPushModel?): Response<ResponseBody>


    //파트너 목록
    @GET("v1_1/me/partners/")
    suspend fun user_partners(@QueryMap map: HashMap<String, Int>): Response<PartnersList>

    //즐겨찾기 프로그램 목록
    @GET("v1/me/favorites/programs/")
    suspend fun user_favorite_programs(): Response<Array<FavoriteProgramModel>>

    //즐겨찾기 변경
    @POST("v1/me/favorites/")
    suspend fun user_favorite_update(@Body favoriteProgramSetList: FavoriteProgramListUpdate): Response<ResponseBody>

    //설문조사
    //설문조사 읽기
    @GET("v1/notices/{notice_id}/survey/")
    suspend fun survey_read(@Path("notice_id") notice_id: Long): Response<SurveyModel>

    /**
     * The HashMap<String, Long> body is serialized by the converter as a plain key-to-number
     * object. The keys are supplied by the caller, so a wrong key name only shows up as a server
     * error status. The updated SurveyModel comes back on success.
     */
    @POST("v1/notices/{notice_id}/survey/cancel/")
    suspend fun survey_cancel(
        @Path("notice_id") notice_id: Long,
        @Body maps: HashMap<String, Long>): Response<SurveyModel>

    /**
     * Takes no body; Retrofit sends an empty one. The SurveyModel returned reflects the survey
     * after the expire action, so callers can refresh without another read.
     */
    @POST("v1/notices/{notice_id}/survey/expire/")
    suspend fun survey_expire(@Path("notice_id") notice_id: Long): Response<SurveyModel>

    @POST("v1/notices/{notice_id}/survey/complete/")
    suspend fun survey_complete(
        @Path("notice_id") notice_id: Long,
        @Body sm: Vote?): Response<SurveyResult>

    /**
     * Reply is a bare JSON array decoded into ArrayList<PollItem>, with no paging parameters. The
     * whole item list arrives in one response, and an empty array yields an empty list rather than
     * null.
     */
    @GET("v1/notices/{notice_id}/survey/poll/items/")
    suspend fun survey_completed_list(@Path("notice_id") notice_id: Long): Response<ArrayList<PollItem>>

    /**
     * Adds a count/ segment to the poll-items path above. The two URLs are separate resources:
     * this one is decoded as CompletedMemberList instead of a list of items.
     */
    @GET("v1/notices/{notice_id}/survey/poll/items/count/")
    suspend fun survey_completed_list_count(@Path("notice_id") notice_id : Long) : Response<CompletedMemberList>

    /**
     * QueryMap entries become query parameters after URL encoding, so {"page" to "2"} yields
     * ?page=2. Retrofit throws IllegalArgumentException if the map holds a null key or value. The
     * map's contents are entirely caller-defined.
     */
    @GET("v1/notices/{notice_id}/survey/targets/")
    suspend fun survey_uncompleted_list(
        @Path("notice_id") notice_id: Long,
        @QueryMap map: HashMap<String, String>): Response<UnCompletedMemberList>

    /**
     * Targets a selected set described by PollNotificationModel. The sibling push_all below needs
     * no body, so which recipients get a push depends on which of the two is called.
     */
    @POST("v1/notices/{notice_id}/survey/push/")
    suspend fun survey_send_push(
        @Path("notice_id") notice_id: Long,
        @Body pm: PollNotificationModel?): Response<ResponseBody>

    /**
     * Recipients are chosen by the server from the notice id alone. The empty POST body comes from
     * Retrofit, so this call carries nothing besides the path.
     */
    @POST("v1/notices/{notice_id}/survey/push_all/")
    suspend fun survey_send_push_all(@Path("notice_id") notice_id: Long): Response<ResponseBody>


    //선생님
    //선생님 목록
    @GET("/v1/centers/{center_id}/teachers/")
    suspend fun teacher_list_in_center(@Path("center_id") center_id: Long, @QueryMap queryMap: HashMap<String, String>): Response<TeacherList>

    //선생님 응원
    @POST("/v1/teachers/cheers/")
    suspend fun teachers_cheers(@Body cheers: TeacherCheers?): Response<TeacherCheers>


    //전역 설정 가져오기
    @GET("v1_2/clients/settings/globals{post_fix}/")
    suspend fun setting_globals(
        @Path("post_fix") post_fix: String,
        @QueryMap map: HashMap<String, Long>): Response<SettingModel>


    /*
    *  공지사항
    * */
    //공지사항 목록
    @GET("v1/centers/{center_id}/notices/")
    suspend fun notice_list(@Path("center_id") center_id: Long, @QueryMap map: HashMap<String, String>): Response<NoticeList>

    //공지사항 글쓰기
    @POST("v1/notices/")
    suspend fun notice_create(@Body nc: NoticeModel?): Response<Void>

    //공지사항 편집
    @PATCH("v1/notices/{id}/")
    suspend fun notice_update(@Path("id") id: Long, @Body rc: NoticeModel?): Response<NoticeModel>

    //공지사항 삭제하기
    @DELETE("v1/notices/{id}/")
    suspend fun notice_delete(@Path("id") id: Long): Response<String>

    //공지사항 읽기
    @GET("v1/notices/{id}/")
    suspend fun notice_read(@Path("id") id: Long): Response<NoticeModel>

    //공지사항 읽음 처리
    @POST("v1/notices/{id}/read/")
    suspend fun notice_read_confirm(@Path("id") id: Long): Response<ResponseBody>

    //공지사항 보호자 목록
    @GET("v1/notices/{id}/parents/")
    suspend fun notice_read_parents(
        @Path("id") id: Long,
        @Query("page") page: Int, @Query("page_size") page_size: Int): Response<NoticeParentList>

    // 공지사항 푸시 전송
    @POST("v1/notices/{wr_id}/push/")
    suspend fun notice_read_push(@Path("wr_id") wr_id: Long, @Body target: NoticeSendPush): Response<ResponseBody>

    // 공지톡 설정 조회
    @GET("/v1/centers/{center_id}/check-notice-talk")
    suspend fun notice_talk_count(@Path("center_id") center_id: Long) : Response<NoticeTalkCountModel>

    //공지사항 댓글 조회하기
    @GET("v1/notices/{id}/comments/")
    suspend fun notice_comment_list(@Path("id") id: Long, @Query("page") page: Int): Response<CommentListResponse>

    //공지사항 댓글 등록하기
    @POST("v1_1/notices/{id}/comments/")
    suspend fun notice_comment_create(@Path("id") id: Long, @Body req: CommentRequest?): Response<CommentModel>

    //공지사항 댓글 수정하기
    @PATCH("v1/notices/{id}/comments/{cid}/")
    suspend fun notice_comment_update(
        @Path("id") id: Long,
        @Path("cid") cid: Long,
        @Body req: CommentRequest?): Response<CommentModel>

    //공지사항 댓글 삭제하기
    @DELETE("v1/notices/{id}/comments/{cid}/")
    suspend fun notice_comment_delete(@Path("id") id: Long, @Path("cid") cid: Long): Response<String>

    //공지사항 첨부파일 이미지 변환
    @GET("v1/notices/files/{file_id}/images/")
    suspend fun noticeFileToImages(@Path("file_id") file_id: Long): Response<DocumentImageConvert>

    //공지사항 댓글 첨부파일 이미지 변환
    @GET("v1/notices/{notice_id}/comments/files/{file_id}/images")
    suspend fun commentNoticeFileToImages(
        @Path("notice_id") noticeId: Long,
        @Path("file_id") fileId: Long): Response<DocumentImageConvert>

    //공지사항 고정 리스트
    @GET("v1/centers/{center_id}/notices/pins")
    suspend fun pin_notice_list(@Path("center_id") id: Long, @QueryMap map: HashMap<String, String>): Response<ArrayList<PinNoticeModel>>

    //공지사항 고정 등록
    @POST("v1/centers/{center_id}/notices/{notice_id}/pin")
    suspend fun pin_notice_create(@Path("center_id") id: Long, @Path("notice_id") wr_id: Long, @Body pin: PinModel): Response<ResponseBody>

    //공지글 고정 해제
    @POST("v1/centers/{center_id}/notices/{notice_id}/unpin")
    suspend fun pin_notice_delete(@Path("center_id") id: Long, @Path("notice_id") wr_id: Long): Response<ResponseBody>

    // 폴더
    // 폴더 조회
    @GET("v1/centers/{center_id}/folders")
    suspend fun folder_name_list(@Path("center_id") id: Long, @QueryMap map: HashMap<String, String>): Response<ArrayList<FolderModel>>

    // 폴더 생성
    @POST("v1/centers/{center_id}/folders")
    suspend fun folder_create(@Path("center_id") id: Long, @Body folder: FolderModel): Response<ResponseBody>

    //폴더에 할당 된 공지글 조회
    @GET("v1/centers/{center_id}/folders/{folder_id}/notices")
    suspend fun notice_assigned_to_folder(
        @Path("center_id") id: Long,
        @Path("folder_id") folder_id: Long,
        @QueryMap map: HashMap<String, String>): Response<NoticeList>

    //폴더 편집
    @PATCH("v1/centers/{center_id}/folders/{folder_id}")
    suspend fun folder_update(
        @Path("center_id") id: Long,
        @Path("folder_id") folder_id: Long,
        @Body folder: FolderModel?): Response<ResponseBody>

    //폴더 노출 순서 정하기
    @POST("v1/centers/{center_id}/folders/display-order")
    suspend fun folder_order(
        @Path("center_id") id: Long,
        @Body folder_list: List<FolderModel>): Response<ResponseBody>

    //폴더 삭제
    @DELETE("v1/centers/{center_id}/folders/{folder_id}")
    suspend fun folder_delete(@Path("center_id") id: Long, @Path("folder_id") folder_id: Long): Response<ResponseBody>

    //공지글 폴더 지정
    @POST("v1/centers/{center_id}/notices/{notice_id}/folder")
    suspend fun selected_folders(@Path("center_id") id: Long, @Path("notice_id") wr_id: Long, @Body folder: FolderModel?): Response<ResponseBody>


    /*
   *  알림 센터
   * */
    //알림센터 목록
    @GET("v1/me/notifications/")
    suspend fun alarm_center_list(@QueryMap queryMap: Map<String, String>): Response<LorsaLioList>

    //알림센터 삭제
    @DELETE("v1/me/notifications/{noti_id}/")
    suspend fun alarm_center_delete(@Path("noti_id") notiId: Long): Response<ResponseBody>


    /*
   *  일지
   * */
    //최근 일지
    @GET("v1/centers/{center_id}/reports/last/")
    suspend fun report_last(@Path("center_id") id: Long, @QueryMap map: HashMap<String, String>): Response<ReportModel>

    //일지 목록
    @GET("v1_2/centers/{center_id}/reports/")
    suspend fun report_list(@Path("center_id") id: Long, @QueryMap map: HashMap<String, String>): Response<ReportListResponse>


    //일지 공통 댓글 조회하기
    @GET("v1/reports/{id}/comments/")
    suspend fun report_comment_list(@Path("id") id: Long, @QueryMap map: HashMap<String, Int>): Response<CommentListResponse>

    //일지 댓글 등록하기
    @POST("v1_1/reports/{id}/comments/")
    suspend fun report_comment_create(@Path("id") id: Long, @Body req: CommentRequest): Response<CommentModel>

    //일지 댓글 수정하기
    @PATCH("v1/reports/{id}/comments/{cid}/")
    suspend fun report_comment_update(
        @Path("id") id: Long,
        @Path("cid") cid: Long,
        @Body req: CommentRequest?): Response<CommentModel>

    //일지 댓글 삭제하기
    @DELETE("v1/reports/{id}/comments/{cid}/")
    suspend fun report_comment_delete(@Path("id") id: Long, @Path("cid") cid: Long): Response<String>


    //일지 읽기
    @GET("v1/reports/{id}/")
    suspend fun report_read(@Path("id") id: Long): Response<ReportModel>

    //일지 글읽기 완료
    @POST("v1/reports/{id}/read/")
    suspend fun report_read_confirm(@Path("id") id: Long): Response<ResponseBody>

    //일지 글쓰기
    @POST("v1/reports/")
    suspend fun report_create(@Body rc: ReportModel?): Response<Void>

    //일지 수정하기
    @PATCH("v1/reports/{id}/")
    suspend fun report_update(@Path("id") id: Long, @Body rc: ReportModel?): Response<ReportModel>

    //일지 삭제하기
    @DELETE("v1/reports/{id}/")
    suspend fun report_delete(@Path("id") id: Long): Response<String>

    //일지 푸시하기
    @POST("v1/reports/{id}/push/")
    suspend fun report_read_push(@Path("id") id: Long): Response<ResponseBody>

    //일지 첨부파일 이미지 변환
    @GET("v1/reports/files/{file_id}/images/")
    suspend fun reportFileToImages(@Path("file_id") file_id: Long): Response<DocumentImageConvert>

    //일지 댓글 첨부파일 이미지 변환
    @GET("v1/reports/{report_id}/comments/files/{file_id}/images")
    suspend fun commentReportFileToImages(
        @Path("report_id") reportId: Long,
        @Path("file_id") fileId: Long): Response<DocumentImageConvert>

    //아이별 일지 목록
    @GET("v1_2/children/{child_id}/reports/")
    suspend fun children_report_list(
        @Path("child_id") child_id: Long,
        @QueryMap map: HashMap<String, String>): Response<ReportListResponse>

    //아이별 최근 일지
    @GET("v1/children/{child_id}/reports/last/")
    suspend fun children_report_last(
        @Path("child_id") child_id: Long,
        @QueryMap map: HashMap<String, String>): Response<ReportModel>

    //메뉴
    //메뉴읽기
    @GET("v1/menu/{menu_id}/")
    suspend fun menu_read(@Path("menu_id") id: Long): Response<MealModel>

    //메뉴삭제
    @DELETE("v1/menu/{id}/")
    suspend fun menu_delete(@Path("id") id: Long): Response<String>

    //메뉴목록
    @GET("v1/centers/{center_id}/menu/")
    suspend fun menu_list(@Path("center_id") id: Long, @QueryMap params: HashMap<String, Any>): Response<MealList>

    //메뉴수정
    @PATCH("v1/menu/{id}/")
    suspend fun menu_update(@Path("id") id: Long, @Body menu: MealModel?): Response<MealModel>

    //메뉴 글쓰기
    @POST("v1/menu/")
    suspend fun menu_create(@Body menu: MealModel?): Response<MealModel>




    /*
    * 약품
    *
    * */
    @GET("v1_1/centers/{center_id}/medications/")
    suspend fun medication_list(@Path("center_id") center_id: Long, @QueryMap queryMap: Map<String, Long>): Response<MedicationList>

    /**
     * Read uses the v1_1 prefix while delete and reply below use v1. The same numeric id fills all
     * of them, so only the version segment differs between these URLs.
     */
    @GET("v1_1/medications/{id}/")
    suspend fun medication_read(@Path("id") id: Long): Response<MedicationModel>

    /**
     * Response<String> needs the Retrofit instance to hold a converter that can produce String.
     * Without one, the method fails when first used rather than at compile time.
     */
    @DELETE("v1/medications/{id}/")
    suspend fun medication_delete(@Path("id") id: Long): Response<String>

    /**
     * POST creates the reply and the PATCH below edits it, on the identical path. Which one
     * applies therefore rests on whether a reply already exists, and the client does not check
     * that here.
     */
    @POST("v1/medications/{id}/reply/")
    suspend fun medication_reply(@Path("id") id: Long, @Body report: MedicationReport?): Response<MedicationReport>

    /**
     * Same MedicationReport type as the create call. The converter writes whichever fields are
     * set, and the server returns the resulting report.
     */
    @PATCH("v1/medications/{id}/reply/")
    suspend fun medication_reply_update(@Path("id") id: Long, @Body report: MedicationReport?): Response<MedicationReport>

    /**
     * Response<Void> means the created medication is not echoed back. A caller needing its id or
     * server-filled fields has to fetch the list or the item afterwards.
     */
    @POST("v1_1/medications/")
    suspend fun medication_create(@Body medication: MedicationModel?): Response<Void>


    /*
* 귀가
*
* */
    @GET("v1_1/centers/{center_id}/return-home/")
    suspend fun returnhome_list(@Path("center_id") center_id: Long, @QueryMap queryMap: Map<String, Long>): Response<ReturnHomeList>

    /**
     * Read sits on the v1_1 prefix, while delete and reply use v1 with the same id segment.
     */
    @GET("v1_1/return-home/{id}/")
    suspend fun returnhome_read(@Path("id") id: Long): Response<ReturnHomeModel>

    /**
     * The String result needs a String-capable converter on the Retrofit instance, like the other
     * Response<String> deletes here.
     */
    @DELETE("v1/return-home/{id}/")
    suspend fun returnhome_delete(@Path("id") id: Long): Response<String>


    /**
     * Acknowledges a return-home request with no payload. Retrofit supplies an empty POST body,
     * and the outcome is only in the status and raw reply.
     */
    @POST("v1/return-home/{id}/reply/")
    suspend fun returnhome_reply(@Path("id") id: Long): Response<ResponseBody>


    /**
     * Unlike medication_create, the created record is returned and decoded as ReturnHomeModel, so
     * server-assigned fields are available right away.
     */
    @POST("v1_1/return-home/")
    suspend fun returnhome_create(@Body menu: ReturnHomeModel?): Response<ReturnHomeModel>

    /*
*
*  Translate
*
* */
    @GET("v1/translate/languages/")
    suspend fun translate_support_language(@QueryMap queryMap: Map<String, String>): Response<TranslateModel>

    /**
     * Combines a JSON body with query parameters in one POST. The TranslateRequest is serialized
     * by the converter, and each QueryMap entry is encoded onto the URL; a null value in the map
     * throws before sending.
     */
    @POST("v1/translate/")
    suspend fun translate_text(
        @Body q: TranslateRequest?,
        @QueryMap queryMap: Map<String, String>): Response<TranslateModel>

    /*
*
*  문법 검사
*
* */
    @POST("v1/grammar-checker/")
    suspend fun grammar_check(@Body query: HashMap<String, Any>): Response<GrammarChecker>

    //오픈보드 목록
    @GET("v1/centers/{center_id}/bbs/posts/")
    suspend fun open_board_list(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, String>): Response<OpenBoardListResponse>

    //오픈보드 읽기
    @GET("v1/centers/{center_id}/bbs/posts/{post_id}")
    suspend fun open_board_read(@Path("center_id") center_id: Long, @Path("post_id") wr_id: Long): Response<OpenBoardModel>

    //오픈보드 글쓰기
    @POST("v1/centers/{center_id}/bbs/posts/")
    suspend fun open_board_create(@Path("center_id") center_id: Long, @Body oc: OpenBoardModel?): Response<Void>

    //오픈보드 글 편집
    @PATCH("v1/centers/{center_id}/bbs/posts/{post_id}")
    suspend fun open_board_update(
        @Path("center_id") center_id: Long,
        @Path("post_id") wr_id: Long,
        @Body oc: OpenBoardModel?): Response<OpenBoardModel>

    //오픈보드 삭제
    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}")
    suspend fun open_board_delete(@Path("center_id") center_id: Long, @Path("post_id") wr_id: Long): Response<String>


    //오픈보드 댓글 읽기
    @GET("v1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    suspend fun open_board_comment_list(
        @Path("center_id") center_id: Long,
        @Path("post_id") wr_id: Long,
        @QueryMap queryMap: Map<String, Int>): Response<CommentListResponse>

    //보드 댓글 등록하기
    @POST("v1_1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    suspend fun open_board_comment_create(
        @Path("center_id") center_id: Long,
        @Path("post_id") wr_id: Long,
        @Body req: CommentRequest?): Response<CommentModel>

    //보드 댓글 수정하기
    @PATCH("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    suspend fun open_board_comment_update(
        @Path("center_id") center_id : Long,
        @Path("post_id") wr_id : Long,
        @Path("cid") cid : Long,
        @Body req : CommentRequest?): Response<CommentModel>


    //보드 댓글 삭제하기
    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    suspend fun open_board_comment_delete(
        @Path("center_id") center_id: Long,
        @Path("post_id") wr_id: Long,
        @Path("cid") cid: Long): Response<String>


    //해당 날짜에 일지가 작성된 아이 목록
    @GET("v1/classes/{class_id}/reports/children/")
    suspend fun class_written_report_list(
        @Path("class_id") class_id: Long,
        @Query("date_written") date: String): Response<ArrayList<Long>>


    //앨범 목록
    @GET("v1_3/centers/{center_id}/albums/")
    suspend fun album_list(@Path("center_id") center_id: Long, @QueryMap params: Map<String, String?>): Response<AlbumListResponse>

    //사진첩 생성하기
    @POST("v1_3/albums/")
    suspend fun album_create(@Body am: AlbumModel): Response<Void>

    //사진첩 읽기
    @GET("v1_3/albums/{id}/")
    suspend fun album_read(@Path("id") id: Long): Response<AlbumModel>

    //아이별 앨범 목록
    @GET("v1_3/children/{child_id}/albums/")
    suspend fun children_album_list(@Path("child_id") child_id: Long, @QueryMap params: Map<String, String?>): Response<AlbumListResponse>

    //사진첩 업데이트
    @PATCH("v1_3/albums/{id}/")
    suspend fun album_update(
        @Path("id") id: Long,
        @Body am: AlbumModel?): Response<Void>

    //사진첩 삭제하기
    @DELETE("v1_3/albums/{id}/")
    suspend fun album_delete(@Path("id") id: Long): Response<String>

    //사진첩 댓글 읽기
    @GET("v1/albums/{id}/comments/")
    suspend fun album_comment_list(@Path("id") id: Long, @QueryMap queryMap: Map<String, Int?>): Response<CommentListResponse>

    //사진첩 댓글 등록하기
    @POST("v1_1/albums/{id}/comments/")
    suspend fun album_comment_create(@Path("id") id: Long, @Body req: CommentRequest?): Response<CommentModel>

    //사진첩 댓글 수정하기
    @PATCH("v1/albums/{id}/comments/{cid}/")
    suspend fun album_comment_update(
        @Path("id") id: Long,
        @Path("cid") cid: Long,
        @Body req: CommentRequest?): Response<CommentModel>

    //사진첩 댓글 삭제하기
    @DELETE("v1/albums/{id}/comments/{cid}/")
    suspend fun album_comment_delete(@Path("id") id: Long, @Path("cid") cid: Long): Response<String>

    //강사 목록 가져오기
    @GET("v1/centers/{center_id}/instructors/")
    suspend fun instructor_list_in_center(@Path("center_id") center_id: Long, @QueryMap params: Map<String, String>): Response<InstructorList>

    /*
    *  방과후
    * */
    //활동 목록
    @GET("v1/centers/{center_id}/activities/")
    suspend fun activity_list(@Path("center_id") center_id: Long, @QueryMap params: Map<String, String>): Response<ActivityList>

    //활동 생성하기
    @POST("v1/centers/{center_id}/activities/")
    suspend fun activity_create(@Path("center_id") center_id: Long, @Body am: ActivityModel): Response<ActivityModel>

    //활동 수정하기
    @PATCH("v1/activities/{activity_id}/")
    suspend fun activity_update(@Path("activity_id") activity_id: Long, @Body am: ActivityModel): Response<ResponseBody>

    //활동 삭제하기
    @DELETE("v1/activities/{activity_id}/")
    suspend fun activity_delete(@Path("activity_id") activity_id: Long): Response<ResponseBody>

    //활동 보고서 목록
    @GET("v1/activities/{activity_id}/activity-reports/")
    suspend fun activity_report_list(
        @Path("activity_id") activity_id: Long,
        @QueryMap params: Map<String, String>): Response<ActivityReportList>

    //활동 보고서 작성하기
    @POST("v1/activity-reports/")
    suspend fun activity_report_create(@Body am: ActivityReportModel): Response<ActivityReportModel>

    //활동 보고서 읽기
    @GET("v1/activity-reports/{report_id}/")
    suspend fun activity_report_read(@Path("report_id") report_id: Long): Response<ActivityReportModel>

    //활동 보고서 수정하기
    @PATCH("v1/activity-reports/{report_id}/")
    suspend fun activity_report_update(
        @Path("report_id") report_id: Long,
        @Body am: ActivityReportModel): Response<ActivityReportModel>

    //활동 보고서 삭제하기
    @DELETE("v1/activity-reports/{report_id}/")
    suspend fun activity_report_delete(@Path("report_id") report_id: Long): Response<String>

    //활동 보고서 첨부파일 이미지 변환
    @GET("v1/activity-reports/files/{file_id}/images/")
    suspend fun activityReportFileToImages(@Path("file_id") file_id: Long): Response<DocumentImageConvert>

    //활동 템플릿 이미지 목록
    @GET("v1/templates/activity-images/")
    suspend fun activity_template_image_list(@QueryMap params: Map<String, String>): Response<ActivityTemplateImageList>

    //과정 목록
    @GET("v1/afterschool/courses/")
    suspend fun course_list(): Response<Array<CourseModel>>

    //과정별 프로그램 목록
    @GET("v1/afterschool/courses/{course_id}/programs/")
    suspend fun course_program_list(
        @Path("course_id") course_id: Long,
        @QueryMap params: Map<String, String>): Response<ProgramList>

    //프로그램별 자료 목록
    @GET("v1/afterschool/programs/{program_id}/materials/")
    suspend fun course_program_material_list(
        @Path("program_id") program_id: Long,
        @QueryMap params: Map<String, String>): Response<MaterialList>

    //학급 목록 가져오기
    @GET("v1/centers/{center_id}/classes/")
    suspend fun class_list(@Path("center_id") center_id: Long, @QueryMap map: HashMap<String, Int>): Response<ClassListResponse>

    //학급생성하기
    @POST("v1/classes/")
    suspend fun class_create(@Body cls: ClassModel?): Response<ClassModel>

    //학급수정하기
    @PATCH("v1/classes/{id}/")
    suspend fun class_update(@Path("id") id: Long, @Body crq: ClassCreateRequest?): Response<ClassModel>


    //학급삭제하기
    @DELETE("v1/classes/{id}/")
    suspend fun class_delete(@Path("id") id: Long): Response<String>

    //관리자 목록
    @GET("/v1/centers/{center_id}/admins/")
    suspend fun admin_list_in_center(@Path("center_id") center_id: Long, @QueryMap queryMap: Map<String, String>): Response<List<AdminModel>>


    // 아이 삭제
    @DELETE("v1/children/{child_id}/")
    suspend fun child_delete(@Path("child_id") child_id: Long): Response<ResponseBody>

    // 아이 생성
    @POST("v1/children/")
    suspend fun child_create(@Body child: ChildModel?): Response<ChildModel>

    // Member 목록 가져오기
    @GET("v1/centers/{center_id}/children/")
    suspend fun child_list_in_center(@Path("center_id") center_id: Long, @QueryMap map: HashMap<String, String>): Response<ChildListResponse>


    // Member 수정하기
    @PATCH("v1/children/{id}/")
    suspend fun child_update(@Path("id") id: Long, @Body child: ChildModel?): Response<ChildModel>


    // Member 목록 가져오기
    @GET("v1_1/centers/{center_id}/children/")
    suspend fun child_list_in_center(@Path("center_id") center_id: Long): Response<List<ChildModel>>


    /*
    *  체온
    * */
    // 아이 체온 목록
    @GET("v1/centers/{center_id}/children/temperatures/")
    suspend fun child_temperature_list(
        @Path("center_id") center_id: Long,
        @QueryMap query: HashMap<String, String>): Response<List<TemperatureModel>>

    // 아이 체온 등록
    @POST("v1/centers/{center_id}/children/temperatures/")
    suspend fun child_temperature_create(
        @Path("center_id") center_id: Long,
        @Body temperature: TemperatureModel): Response<TemperatureModel>

    // 아이 체온 수정
    @PATCH("v1/centers/{center_id}/children/temperatures/{temp_id}")
    suspend fun child_temperature_update(
        @Path("center_id") center_id: Long,
        @Path("temp_id") temp_id: Long,
        @Body temperature: TemperatureModel): Response<ResponseBody>

    // 아이 체온 선택 삭제
    @POST("v1/centers/{center_id}/children/temperatures/delete")
    suspend fun child_temperature_delete(
        @Path("center_id") center_id: Long,
        @Body temperatureIds: List<Long>): Response<ResponseBody>

    // 아이 체온 전체 삭제
    @POST("v1/centers/{center_id}/children/temperatures/delete-all")
    suspend fun child_temperature_delete_all(
        @Path("center_id") center_id: Long,
        @QueryMap query: HashMap<String, String>): Response<ResponseBody>

    // 사용자 체온 목록
    @GET("v1/centers/{center_id}/users/temperatures/")
    suspend fun user_temperature_list(
        @Path("center_id") center_id: Long,
        @QueryMap query: HashMap<String, String>): Response<List<TemperatureModel>>

    // 사용자 체온 등록
    @POST("v1/centers/{center_id}/users/temperatures/")
    suspend fun user_temperature_create(
        @Path("center_id") center_id: Long,
        @Body temperature: TemperatureModel): Response<TemperatureModel>

    // 사용자 체온 수정
    @PATCH("v1/centers/{center_id}/users/temperatures/{temp_id}")
    suspend fun user_temperature_update(
        @Path("center_id") center_id: Long,
        @Path("temp_id") temp_id: Long,
        @Body temperature: TemperatureModel): Response<ResponseBody>

    // 사용자 체온 선택 삭제
    @POST("v1/centers/{center_id}/users/temperatures/delete")
    suspend fun user_temperature_delete(
        @Path("center_id") center_id: Long,
        @Body temperatureIds: List<Long>): Response<ResponseBody>

    // 사용자 체온 전체 삭제
    @POST("v1/centers/{center_id}/users/temperatures/delete-all/")
    suspend fun user_temperature_delete_all(
        @Path("center_id") center_id: Long,
        @QueryMap query: HashMap<String, String>): Response<ResponseBody>


    //사용자 토큰 발급 요청
    @POST("v1/me/token/")
    suspend fun getUserToken(): Response<AttendanceToken>

    //외부 서비스용 토큰 발급 요청
    @POST("v1/third_party_token/")
    suspend fun thirdPartyToken(
        @Query("application") application: String,
        @Query("expires_in") expiresIn: Int?): Response<OAuthModel>

    //체험용 토큰 발급 요청
    @POST("v1/trial_token/")
    suspend fun trialToken(@Query("username") userName: String): Response<OAuthModel>

    //Device 등록
    @POST("v1/devices/")
    suspend fun device_create(@Body device: DeviceModel?): Response<DeviceModel>

    // Device 해지
    @DELETE("v1/devices/{device_id}/")
    suspend fun device_del(@Path("device_id") did: String): Response<ResponseBody>





    // 서버 푸시
    // Device Push Tracking
    @POST("v1/devices/tracking/")
    suspend fun devicePushTracking(@Body pushTrackingModel: PushTrackModel): Response<List<PushTrackData>>



    // IPTV STB 정보 등록하기
    @POST("v1/me/stbs/")
    suspend fun iptv_device_list_create(@Body deviceData: IptvDeviceData?): Response<IptvDeviceData>

    // IPTV STB 정보 조회
    @GET("v1/me/stbs")
    suspend fun iptv_device_list(): Response<ArrayList<IptvDeviceData>>

    // IPTV STB 정보 업데이트
    @PATCH("v1/me/stbs/{said}/")
    suspend fun iptv_device_list_update(
        @Path("said") said: String,
        @Body deviceData: IptvDeviceData?): Response<IptvDeviceData>


    // IPTV STB 정보 삭제
    @DELETE("v1/me/stbs/{said}/")
    suspend fun iptv_device_list_del(@Path("said") said: String): Response<ResponseBody>



    /* 가입 */

    // 주소 목록
    @GET("v1/address/korea-divisions/")
    suspend fun join_address(): Response<AddressList>


    // 국가 코드 목록
    @GET("v1/address/countries/")
    suspend fun join_countrycode(): Response<DialcodeList>


    // 포털센터목록
    @GET("v1/portal-centers/")
    suspend fun join_search(@QueryMap map: HashMap<String, String>): Response<SearchList>

    // 포털센터 상세
    @GET("v1/portal-centers/{center_id}/")
    suspend fun join_center_detail(@Path("center_id") center_id: Long): Response<PortalCenterDetail>


    // 대기열 목록
    @GET("/v1/enrollments/")
    suspend fun enrollment_list(@Query("page_size") page_size: Int, @Query("page") page: Int): Response<EnrollmentList>



    //보호자 변경
    @POST("v1/children/{child_id}/change-parent/")
    suspend fun child_change_parent(
        @Path("child_id") child_id: Long,
        @Body queryMap: Map<String, String>): Response<ChildChangeParentModel>


    //초대하기 (초대코드 발송API)
    @POST("/v1/invitations/multi/")
    suspend fun invite_create(
        @Body invite: ArrayList<InviteModel>?,
        @Query("type") code: String): Response<ArrayList<InviteModel>>

    //초대취소 (삭제)
    @DELETE("/v1/invitations/{id}/")
    suspend fun invite_delete(@Path("id") id: Long): Response<InviteModel>


    //초대목록 (쿼리기반)
    @GET("/v1/invitations/")
    suspend fun invite_list_query(@QueryMap map: Map<String, String>): Response<InviteList>


    //추천하기
    @POST("/v1/recommendations/multi/")
    suspend fun recommendations_create(@Body recommend: ArrayList<InviteModel>?): Response<ResponseBody>


    //재직 신청 수락
    @POST("/v1/employments/accept/")
    suspend fun employment_accept(@Body acceptList: ArrayList<AcceptModel>): Response<ResponseBody>


    // 재직 신청 생성
    @POST("/v1/employments/")
    suspend fun employment_create(@Body enroll: EmploymentModel?): Response<EmploymentModel>


    // 등록 신청 생성
    @POST("/v1/enrollments/")
    suspend fun enrollment_create(
        @Body enroll: EnrollmentModel?,
        @Query("child") classType: Long): Response<EnrollmentModel>


    // 재직 철회
    @POST("/v1/employments/{teacher}/out/")
    suspend fun employment_out(@Path("teacher") teacher: Long): Response<ResponseBody>


    // 등록 철회
    @POST("/v1/enrollments/{child}/out/")
    suspend fun enrollment_out(@Path("child") family_id: Long): Response<ResponseBody>


    // 재직 신청 거절
    @POST("/v1/employments/{teacher}/reject/")
    suspend fun employment_reject(@Path("teacher") teacher: Long): Response<ResponseBody>


    // 재직 신청 모두 수락
    @POST("/v1/employments/accept/")
    suspend fun employment_acceptAll(@Body acceptList: ArrayList<AcceptModel>): Response<ResponseBody>


    //등록 신청 수락
    @POST("/v1/enrollments/accept/")
    suspend fun enrollment_accept(@Body acceptList: ArrayList<AcceptModel>): Response<ResponseBody>


    //등록 신청 거절
    @POST("/v1/enrollments/{child}/reject/")
    suspend fun enrollment_reject(@Path("child") family_id: Long): Response<ResponseBody>


    //등록 정보 수정
    @PATCH("/v1/enrollments/{child}/")
    suspend fun enrollment_update(
        @Path("child") classType: Long,
        @Body enroll: EnrollmentModel?): Response<EnrollmentModel>


    //재직 정보 수정
    @PATCH("/v1/employments/{teacher}/")
    suspend fun employment_update(
        @Path("teacher") teacher: Long,
        @Body employ: EmploymentModel?): Response<EmploymentModel>



    //유치원 존재 여부 확인
    @POST("v1/centers/exists/")
    suspend fun center_exist(@Body queryMap: Map<String, String>): Response<ErrorExtra>


    //아이정보가 있는지 가져오기
    @POST("v1/children/exists/")
    suspend fun child_exist(@Body queryMap: Map<String, String>): Response<ErrorExtra>


    //입학 정보 요청 목록
    @GET("v1/children/{child_id}/admissioninforequests/")
    suspend fun admission_info_request_list(
        @Path("child_id") child_id: Long,
        @Query("is_waiting") isWaiting: Boolean): Response<ArrayList<AdmissionInfoRequest>>



    // 유치원 검색
    @GET("v1/centers/")
    suspend fun center_search(@QueryMap map: Map<String, String>): Response<CenterList>


    /* 유치원 정보 */
    @GET("v1/centers/{center_id}/invitations/")
    suspend fun center_invitations(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, String>): Response<InviteList>


    /**
     * Options live on their own option/ sub-resource, separate from center() below, so loading a
     * center does not bring its options along.
     */
    @GET("v1/centers/{center_id}/option/")
    suspend fun center_option(@Path("center_id") center_id: Long): Response<CenterOptionModel>


    /**
     * Plain read of one center by id. The id is written into the path with Long.toString, e.g. 42
     * becomes v1/centers/42/.
     */
    @GET("v1/centers/{center_id}/")
    suspend fun center(@Path("center_id") center_id: Long): Response<CenterModel>


    //학급 생성하기
    @POST("v1/centers/{center_id}/classes/")
    suspend fun class_create(@Path("center_id") center_id: Long, @Body cls: ClassModel?): Response<ClassModel>


    /**
     * Leading slash: this path resolves from the host root and ignores any path part of the base
     * URL. Unlike class_update, it is scoped by center and takes a non-null ClassModel instead of
     * a nullable ClassCreateRequest.
     */
    @PATCH("/v1/centers/{center_id}/classes/{class_id}/")
    suspend fun class_edit(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Body cls: ClassModel): Response<ClassModel>


    // 유치원 생성하기
    @POST("v1/centers/")
    suspend fun center_create(@Body center: CenterModel?): Response<CenterModel>


    // 유치원 수정하기
    @PATCH("v1/centers/{center_id}/")
    suspend fun center_update(
        @Path("center_id") center_id: Long,
        @Body centerModel: CenterModel?): Response<CenterModel>


    //학급에 아이 입학시키기
    @POST("/v1/classes/{class_id}/enrollments/add/")
    suspend fun enrollment_add_classes_all(@Path("class_id") center_id: Long, @Body moveItem: EnrollMentMove): Response<ResponseBody>


    /**
     * Center-scoped counterpart of enrollment_add_classes_all. It takes the same EnrollMentMove
     * body but fills {center_id} instead of {class_id}, so which children are affected depends on
     * the body and the chosen scope.
     */
    @POST("/v1/centers/{center_id}/enrollments/add/")
    suspend fun enrollment_add_classes(
        @Path("center_id") center_id: Long,
        @Body moveItem: EnrollMentMove): Response<ResponseBody>


    //학급의 모든 아이 이동시키기
    @POST("/v1/classes/{class_id}/enrollments/move/")
    suspend fun enrollment_move_classes_all(
        @Path("class_id") center_id: Long,
        @Body moveItem: EnrollMentMove): Response<ResponseBody>


    //학급에 아이 이동시키기
    @POST("/v1/centers/{center_id}/enrollments/move/")
    suspend fun enrollment_move_classes(
        @Path("center_id") center_id: Long,
        @Body moveItem: EnrollMentMove): Response<ResponseBody>


    // 재직 신청 취소
    @POST("/v1/employments/{employ_id}/cancel/")
    suspend fun employment_cancel(@Path("employ_id") employ_id: Long): Response<ResponseBody>

    // 등록 신청 취소
    @POST("/v1/enrollments/{enroll_id}/cancel/")
    suspend fun enrollment_cancel(@Path("enroll_id") enroll_id: Long): Response<ResponseBody>


    // 원아들의 모든 가정 하원 시키기
    @POST("/v1/centers/{center_id}/enrollments/out/")
    suspend fun enrollments_out_all(
        @Path("center_id") child_id: Long,
        @Body enrollMentMove: EnrollMentMove): Response<ResponseBody>


    // 아이별 등록 목록
    @GET("/v1/children/{child_id}/enrollments/")
    suspend fun enrollments_list_in_center(
        @Path("child_id") child_id: Long,
        @QueryMap queryMap: Map<String, String>): Response<EnrollmentListCursor>



    // 선생님별 재직 목록
    @GET("/v1/teachers/{child_id}/employments/")
    suspend fun employment_list_in_center(@Path("child_id") child_id: Long, @QueryMap queryMap: HashMap<String, String>): Response<EmployMentListCursor>

    // 유치원 등록 대기 리스트
    @GET("/v1/centers/{center_id}/enrollments/")
    suspend fun center_enrollment_list(@Path("center_id") center_id: Long, @QueryMap map: Map<String, String>): Response<EnrollmentList>

    // 유치원 재직 리스트
    @GET("/v1/centers/{center_id}/employments/")
    suspend fun employment_list(
        @Path("center_id") center_id: Long,
        @QueryMap map: Map<String, String>): Response<EmployMentList>

    // 학급별 등록 리스트
    @GET("/v1/classes/{class_id}/enrollments/")
    suspend fun class_enrollment_list(@Path("class_id") class_id: Long, @QueryMap map: Map<String, String>): Response<EnrollmentList>

    // 학급 초대 목록
    @GET("v1/classes/{class_id}/invitations/")
    suspend fun class_invitation_list(@Path("class_id") classLocalId: Long): Response<InviteList>


    //컨트렉트 생성하기
    @POST("v1/contracts/")
    suspend fun contract_create(@Body contract: ContractModel?): Response<ContractModel>


    //컨트렉트 목록
    @GET("v1/instructors/{inst_id}/contracts/")
    suspend fun contract_list(@Path("inst_id") center_id: Long, @QueryMap map: Map<String, String>): Response<ContractList>

    //학급원 이동하기
    @POST("v1/centers/{center_id}/contracts/move/")
    suspend fun contract_move(@Path("center_id") center_id: Long, @Query("contracts") ids: ArrayList<Int>?, @Query("activity_id") activityId: Long): Response<ResponseBody>

    // 학급원 삭제하기
    @POST("v1/contracts/{contract_id}/out/")
    suspend fun contract_out(@Path("contract_id") contract_id: Long): Response<ResponseBody>

    /*
    * 보관함 처리
    **/
    //보내기 하기
    @POST("v1/drafts/send/")
    suspend fun draftbox_send(@Body archiveSend: ArchiveSend?): Response<ResponseBody>

    //보내기 하기
    @POST("v1/drafts/{post_id}/send/")
    suspend fun draftbox_send(@Path("post_id") post_id: Long): Response<ResponseBody>

    // 보내기하기
    @POST("v1/drafts/{post_id}/send/")
    suspend fun draftbox_send(@Path("post_id") post_id: Long, @Body outbox: ArchiveModel): Response<ResponseBody>

    //보관함 목록 가져오기
    @GET("v1/drafts/")
    suspend fun draftbox_list(@QueryMap map: HashMap<String, String>, @Query("type") type: String): Response<ArchiveList>

    //보관함 읽기
    @GET("v1/drafts/{post_id}/")
    suspend fun draftbox_read(@Path("post_id") post_id: Long): Response<ArchiveModel>

    //(보관함)쓰기 하기
    @POST("v1_1/drafts/")
    suspend fun draftbox_create(@Body outbox: ArchiveModel): Response<ResponseBody>

    //(보관함)수정하기 하기
    @PATCH("v1/drafts/{post_id}/")
    suspend fun draftbox_update(
        @Header("If-Match") tag: String,
        @Path("post_id") post_id: Long, @Body outbox: ArchiveModel): Response<ArchiveModel>

    //보관함 선택 삭제
    @POST("v1/drafts/delete/")
    suspend fun draftbox_delete(@Body id: IdList): Response<ResponseBody>

    //보관함 삭제하기
    @DELETE("v1/drafts/{post_id}/")
    suspend fun draftbox_delete(@Path("post_id") post_id: Long): Response<ResponseBody>

    /**
     * Batch form: the IdList body names several drafts at once. The overload below turns a single
     * draft into a scheduled item and also sends the edited content along with it.
     */
    @POST("v1/drafts/schedule/")
    suspend fun draftbox_to_scheduled_create(@Body id: IdList): Response<ResponseBody>

    /**
     * Single-draft form of the overload above. It carries the full ArchiveModel, so edits and
     * scheduling details are sent together rather than in two calls.
     */
    @POST("v1/drafts/{post_id}/schedule/")
    suspend fun draftbox_to_scheduled_create(@Path("post_id") post_id: Long, @Body scheduledModel: ArchiveModel): Response<ResponseBody>

    /*예약글*/
    //예약하기
    @POST("v1_1/scheduled/")
    suspend fun scheduled_create(@Body scheduledModel: ArchiveModel): Response<ResponseBody>

    /**
     * Reverse of draftbox_to_scheduled_create: it moves the scheduled items listed in IdList back
     * into drafts.
     */
    @POST("v1/scheduled/draft/")
    suspend fun scheduled_to_draft_create(@Body id: IdList): Response<ResponseBody>

    /**
     * Single-item form with no body. Retrofit sends an empty POST, and the target is named only by
     * the {post_id} segment.
     */
    @POST("v1/scheduled/{post_id}/draft/")
    suspend fun scheduled_to_draft_create(@Path("post_id") post_id: Long): Response<ResponseBody>

    //예약보관목록
    @GET("v1/scheduled/")
    suspend fun scheduled_list(@QueryMap map: HashMap<String, String>, @Query("type") type: String): Response<ArchiveList>

    /**
     * Decoded as ArchiveModel, the same type draftbox_read returns, so drafts and scheduled items
     * can be shown and edited with one model.
     */
    @GET("v1/scheduled/{post_id}/")
    suspend fun scheduled_read(@Path("post_id") post_id: Long): Response<ArchiveModel>

    //예약글 보내기
    @POST("v1/scheduled/{post_id}/send/")
    suspend fun scheduled_send(@Path("post_id") post_id: Long, @Body archiveSend: ArchiveSend): Response<ResponseBody>

    //예약글 보내기
    @POST("v1/scheduled/send/")
    suspend fun scheduled_send(@Body archiveSend: ArchiveSend): Response<ResponseBody>

    // 예약 삭제
    @DELETE("v1/scheduled/{post_id}/")
    suspend fun scheduled_delete(@Path("post_id") post_id: Long): Response<ResponseBody>

    // 예약 선택 삭제
    @POST("v1/scheduled/delete/")
    suspend fun scheduled_delete(@Body map: IdList): Response<ResponseBody>

    //예약 수정하기
    @PATCH("v1/scheduled/{post_id}/")
    suspend fun scheduled_update(
        @Header("If-Match") tag: String,
        @Path("post_id") post_id: Long,
        @Body outbox: ArchiveModel): Response<ArchiveModel>



    //파일 내보내기 이메일 전송
    @PATCH("v1/membership/file-export/{order_id}/")
    suspend fun send_email(
        @Path("order_id") order_id: Long,
        @Body email: HashMap<String, String>): Response<ResponseBody>



    //계정 삭제
    @FormUrlEncoded
    @POST("v1/me/leave/")
    suspend fun deleteAccount(
        @Field("password") password: String,
        @Field("description") description: String): Response<Void>


    // 챗봇 정보 호출
    @GET("/v1/chatbot/member")
    suspend fun channel_talk_member(@Query("device_id") deviceId: String): Response<FenvaTroMember>

    // 캘린더 글 작성
    @POST("v1/calendar/")
    suspend fun calendar_create(@Body cal: CalendarModel): Response<Void>

    // 캘린더 글 삭제
    @DELETE("v1/calendar/{id}/")
    suspend fun calendar_delete(@Path("id") id: Long): Response<String>

    // 캘린더 목록
    @GET("v1/centers/{center_id}/calendar/")
    suspend fun calendar_list(@Path("center_id") id: Long, @QueryMap map: HashMap<String, String>): Response<CalendarList>

    // 캘린더 글 읽기
    @GET("v1/calendar/{calendar_id}/")
    suspend fun calendar_read(@Path("calendar_id") id: Long): Response<CalendarModel>

    // 캘린더 글 수정
    @PATCH("v1/calendar/{id}/")
    suspend fun calendar_update(
        @Path("id") id: Long,
        @Body cal: CalendarModel): Response<CalendarModel>

    // 유치원 출석 정보 조회
    @GET("v1/centers/{center_id}/attendances/")
    suspend fun get_center_attendances_for_parent(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ArrayList<Attendance>>

    /*전체 학급 - 일일 출석 체크 조회*/
    @GET("v1/centers/{center_id}/adjustment-attendances/classes")
    suspend fun attendanceCheckListDayForAllClass(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ArrayList<AttendanceStatus>>

    /*전체 학급 - 날짜별 출석 조회*/
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/day-list")
    suspend fun attendanceAdjustAttendanceDayListAllClass(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceCheckMonthlyMap>

    // S 출석 조절 요청
    // 출석 조절 요청 목록
    @GET("v1/centers/{center_id}/adjustment-requests/")
    suspend fun getAttendanceAdjust(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ResponseBody>

    // 출석 조절 요청 생성
    @POST("v1/centers/{center_id}/adjustment-requests/")
    suspend fun attendanceAdjustCreate(
        @Path("center_id") center_id: Long,
        @Body adjustForm: AttendanceAdjustFormModel):  Response<ResponseBody>

    // 출석 조절 요청 삭제
    @DELETE("v1/centers/{center_id}/adjustment-requests/{id}/")
    suspend fun attendanceAdjustDelete(
        @Path("center_id") center_id: Long,
        @Path("id") id: Long):  Response<ResponseBody>

    // 출석 조절 요청 읽기
    @GET("v1/centers/{center_id}/adjustment-requests/{id}")
    suspend fun attendanceAdjustRead(
        @Path("center_id") center_id: Long,
        @Path("id") id: Long): Response<AttendanceAdjustFormModel>

    // 가장 최근의 데이터 가져오기
    @GET("/v1/centers/{center_id}/adjustment-requests/last/")
    suspend fun attendanceAdjustLatest(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>):  Response<AttendanceAdjustFormModel>

    // 학부모용 출석부 정보 가져오기
    @GET("/v1/centers/{center_id}/children/{child_id}/adjustment-attendances/")
    suspend fun attendanceAdjustListForParent(
        @Path("center_id") center_id: Long,
        @Path("child_id") child_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceMemberDetail>


    // 수락 - 거절
    @POST("v1/centers/{center_id}/adjustment-requests/{id}/apply/")
    suspend fun attendanceAdjustApply(
        @Path("center_id") center_id: Long,
        @Path("id") id: Long,
        @Body map: HashMap<String, String>): Response<ResponseBody>

    /*전체 학급 - 한달 통계 조회*/
    @GET("/v1/centers/{center_id}/adjustment-attendances/classes/children/statistics/")
    suspend fun attendanceAdjustStatisticsAllClass(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceStatistics>

    // 조절 요청 날짜 목록
    @GET("/v1/centers/{center_id}/adjustment-requests/day-list/")
    suspend fun attendanceAdjustRequestDayList(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceAdjustRequestDayListMap>


    /*학급별 - 날짜별 출석 조회*/
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/day-list")
    suspend fun attendanceAdjustAttendanceDayListOneClass(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceCheckMonthlyMap>

    /*학급별 - 한달 통계 조회*/
    @GET("/v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/children/statistics/")
    suspend fun attendanceAdjustStatisticsOneClass(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<AttendanceStatistics>

    /*학급별 - 출석부 조회*/
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/")
    suspend fun attendanceMemberListForOneClassForAdjust(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<List<AttendanceMemberDetail>>


    /*학급별 - 일일 출석 체크 조회*/
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}")
    suspend fun attendanceCheckListDayForOneClass(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ArrayList<AttendanceStatus>>


    /**
     * This path keeps its trailing slash after classes/, while attendanceCheckListDayForAllClass
     * uses classes with no slash. Retrofit sends both exactly as written, so they are separate
     * URLs. Any-typed QueryMap values are turned into text with toString, so an Int month of 3
     * becomes month=3.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/")
    suspend fun attendanceMemberListForAllClassForAdjust(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<List<AttendanceMemberDetail>>

    // S 간단 출석부
    /*간단 출석부 삭제*/
    @DELETE("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}/")
    suspend fun deleteSimpleAttendanceBook(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Path("year") year: Int,
        @Path("month") month: Int): Response<ResponseBody>


    // 특정 유치원에 연동 되어 있는 클래스에, 클래스 별 정원 수 리스트를 가져온다.
    @GET("/v1/centers/{center_id}/classes/simple-attendance-books/headcount/")
    suspend fun getSimpleAttendanceCenterClassHeadCount(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, String>): Response<ArrayList<SimpleAttendanceClassInfo>>

    // 간단 (초이스) 출석부 알림 설정 읽기
    @GET("/v1/centers/{center_id}/classes/{class_id}/push-options/")
    suspend fun getSimpleAttendanceNotificationSetting(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long): Response<SimpleAttendancePushNotification>


    // 간단 (초이스) 출석부 알림 설정 변경
    @POST("/v1/centers/{center_id}/classes/{class_id}/push-options/")
    suspend fun updateSimpleAttendanceNotificationSetting(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Body simpleAttendancePushNotification: SimpleAttendancePushNotification
    ):Response<SimpleAttendancePushNotification>

    /*
   * 선택한 아이들의 출석 정보를 삭제합니다.
   * */
    @POST("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/delete/")
    suspend fun deleteSimpleAttendanceClassRollbook(
        @Path("center_id") center_id: Long,
        @Path("class_id") cls: Long,
        @Body child_list: ArrayList<HashMap<String, Any>>
    ):Response<ResponseBody>


    /**
     * Values in the String map are encoded as query parameters. The reply is one
     * SimpleAttendanceStatistics object for the class, not a list.
     */
    @GET("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/statistics/")
    suspend fun getSimpleAttendanceStatistics(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, String>
    ): Response<SimpleAttendanceStatistics>


    /*
   * 학급의 출석 상태를 일괄 변경합니다.
   * */
    @POST("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/{status}/")
    suspend fun updateSimpleAttendanceAllAttendance(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Path("status") status: String,
        @Body map: HashMap<String, String>
    ):Response<ResponseBody>


    // 내 폰트 설정
    @POST("v1/me-font")
    suspend fun updateMyFont(@Body font: HashMap<String, String>): Response<ResponseBody>

    // 내 폰트 조회
    @GET("v1/me-font")
    suspend fun getMyFont(@QueryMap query: HashMap<String, Any>): Response<FontModel>


    // 폰트 목록
    @GET("v1/fonts")
    suspend fun getFontList(): Response<ArrayList<FontModel>>

    // 이모티콘 목록
    @GET("v1/emoticons")
    suspend fun getEmoticonList(): Response<ArrayList<EmoticonListModel>>

    // 이모티콘 상세
    @GET("v1/emoticons/{emoticon_id}")
    suspend fun getEmoticonDetail(@Path("emoticon_id") emoticonId: Int): Response<EmoticonDetailWithImageModel>

    // 무료 이모티콘 받기
    @POST("v1/emoticons/")
    suspend fun postFreeEmoticon(@Body map: HashMap<String, Any>): Response<ResponseBody>

    // 데이터 콜
    @GET("v1/centers/{center_id}/devices")
    suspend fun kinolinkDevices(
        @Path("center_id") centerId: Long,
        @QueryMap requireQuery : HashMap<String,Long>): Response<List<DeviceModel>>

    /**
     * Leading slash and a v1_2 prefix: this resolves from the host root. It is decoded as a List
     * of EmploymentKinoModel rather than the EmployMentList wrapper that employment_list returns.
     */
    @GET("/v1_2/centers/{center_id}/employments/")
    suspend fun kinolinkEmployments(
        @Path("center_id") centerId: Long,
        @QueryMap requireQuery : HashMap<String,String>): Response<List<EmploymentKinoModel>>

    /**
     * Same endpoint path as child_list_in_center, but the reply is decoded as CallUserList. The
     * leading slash makes it resolve from the host root, while the other call resolves relative to
     * the base URL.
     */
    @GET("/v1/centers/{center_id}/children/")
    suspend fun kinolinkChildlist(
        @Path("center_id") centerId: Long,
        @QueryMap requireQuery : HashMap<String,String>): Response<CallUserList>

    /**
     * Read side of the consultation settings. The POST below creates settings and the PATCH edits
     * an existing entry by {consult_id}.
     */
    @GET("/v1_1/centers/{center_id}/datacall/setting")
    suspend fun kinolinkConsultationSetting(
        @Path("center_id") centerId: Long): Response<ConsultationSettingInfo>

    /**
     * Creates settings from ConsultationSettingInfo. The raw ResponseBody is not decoded, so any
     * id needed later for the PATCH has to come from another read.
     */
    @POST("/v1_1/centers/{center_id}/datacall/setting")
    suspend fun kinolinkConsultationSettingCreate(
        @Path("center_id") centerId: Long,
        @Body addInfo : ConsultationSettingInfo): Response<ResponseBody>

    /**
     * The {consult_id} segment picks the existing settings entry to change, within the center
     * given by {center_id}.
     */
    @PATCH("/v1_1/centers/{center_id}/datacall/setting/{consult_id}")
    suspend fun kinolinkConsultationSettingUpdate(
        @Path("center_id") centerId: Long,
        @Path("consult_id") consultId: Long,
        @Body updateInfo : ConsultationSettingInfo): Response<ResponseBody>

    /**
     * Takes only the center id. The OverCall reply is decoded from the server's check for that
     * center, with no client-side data sent.
     */
    @GET("/v1_1/centers/{center_id}/datacall/check")
    suspend fun kinolinkCheckOverCall(
        @Path("center_id") centerId: Long): Response<OverCall>

    /**
     * device_id is a single non-null query parameter. A value such as "abc" produces
     * ?device_id=abc, and the reply is a bare list of RecentHistory entries.
     */
    @GET("v1_1/centers/{center_id}/datacall/last")
    suspend fun kinolinkRecentHistoryLast(
        @Path("center_id") centerId: Long,
        @Query("device_id") device_id:String ):Response<List<RecentHistory>>

    /**
     * Query keys come from the caller's map, and the result is the RecentHistoryList wrapper
     * rather than a bare list as in the last call.
     */
    @GET("v1_1/centers/{center_id}/datacall/log")
    suspend fun kinolinkRecentHistoryLog(
        @Path("center_id") centerId: Long,
        @QueryMap requireQuery: HashMap<String,String>):Response<RecentHistoryList>

    // SendBird 토큰 발급
    @GET("/v1/me/sendbird-token")
    suspend fun getSendBirdToken(@QueryMap map: HashMap<String, Any>): Response<SendBirdTokenModel>


    // 통화 가능 여부 확인
    @POST("/v1_1/centers/{center_id}/datacall/check-call")
    suspend fun getAvailableCall(
        @Path("center_id") centerId: Long,
        @Body checkInfo : CheckAvailableCall): Response<ResponseBody>

    // 보육 아동과 아이를 연결합니다.
    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/link/")
    suspend fun link_child_care_child_with_talsaro_child(
        @Path("center_id") center_id: Long,
        @Path("childcarechild_id") childcarechild_id: Long,
        @Body child_id: HashMap<String, Long>): Response<ResponseBody>

    // 보육 아동과 아이의 연결을 해제합니다.
    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/unlink/")
    suspend fun unlink_child_care_child_with_talsaro_child(
        @Path("center_id") center_id: Long,
        @Path("childcarechild_id") childcarechild_id: Long): Response<ResponseBody>

    // 보육 아동 목록을 조회합니다.
    @GET("v1/centers/{center_id}/childcarechildren/")
    suspend fun child_care_children(
        @Path("center_id") center_id: Long,
        @QueryMap query_map: HashMap<String, Any>): Response<List<ConnectionChildModel>>


    // 보육 아동 연결 현황을 조회합니다.
    @GET("v1/centers/{center_id}/childcarechildren/count")
    suspend fun child_care_children_count(
        @Path("center_id") center_id: Long,): Response<KidConnectionCountResponse>

    /**
     * Despite the parameter name, this is a whole QueryMap: every key/value pair in it becomes a
     * query parameter. The parameter names on the wire are set by the caller, and a null value
     * throws.
     */
    @GET("/v1_1/centers/{center_id}/datacall/check-update")
    suspend fun getUpdateCheckPopup(
        @Path("center_id") centerId : Long,
        @QueryMap min_app_version: HashMap<String,String>
    ): Response<CheckInfo>


    // 아이별 결석 알림 시간 읽기
    @GET("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    suspend fun attendance_absent_alarm_time_child_read(
        @Path("center_id") center_id: Long,
        @Path("child_id") child_id: Long
    ): Response<AbsentTimeData>

    // 아이별 결석 알림 시간 설정
    @POST("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    suspend fun attendance_set_absent_alarm_time_child(
        @Path("center_id") center_id: Long,
        @Path("child_id") child_id: Long,
        @Body absentTimeData: AbsentTimeData
    ): Response<ResponseBody>

    // 유치원 결석 알림 시간 읽기
    @GET("v1/centers/{center_id}/absent-alarm-time/")
    suspend fun attendance_absent_alarm_time_center_read(
        @Path("center_id") center_id: Long
    ): Response<AbsentTimeData>

    // 유치원 결석 알림 시간 설정
    @POST("v1/centers/{center_id}/absent-alarm-time/")
    suspend fun attendance_set_absent_alarm_time_center(
        @Path("center_id") center_id: Long,
        @Body absentTimeData: AbsentTimeData
    ): Response<ResponseBody>

    // 월간 출석부를 반환합니다.
    @GET("v1/centers/{center_id}/attendance-books/classes/day-list")
    suspend fun attendance_checkList_month_for_all_class(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<AttendanceCheckMonthlyMap>

    // 월별 아이별 통계 조회
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/children/statistics")
    suspend fun attendance_statistics_month_for_one_class(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<AttendanceStatistics>


    // 월간 출석부를 반환합니다.
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/day-list")
    suspend fun attendance_checkList_month_for_one_class(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<AttendanceCheckMonthlyMap>

    // 월 통계를 반환합니다.
    @GET("v1/centers/{center_id}/attendance-books/classes/children/statistics")
    suspend fun attendance_statistics_month_for_all_class(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<AttendanceStatistics>

    //전체 시간 입력 요청
    @POST("v1/attendance/records/request_time_all/")
    suspend fun attendance_request_time_all(@QueryMap map: HashMap<String, Any>): Response<ResponseBody>

    //시간 입력 요청
    @POST("v1/attendance/records/request_time/")
    suspend fun attendance_request_time(@QueryMap map: HashMap<String, Any>): Response<ResponseBody>

    //전체 서명 요청
    @POST("v1/attendance/records/request_sign_all/")
    suspend fun attendance_request_sign_all(@QueryMap map: HashMap<String, Any>): Response<ResponseBody>


    //서명 요청
    @POST("v1/attendance/records/request_sign/")
    suspend fun attendance_request_sign(@QueryMap map: HashMap<String, Any>): Response<ResponseBody>


    //출석 기록 목록
    @GET("v1/attendance/records/")
    suspend fun attendance_request_list(@QueryMap map: HashMap<String, Any>): Response<AttendanceRecordList>


    // 최신 아이의 이미지
    @GET("v1/children/{child_id}/{board}/images/")
    suspend fun get_last_photo(
        @Path("child_id") child_id: Long,
        @Path("board") board: String,
        @QueryMap queryMap: Map<String, String>): Response<ActivityTemplateImageList>



    // 아이 기록 게시글
    @GET("v1/children/{child_id}/records/posts/")
    suspend fun get_memory(
        @Path("child_id") child_id: Long,
        @QueryMap queryMap: Map<String, String>): Response<ArrayList<PostsInfo>>

    // 아이 기록 게시글
    @GET("v1/children/{child_id}/records/posts/")
    suspend fun get_memory(@Path("child_id") child_id: Long): Response<ArrayList<PostsInfo>>


    // 날씨
    @GET("v1/weather/")
    suspend fun get_weather(@Query("q") query: String, @Query("lcode") location: String): Response<WeatherModel>

    // 날씨
    @GET("v1/weather/")
    suspend fun get_weather(@Query("fpos") query: String): Response<WeatherModel>

    // 날씨
    @GET("v1/weather/")
    suspend fun get_weather(@QueryMap queryMap: Map<String, String>): Response<WeatherModel>


    // 예약글 개수
    @GET("v1/centers/{center_id}/scheduled/count/")
    suspend fun get_center_scheduled_count(@Path("center_id") id: Long): Response<CenterScheduledCount>

    // 파일 내보내기
    @POST("v1/membership/file-export/")
    suspend fun order_file_export(@Body orderFileExport: OrderFileExport?): Response<FileExport>

    // 파일 내보내기 목록
    @GET("v1/membership/file-export/")
    suspend fun get_fileExportList(): Response<ArrayList<FileExport>>

    // 파일 내보내기 위한 내용 검증
    @POST("v1/membership/file-export/consume/")
    suspend fun order_verifyPayload(@Body item: Consume, @Query("payload") payload: String): Response<ResponseBody>


    // 파일 내보내기 삭제
    @DELETE("v1/membership/file-export/{order_id}/")
    suspend fun fileExport_delete(@Path("order_id") order_id: Long): Response<ResponseBody>


    // 간단 (초이스) 출석부
    /*학급 월간 출석부*/
    @GET("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}")
    suspend fun getSimpleAttendanceBook(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Path("year") year: Int,
        @Path("month") month: Int): Response<SimpleAttendanceMember>

    /*
    *  특정 학급의 간단(초이스) 출석부를 수정합니다.
    * */
    @PATCH("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}/")
    suspend fun updateSimpleAttendanceBook(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Body attendance_member: AttendanceCreateMember): Response<SimpleAttendanceMember>


    /*
    * 특정 일 날짜의 전체 학급 출석 정보를 조회합니다.
    * */
    @GET("v1/centers/{center_id}/attendance-books/classes")
    suspend fun attendance_checkList_day_for_all_class(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ArrayList<AttendanceStatus>>


    /*
    * 특정 일 날짜의 특정 학급의 모든 출석 정보를 조회합니다.
    * */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    suspend fun attendance_checkList_day_for_one_class(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<ArrayList<AttendanceStatus>>

    /*
    * 출석부 생성
    * */
    @POST("v1/attendance-books/")
    suspend fun attendance_book_create(@Body member: AttendanceCreateMember): Response<AttendanceMember>

    /*
    * 출석부 수정
    * */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/")
    suspend fun attendance_book_update(
        @Path("cls") cls: Long,
        @Path("year") year: String,
        @Path("month") month: String,
        @Body member: AttendanceCreateMember): Response<AttendanceMember>

    /*
    * 출석부 삭제
    * */
    @DELETE("v1/attendance-books/{cls}/{year}/{month}/")
    suspend fun attendance_book_delete(
        @Path("cls") cls: Long,
        @Path("year") year: String,
        @Path("month") month: String): Response<ResponseBody>

    /*
    * 전체 학급 출석부 조회
    * */
    @GET("v1/centers/{center_id}/attendance-books/classes/")
    suspend fun attendance_book_list_for_all_class(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<List<AttendanceMemberDetail>>

    /*
    * 학급별 출석부 조회
    * */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    suspend fun attendance_book_list_for_one_class(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>): Response<List<AttendanceMemberDetail>>

    /*
    * 출석 체크 편집
    * */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    suspend fun attendance_check(
        @Path("cls") cls: Long,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("day") day: Int,
        @Body attendance: ArrayList<AttendanceStatus>): Response<ArrayList<AttendanceStatus>>

    /*
    * 유치원 출석 정보 삭제
    * */
    @HTTP(method = "DELETE", path = "v1/centers/{center_id}/attendances/", hasBody = true)
    suspend fun attendance_check(
        @Path("center_id") center_id: Long,
        @Body map: HashMap<String, Any>): Response<ResponseBody>

    /*
    * 출석 체크 편집 (맵 목록)
    * */
    @PATCH("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    suspend fun attendance_check_mapList(
        @Path("cls") cls: Long,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("day") day: Int,
        @Body attendanceMap: ArrayList<HashMap<String, Any>>): Response<ArrayList<AttendanceStatus>>

    /*
    * 보호자 출석 체크
    * */
    @PATCH("v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/")
    suspend fun attendance_check_for_parent(
        @Path("class_id") class_id: Long,
        @Path("year") year: String,
        @Path("month") month: String,
        @Path("day") day: String,
        @Path("child_id") child_id: Long,
        @Body attendance: Attendance): Response<AttendanceStatus>


    /**
     * The second argument fills the {child_id} segment even though the Kotlin parameter is named
     * class_id, so callers must pass a child id. Any-typed map values are written with toString.
     */
    @GET("/v1/centers/{center_id}/children/{child_id}/simple-attendances/")
    suspend fun getSimpleAttendanceChildRollbook(
        @Path("center_id") center_id: Long,
        @Path("child_id") class_id: Long,
        @QueryMap map: HashMap<String, Any>
    ):Response<SimpleAttendanceStatus>


    /**
     * Returns one SimpleAttendanceStatus per entry as a list. The filters, such as the date, come
     * entirely from query_map.
     */
    @GET("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/")
    suspend fun getSimpleAttendanceClassRollbook(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @QueryMap query_map: Map<String, String>
    ): Response<List<SimpleAttendanceStatus>>

    /**
     * The whole list is serialized as one JSON array in a PATCH. The server returns the stored
     * entries as a list of SimpleAttendance, and an empty list sends an empty array.
     */
    @PATCH("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/")
    suspend fun updateSimpleAttendanceClassRollbook(
        @Path("center_id") center_id: Long,
        @Path("class_id") class_id: Long,
        @Body attendance: List<SimpleAttendance>
    ): Response<List<SimpleAttendance>>


    /*
   * 특정 유치원의, 하루 출석 정보를 변경 및 추가합니다.
   * */
    @PATCH("v1/centers/{center_id}/attendances/")
    suspend fun attendance_check_mapList_for_all_class(
        @Path("center_id") center_id: Long,
        @Body map: HashMap<String, @JvmSuppressWildcards Any>): Response<ArrayList<AttendanceStatus>>


    // 파트너
    // 파트너를 조회합니다.
    @GET("/v1/centers/{center_id}/attendance/partner/")
    suspend fun attendance_e_partner(@Path("center_id") centerId: Long): Response<Partner>

    // 파트너를 등록합니다.
    @POST("v1/centers/{center_id}/attendance/partner/")
    suspend fun attendance_e_partner_insert_update(
        @Path("center_id") center_id: Long,
        @Body partner: Partner
    ): Response<ResponseBody>

    // 파트너 목록을 읽어옵니다.
    @GET("v1/attendance/partners/")
    suspend fun attendance_e_partners(@Query("country") countryCode: String): Response<List<Partner>>

    // 리더
    // 리더를 조회합니다.
    @GET("/v1/centers/{center_id}/attendance/readers/")
    suspend fun attendance_e_readers(@Path("center_id") center_id: Long): Response<List<Reader>>

    // 리더를 삭제시킵니다.
    @DELETE("/v1/attendance/readers/{reader_id}/")
    suspend fun attendance_e_readers_delete(@Path("reader_id") reader_id: Long): Response<ResponseBody>

    // 리더를 삽입합니다.
    @POST("/v1/centers/{center_id}/attendance/readers/")
    suspend fun attendance_e_readers_insert(
        @Path("center_id") center_id: Long,
        @Body req: Reader
    ): Response<Reader>


    // 카드
    // 카드를 읽어 옵니다.
    @GET("/v1/centers/{center_id}/children/{child_id}/tags/")
    suspend fun attendance_e_tags(
        @Path("center_id") center_id: Long,
        @Path("child_id") child_id: Long
    ): Response<List<Tag>>

    // 아이별 카드 목록을 읽어 옵니다.
    @GET("/v1_2/centers/{center_id}/children/tags/")
    suspend fun attendance_e_tag_children(
        @Path("center_id") center_id: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<List<TagChild>>

    // 카드를 삭제합니다.
    @DELETE("/v1/tags/{tag_id}/")
    suspend fun attendance_e_tag_delete(@Path("tag_id") tag_id: Long): Response<ResponseBody>

    // 카드를 삽입합니다.
    @POST("/v1/centers/{center_id}/children/{child_id}/tags/")
    suspend fun attendance_e_tag_insert(
        @Path("center_id") center_id: Long,
        @Path("child_id") child_id: Long,
        @Body req: Tag
    ): Response<Tag>

    @Streaming
    @GET
    @Headers("Accept-Encoding: */*")
    suspend fun downloadFile(
        @Header("Content-Type") contentType: String,
        @Url fileUrl: String
    ): Response<ResponseBody>



    // 출석부 알림 설정
    @POST("v1/me/no-attendance-guide/")
    suspend fun attendance_notification_setting_create(): Response<ResponseBody>

    // 출석부 알림 설정 삭제
    @DELETE("v1/me/no-attendance-guide/")
    suspend fun attendance_notification_setting_delete(): Response<ResponseBody>

    // 출석부 알림 설정 확인
    @GET("v1/me/no-attendance-guide/")
    suspend fun attendance_notification_setting_read(): Response<ResponseBody>

    // 전체 서명
    @POST("/v1/attendance/records/sign_all/")
    suspend fun attendance_sign_all(
        @Body stamp: HashMap<String, ImageInfo>,
        @Query("class_id") classId: Long,
        @Query("date") date: String
    ): Response<ResponseBody>

    /**
     * POST with no body. The token is issued for the center in the path, not for the current user
     * as getUserToken does, though both decode to AttendanceToken.
     */
    @POST("/v1/centers/{center_id}/center-token")
    suspend fun getCenterTokenForAttendance(@Path("center_id") center_id: Long): Response<AttendanceToken>


    /**
     * Read side of the in/out alarm time. The POST below on the same path writes it and returns
     * the stored InOutTime.
     */
    @GET("/v1/centers/{center_id}/inout-alarmtime/")
    suspend fun attendanceInOutTimeRead(@Path("center_id") center_id: Long): Response<InOutTime>

    /**
     * Sends the full InOutTime and decodes the server's copy back, so callers can use the reply
     * instead of issuing another read.
     */
    @POST("/v1/centers/{center_id}/inout-alarmtime/")
    suspend fun attendanceInOutTimeCreate(@Path("center_id") center_id: Long, @Body inOutTime: InOutTime): Response<InOutTime>

    /**
     * Only the center id is sent. The greeting content is decoded as GreetingResponse from the
     * leading-slash v1_1 datacall path, resolved from the host root.
     */
    @GET("/v1_1/centers/{center_id}/datacall/greeting")
    suspend fun getGreetingContents(
        @Path("center_id") center_id : Long
    ): Response<GreetingResponse>


    /*
    *  긴급 알림 템플릿
    * */
    @GET("v1/centers/{center_id}/templates/alerts/")
    suspend fun urgent_notice_list(@Path("center_id") center_id: Long): Response<ArrayList<UrgentNotice>>

    /**
     * Read is addressed by alert id alone, while list and write are scoped by center. The same
     * alert id is reused by modify and delete below.
     */
    @GET("v1/templates/alerts/{alert_id}/")
    suspend fun urgent_notice_read(@Path("alert_id") alert_id: Long): Response<UrgentNotice>

    /**
     * Creates a template under the center. The reply stays raw, so the new alert id is obtained by
     * listing again.
     */
    @POST("v1/centers/{center_id}/templates/alerts/")
    suspend fun urgent_notice_write(
        @Path("center_id") center_id: Long,
        @Body urgentNotice: UrgentNotice): Response<ResponseBody>

    /**
     * The If-Match header makes the update conditional on the entity tag the caller passes. Under
     * HTTP's conditional-request rules, the server can refuse with 412 when the stored alert has
     * changed since that tag was issued.
     */
    @PATCH("v1/templates/alerts/{alert_id}/")
    suspend fun urgent_notice_modify(
        @Header("If-Match") ifMatch: String,
        @Path("alert_id") alert_id: Long,
        @Body urgentNotice: UrgentNotice): Response<ResponseBody>

    /**
     * Deletes by alert id with no center scope. The outcome is carried by the status code and the
     * raw body.
     */
    @DELETE("v1/templates/alerts/{alert_id}/")
    suspend fun urgent_notice_delete(@Path("alert_id") alert_id: Long): Response<ResponseBody>


    /*
    *  근무 시간
    * */
    @GET("v1/centers/{center_id}/office-hours/")
    suspend fun worktime_list(@Path("center_id") center_id: Long): Response<ArrayList<WorkTimeModel>>

    /**
     * Creates an office-hours entry for the center and decodes the stored WorkTimeModel, including
     * server-filled fields.
     */
    @POST("v1/centers/{center_id}/office-hours/")
    suspend fun worktime_create(
        @Path("center_id") center_id: Long,
        @Body worktime: WorkTimeModel): Response<WorkTimeModel>

    /**
     * Both the center and the entry id appear in the path, so an id from another center yields
     * whatever status the server gives for that path.
     */
    @PATCH("v1/centers/{center_id}/office-hours/{id}/")
    suspend fun worktime_update(
        @Path("center_id") center_id: Long,
        @Path("id") id: Long,
        @Body work: WorkTimeModel): Response<WorkTimeModel>

    /**
     * Removal is addressed by center and entry id, and the reply stays raw. The list from
     * worktime_list must be fetched again to see the change.
     */
    @DELETE("v1/centers/{center_id}/office-hours/{id}/")
    suspend fun worktime_delete(@Path("center_id") center_id: Long, @Path("id") id: Long): Response<ResponseBody>
}
