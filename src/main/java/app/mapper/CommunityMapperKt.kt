/*
 * Turns community network DTOs into the app's community models through asDomainModel extensions
 * that call one another for nested parts. A post list maps each result, a post or comment maps its
 * category, profile and benefit, and a post detail maps every attached image. Many absent optional
 * values become fixed defaults such as "", 0, false or -1 instead of null. Every creation time
 * passes through toCommunityDateFormat, so a timestamp that fails to parse shows as an empty
 * string. ImageDto and CommunityPictureModel map both ways, and missing image URLs are built from
 * the access key through UrlBuilder.
 */
package app.mapper

import app.url.UrlBuilder
import com.talsaro.data.model.community.CommunityBenefitDto
import com.talsaro.data.model.community.CommunityCategoryDto
import com.talsaro.data.model.community.CommunityCommentDto
import com.talsaro.data.model.community.CommunityCommentListDto
import com.talsaro.data.model.community.CommunityPermissionDto
import com.talsaro.data.model.community.CommunityPostDetailDto
import com.talsaro.data.model.community.CommunityPostDto
import com.talsaro.data.model.community.CommunityPostListDto
import com.talsaro.data.model.community.CommunityPostWriteResultDto
import com.talsaro.data.model.community.CommunityProfileDto
import com.talsaro.data.model.file.ImageDto
import community.model.CommunityBenefitModel
import community.model.CommunityCategoryModel
import community.model.CommunityCommentListModel
import community.model.CommunityCommentModel
import community.model.CommunityPermissionModel
import community.model.CommunityPictureModel
import community.model.CommunityPostDetailModel
import community.model.CommunityPostItemModel
import community.model.CommunityPostListModel
import community.model.CommunityPostWriteResultModel
import community.model.CommunityProfileModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The receiver is nullable, so a missing profile still yields a model with id -1, a fixed
 * placeholder nickname, an empty picture URL, badge 0 and no restriction. The restriction end
 * keeps hours and minutes, unlike the date-only default used for post and comment times.
 */
fun CommunityProfileDto?.asDomainModel() = CommunityProfileModel(
    profileId = this?.id ?: -1,
    userNickName = this?.nickname ?: "알 수 없는 사용자",
    profilePictureUrl = this?.picture?.original ?: "",
    profileCertState = this?.badge ?: 0,
    isRestricted = this?.isRestricted ?: false,
    restrictionUntil = this?.restrictionUntil?.toCommunityDateFormat("yyyy.MM.dd HH:mm") ?: ""
)

fun CommunityPermissionDto.asDomainModel() = CommunityPermissionModel(
    canWrite = this.canWrite
)

fun CommunityCategoryDto.asDomainModel() = CommunityCategoryModel(
    id = this.categoryId,
    title = this.title,
    boardId = this.boardId,
    isSelect = this.isSelect,
    isSorting = this.isSorting,
    sortOrder = this.sortOrder,
    permission = this.permission.asDomainModel()
)

/**
 * The previous and next links pass through unchanged, and each result becomes an item through
 * CommunityPostDto.asDomainModel in server order.
 */
fun CommunityPostListDto.asDomainModel() = CommunityPostListModel(
    prev = this.previous,
    next = this.next,
    postList = this.results.map { it.asDomainModel() }
)

/**
 * The category stays null when absent, while the thumbnail (the small size) and the badge fall
 * back to "". postWriteTime keeps only the date, as yyyy.MM.dd.
 */
fun CommunityPostDto.asDomainModel() = CommunityPostItemModel(
    postId = this.id,
    title = this.title,
    body = this.content,
    category = this.category?.asDomainModel(),
    thumbnail = this.thumbnail?.small ?: "",
    imageCount = this.imageCount,
    badge = this.badge ?: "",
    likes = this.likeCount,
    isLike = this.likeByMe,
    comments = this.commentCount,
    views = this.viewCount,
    postWriteTime = this.created.toCommunityDateFormat(),
    isRead = this.readByMe,
    pinOrder = this.pinOrder,
    pinnedBadgeText = this.pinnedBadgeText
)

/**
 * modifiable falls back to false when null, and the writer goes through the nullable-receiver
 * profile mapper above.
 */
fun CommunityCommentDto.asDomainModel() = CommunityCommentModel(
    commentId = this.id,
    comment = this.content,
    commentWriteTime = this.created.toCommunityDateFormat(),
    commentUser = this.profile.asDomainModel(),
    modifiable = this.modifiable ?: false,
    benefit = this.benefit?.asDomainModel(),
    reportable = this.reportable,
    isHidden = this.isHidden,
    isLike = this.likeByMe,
    likes = this.likeCount
)

/**
 * Unlike the other mappers here, this one is internal, so only code in the same module can call
 * it. The count and both page links pass through as given.
 */
internal fun CommunityCommentListDto.asDomainModel() = CommunityCommentListModel(
    count = this.count,
    next = this.next,
    previous = this.previous,
    commentList = this.results.map { it.asDomainModel() }
)

/**
 * Unlike the list item, the category is mapped without a null check. Each attached image goes
 * through ImageDto.asDomainModel, so any missing sizes are filled from its access key.
 */
fun CommunityPostDetailDto.asDomainModel() = CommunityPostDetailModel(
    postId = this.id,
    title = this.title,
    body = this.content,
    category = this.category.asDomainModel(),
    pictureList = this.attachedImages.map { it.asDomainModel() },
    badge = this.badge ?: "",
    likes = this.likeCount,
    isLike = this.likeByMe,
    views = this.viewCount,
    postWriter = this.profile.asDomainModel(),
    postWriteTime = this.created.toCommunityDateFormat(),
    modifiable = this.modifiable,
    benefit = this.benefit?.asDomainModel(),
    pinOrder = this.pinOrder,
    pinnedBadgeText = this.pinnedBadgeText,
    reportable = this.reportable,
    isHidden = this.isHidden
)

fun CommunityBenefitDto.asDomainModel() = CommunityBenefitModel(
    missionActionMessage = missionActionMessage,
    rewardMessage = rewardMessage
)

/**
 * attachedImages stays null rather than becoming an empty list when the result has none, so
 * callers have to handle both cases.
 */
fun CommunityPostWriteResultDto.asDomainModel() = CommunityPostWriteResultModel(
    postId = postId,
    categoryId = categoryId,
    title = title,
    content = content,
    attachedImages = attachedImages?.map { it.asDomainModel() },
    benefit = benefit?.asDomainModel()
)

/**
 * For each of the three sizes, the server URL is used if present; otherwise a URL is built from
 * accessKey with the UrlBuilder method for that size.
 */
fun ImageDto.asDomainModel() = CommunityPictureModel(
    id = this.id,
    accessKey = this.accessKey,
    originalFileName = this.originalFileName,
    fileSize = this.fileSize,
    width = this.width,
    height = this.height,
    original = this.original ?: UrlBuilder.getImageOriginalUrl(this.accessKey),
    large = this.large ?: UrlBuilder.getImageUrl(this.accessKey),
    small = this.small ?: UrlBuilder.getImageThumbnailUrl(this.accessKey)
)

/**
 * This reverse mapping drops the large and small URLs, and a null originalFileName becomes "" for
 * name.
 */
fun CommunityPictureModel.asImageDto() = ImageDto(
    id = this.id,
    accessKey = this.accessKey,
    name = this.originalFileName ?: "",
    fileSize = this.fileSize,
    original= this.original ?: UrlBuilder.getImageOriginalUrl(this.accessKey),
    width= this.width,
    height= this.height
)

/** Converts a UTC server timestamp into the given display format; returns "" when it can't be parsed. */
fun String.toCommunityDateFormat(format: String = "yyyy.MM.dd"): String {
    // The result stays "" unless both the parse and the format succeed.
    var rst = ""
    try {
        // Reads the date and time to the second, e.g. "2024-01-02T03:04:05" of
        // "2024-01-02T03:04:05.123456Z"; the fraction and the Z after them are left unread
        // (SimpleDateFormat would take a six-digit fraction as milliseconds, not microseconds). Text
        // that does not start with this shape throws ParseException and yields "".
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The Z is not read, so the zone has to be set here for the input to be read as UTC.
        input.timeZone = TimeZone.getTimeZone("UTC")
        val date = input.parse(this)
        // No zone is set on the output, so it uses the device default. For example,
        // 2024-01-02T03:04:05 becomes 2024.01.02, and with the "yyyy.MM.dd HH:mm" format a UTC+9
        // device shows 2024.01.02 12:04.
        val output = SimpleDateFormat(format, Locale.getDefault())
        // A date that parses can always be formatted; the null check only covers the nullable type
        // that parse returns.
        rst = date?.let { output.format(it) } ?: ""
    } catch (_: ParseException) {
    }
    return rst
}
