/*
 * Swaps Japanese UI strings for academy-specific wording when the current center is an academy,
 * and passes them through unchanged otherwise. `init` must run first, because every string lookup
 * and the lazily built session use case read the stored application context. `getAcademyText`
 * chooses a replacement string resource by id. The `changeText*` functions instead rewrite words
 * in already resolved text, gated on the use case's `isJapanAcademy`. The `CharSequence` path
 * edits a `SpannableStringBuilder` in place so existing spans survive.
 */
package com.dradalia.talsaro.manager

import android.content.Context
import android.text.SpannableStringBuilder
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

object AcademyTextUtil {
    /**
     * Being `lateinit`, any lookup that reaches this before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var appContext: Context

    fun init(context: Context) {
        // Storing the application context means a short-lived `Context` passed in is not held by
        // this singleton.
        appContext = context.applicationContext
    }

    /**
     * Typed as `Any` and cast at each use. It is built on first access with no arguments, so
     * unlike the use case it does not need `init`.
     */
    private val academyRepository: Any by lazy { CenterInfoRepositoryImpl() }

    /**
     * Resolved through a Hilt entry point on the application the first time it is read, which
     * needs `init` to have run. That one instance then serves every later call.
     */
    private val japanAcademyUseCase: Any by lazy {
        EntryPointAccessors.fromApplication(appContext, AppComponent::class.java).getAllInfoUseCase()
    }

    /**
     * The academy check runs on every call. When it holds, listed ids map to their academy
     * resource, and unlisted ids fall to `else`; when it fails, every id resolves as given with
     * all format arguments.
     */
    fun getAcademyText(id: Int, vararg formatArgs: Any): String {
        return if ((academyRepository as CenterInfoRepositoryImpl).hasCenterTypeAcademy()) {
            when (id) {
                StringResourceIds.set_auto_answer_desc -> appContext.getString(StringResourceIds.set_auto_answer_desc_academy)
                StringResourceIds.notice_type_nursery -> appContext.getString(StringResourceIds.notice_type_nursery_academy)
                StringResourceIds.notice_type_nursery_detail -> appContext.getString(StringResourceIds.notice_type_nursery_detail_academy)
                StringResourceIds.notice_type_teacher_full -> appContext.getString(StringResourceIds.notice_type_teacher_full_academy)
                StringResourceIds.notice_all_class -> appContext.getString(StringResourceIds.notice_all_class_academy)
                StringResourceIds.poll_type_nursery -> appContext.getString(StringResourceIds.poll_type_academy)
                StringResourceIds.poll_type_nursery_detail -> appContext.getString(StringResourceIds.poll_type_nursery_detail_academy)
                StringResourceIds.poll_type_teacher_full -> appContext.getString(StringResourceIds.poll_type_teacher_full_academy)
                StringResourceIds.from_nursery_to_home -> appContext.getString(StringResourceIds.from_nursery_to_home_academy)
                StringResourceIds.from_home_to_nursery -> appContext.getString(StringResourceIds.from_home_to_nursery_academy)
                StringResourceIds.work_time_message_time -> appContext.getString(StringResourceIds.work_time_message_time_academy)
                StringResourceIds.hint_admin_album_write -> appContext.getString(StringResourceIds.hint_admin_album_write_academy)
                StringResourceIds.hint_admin_notice_write -> appContext.getString(StringResourceIds.hint_admin_notice_write_academy)
                StringResourceIds.hint_admin_report_write -> appContext.getString(StringResourceIds.hint_admin_report_write_academy)
                StringResourceIds.hint_memo_write_parent -> appContext.getString(StringResourceIds.hint_memo_write_parent_academy)
                StringResourceIds.nursery_info -> appContext.getString(StringResourceIds.nursery_info_academy)
                StringResourceIds.nursery_locale -> appContext.getString(StringResourceIds.nursery_locale_academy)
                StringResourceIds.join_center_name -> appContext.getString(StringResourceIds.jp_join_academy_center_name_hint)
                StringResourceIds.join_director_tel -> appContext.getString(StringResourceIds.jp_join_academy_center_phonenumber_hint)
                StringResourceIds.num_of_children -> appContext.getString(StringResourceIds.num_of_children_academy)
                StringResourceIds.admin_manage_baby_title -> appContext.getString(StringResourceIds.admin_manage_baby_title_academy)
                StringResourceIds.admin_manage_nursery -> appContext.getString(StringResourceIds.admin_manage_nursery_academy)
                StringResourceIds.admin_nursery_label -> appContext.getString(StringResourceIds.admin_nursery_label_academy)
                StringResourceIds.leave_the_child -> appContext.getString(StringResourceIds.leave_the_child_academy)
                StringResourceIds.leave_the_child_desc -> appContext.getString(StringResourceIds.leave_the_child_academy_desc)
                StringResourceIds.move_multiple_class -> appContext.getString(StringResourceIds.move_multiple_class_academy)
                StringResourceIds.admin_title -> appContext.getString(StringResourceIds.admin_title_academy)
                StringResourceIds.no_unauthorized_kids -> appContext.getString(StringResourceIds.no_unauthorized_kids_academy)
                StringResourceIds.allow_download_photo_movie_desc -> appContext.getString(StringResourceIds.allow_download_photo_movie_desc_academy)
                StringResourceIds.toggle_notice_push_text_off -> appContext.getString(StringResourceIds.toggle_notice_push_text_off_academy)
                // Only the first format argument is forwarded, as an `Int`, or as null if it is of
                // another type.
                StringResourceIds.all_enrollment -> appContext.getString(StringResourceIds.all_enrollment_academy, formatArgs[0] as? Int)
                StringResourceIds.nickname_guide_desc_for_admin -> appContext.getString(StringResourceIds.nickname_guide_desc_for_admin_academy)
                // Alone among the mapped branches, this one forwards every format argument; the
                // others drop `formatArgs`.
                StringResourceIds.rollbook_is_not_created -> appContext.getString(StringResourceIds.rollbook_is_not_created_academy, *formatArgs)
                else -> appContext.getString(id, *formatArgs)
            }
        } else {
            appContext.getString(id, *formatArgs)
        }
    }

    /**
     * 텍스트에서 유치원 용어를 학원 용어로 변경 함
     */
    fun changeTextChildToMember(text: String): String {
        // The regex alternation replaces each occurrence of either word. The result is a plain
        // `String`, so any spans are lost.
        return if ((japanAcademyUseCase as SessionInfoUseCaseImpl).isJapanAcademy()) {
            val changedText = text.replace("園児|子ども".toRegex(), "メンバー")

            changedText
        } else {
            text
        }
    }

    /**
     * 텍스트에서 유치원 용어를 학원 용어로 변경 함
     */
    fun changeTextChildToMember(id: Int, vararg formatArgs: Any): String {
        // Formatting happens before the rewrite, so words inside substituted arguments are
        // replaced too.
        val text = appContext.getString(id, *formatArgs)
        return changeTextChildToMember(text)
    }

    /**
     * 園児, 子ども를 メンバー로 변경 함 (Span 유지)
     */
    fun changeChildOrCenterChildToMember(fullText: CharSequence): CharSequence {
        // Copying into a `SpannableStringBuilder` keeps the input's spans, and editing it in place
        // keeps the spans around each edited range.
        val spannableText = SpannableStringBuilder(fullText)
        //園児가 포함 되어 있을 시 매번 검색
        if (fullText.contains(Regex("園児"))) {
            // No `isJapanAcademy` check here; the gated overload below performs it before calling
            // this public function.
            replaceWithMember(spannableText, "園児", 0)
        }
        //子ども가 포함 되어 있을 시 매번 검색
        if (fullText.contains(Regex("子ども"))) {
            replaceWithMember(spannableText, "子ども", 0)
        }
        return spannableText
    }

    /**
     * replaceFrom 위치부터 찾은 단어를 メンバー로 바꾸고 재귀적으로 다시 검색 함
     */
    private fun replaceWithMember(fullText: SpannableStringBuilder, replaceTargetWord: String, replaceFrom: Int) {
        // A result of -1 means no match from `replaceFrom` onward, which ends the recursion.
        val fromIndex = fullText.indexOf(replaceTargetWord, replaceFrom)
        if (fromIndex != -1) {
            // The builder's length changes by the difference between the target word and "メンバー".
            fullText.replace(fromIndex, fromIndex + replaceTargetWord.length, "メンバー")
            // The next search starts at `replaceFrom` plus the replacement length, not at
            // `fromIndex`; for example, a first call with 0 continues from index 4.
            replaceWithMember(fullText, replaceTargetWord, replaceFrom + "メンバー".length)
        }
    }

    /**
     * 일본 학원일 경우 Span을 유지한 채 유치원 용어를 학원 용어로 변경 함
     */
    fun changeTextChildToMember(text: CharSequence): CharSequence {
        // Span-keeping counterpart of the `String` overload. Kotlin picks it for arguments
        // statically typed as `CharSequence` rather than `String`.
        return if ((japanAcademyUseCase as SessionInfoUseCaseImpl).isJapanAcademy()) {
            changeChildOrCenterChildToMember(text)
        } else {
            text
        }
    }

    // 일본 학원일 경우 保育園을 施設로 변경 함
    fun changeTextNurseryToFacility(text: String): String {
        return if ((japanAcademyUseCase as SessionInfoUseCaseImpl).isJapanAcademy()) {
            // Every occurrence of the literal word is replaced; text without it comes back equal.
            val changedText = text.replace("保育園", "施設")
            changedText
        } else {
            text
        }
    }

    /**
     * Unlike the function above, this replaces the single character, so every word containing it
     * changes. For example, "保育園" becomes "保育施設".
     */
    fun changeTextNurseryToFacility2(text: String): String {
        return if ((japanAcademyUseCase as SessionInfoUseCaseImpl).isJapanAcademy()) {
            val changedText = text.replace("園", "施設")
            changedText
        } else {
            text
        }
    }
}
