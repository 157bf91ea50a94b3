package app.api

import com.talsaro.data.model.community.CommunityBenefitDto
import com.talsaro.data.model.community.CommunityCategoryDto
import com.talsaro.data.model.community.CommunityCommentDto
import com.talsaro.data.model.community.CommunityCommentListDto
import com.talsaro.data.model.community.CommunityPostDetailDto
import com.talsaro.data.model.community.CommunityPostListDto
import com.talsaro.data.model.community.CommunityPostWriteDto
import com.talsaro.data.model.community.CommunityPostWriteResultDto
import com.talsaro.data.model.community.CommunityProfileDto
import com.talsaro.data.model.community.CommunityReportDto

import java.util.HashMap

import marker.RequestMarker

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit interface for community endpoints; paths start with "/", so they resolve against the
 * host root and drop any path on the base URL.
 */
interface CommunityApi {
    /**
     * @description 가야 뉴커뮤니티 카테고리 정보 반환
     */
    @RequestMarker
    @GET("/v1/community/categories")
    suspend fun getCommunityCategories(@QueryMap map: HashMap<String, Any>): Response<List<CommunityCategoryDto>>

    /**
     * @param id: url 경로에 포함된 post_id 를 의미 (커뮤니티 글ID)
     * @description 가야 뉴커뮤니티 게시물의 상세정보 반환
     */
    @RequestMarker
    @GET("/v1/community/posts/{id}")
    suspend fun getCommunityPostDetail(@Path("id") id: Long, @QueryMap map: HashMap<String, Any>): Response<CommunityPostDetailDto>

    /**
     * @description 가야 뉴커뮤니티 게시물 목록 반환
     */
    @RequestMarker
    @GET("/v1/community/posts")
    suspend fun getCommunityPosts(@QueryMap map: HashMap<String, Any>): Response<CommunityPostListDto>

    /**
     * @description 가야 뉴커뮤니티 게시글 좋아요, 취소
     */
    @POST("/v1/community/posts/{id}/like")
    suspend fun likeCommunityPost(@Path("id") id: Long): Response<ResponseBody>

    /**
     * @param id: url 경로에 포함된 post_id 를 의미
     * @description 가야 뉴커뮤니티 게시물 삭제
     */
    @DELETE("/v1/community/posts/{id}")
    suspend fun deleteCommunityPost(@Path("id") id: Long): Response<Unit>

    /**
     * @param id: 게시글 id
     * @param postDto: 수정할 내용
     * @description 가야 뉴커뮤니티 게시물 수정
     */
    @RequestMarker
    @PATCH("/v1/community/posts/{id}")
    suspend fun modifyCommunityPost(
        @Path("id") id: Long,
        @Body postDto: CommunityPostWriteDto
    ): Response<CommunityPostWriteResultDto>

    /**
     * @param postDto: post 로 전송할 내용
     * @description 커뮤니티 게시물 작성
     */
    @RequestMarker
    @POST("/v1/community/posts")
    suspend fun createCommunityPost(@Body postDto: CommunityPostWriteDto): Response<CommunityPostWriteResultDto>

    /**
     * @param map : 댓글 목록 요청 파라미터
     * @param postId : 댓글과 연관된 게시글 id
     * @description 가야 뉴커뮤니티 댓글 목록 반환
     */
    @RequestMarker
    @GET("/v1/community/posts/{post_id}/comments")
    suspend fun getCommunityPostComments(
        @Path("post_id") postId: Long,
        @QueryMap map: HashMap<String, Any>
    ): Response<CommunityCommentListDto>

    /**
     * @param postId : 게시글 id
     * @param commentId : 댓글 id
     * @description 가야 뉴커뮤니티 게시물의 해당 댓글 좋아요, 취소
     */
    @POST("/v1/community/posts/{post_id}/comments/{comment_id}/like/")
    suspend fun likeCommunityComment(
        @Path("post_id") postId: Long,
        @Path("comment_id") commentId: Long
    ): Response<ResponseBody>

    /**
     * @description 프로필 이미지 포함 커뮤니티 사용자 정보 반환
     */
    @RequestMarker
    @GET("/v1/me")
    suspend fun getCommunityProfile(): Response<CommunityProfileDto>

    /**
     * @description 프로필 이미지 포함 커뮤니티 사용자 정보 반환
     */
    @RequestMarker
    @POST("/v1/profile")
    suspend fun createCommunityProfile(): Response<CommunityProfileDto>

    /**
     * Report endpoint; the body type alone carries what is reported, with no post or comment id in
     * the path.
     */
    @RequestMarker
    @POST("/v1/community/reports")
    suspend fun reportContents(@Body reportDto: CommunityReportDto): Response<ResponseBody>

    /**
     * @param postId : 게시글 id
     * @description 가야 뉴커뮤니티 해당 게시글 내 댓글 작성
     */
    @RequestMarker
    @POST("/v1/community/posts/{post_id}/comments")
    suspend fun createCommunityComment(
        @Path("post_id") postId: Long,
        @Body map: HashMap<String, String>
    ): Response<CommunityCommentDto>

    /**
     * @param postId : 게시글 id
     * @param commentId : 댓글 id
     * @description 가야 뉴커뮤니티 해당 게시글 내 댓글 수정
     */
    @RequestMarker
    @PATCH("/v1/community/posts/{post_id}/comments/{comment_id}")
    suspend fun modifyCommunityComment(
        @Path("post_id") postId: Long,
        @Path("comment_id") commentId: Long,
        @Body map: HashMap<String, String>
    ): Response<CommunityCommentDto>

    /**
     * @param postId : 게시글 id
     * @param id : 삭제할 댓글 id
     */
    @DELETE("/v1/community/posts/{post_id}/comments/{id}")
    suspend fun deleteCommunityComment(
        @Path("post_id") postId: Long,
        @Path("id") id: Long
    ): Response<Unit>

    /**
     * 커뮤니티 혜택 메시지 조회
     * @param map: 쿼리 파라미터 값
     */
    @RequestMarker
    @GET("/v1/community/benefits/message/")
    suspend fun getCommunityBenefitMessage(@QueryMap map: HashMap<String, Any>): Response<CommunityBenefitDto>
}
