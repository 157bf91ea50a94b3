/*
 * Lets the user write or edit a comment and hands the result back to the calling screen. onCreate
 * reads the title, existing content and the wr_id and cmt_id extras, then shows only the multiline
 * or the single-line field. The toolbar finish item calls submitComment, which returns the text
 * locally with code 302. http_API_Request can instead send the text to the server, mode 502
 * creating and mode 503 updating, and each finishes with the server's content.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import cf.SomethingWriteBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import session.UserSession
import api.ApiCallback
import api.ApiError
import qf.HideKeyboardRunnable
import retrofit2.Call
import retrofit2.Response
import util.StringHelper

class SomethingWriteActivity : BaseActivity2() {

    private lateinit var binding: SomethingWriteBinding
    /**
     * Set in onCreate to the one visible edit field; null only before then.
     */
    private var commentEditText: EditText? = null
    private var writeId: Long = 0
    private var commentId: Long = 0


    private fun submitComment() {
        val comment = commentEditText?.text.toString()
        // Trimming drops spaces and control characters, so a comment of only blanks shows a toast
        // and the screen stays open.
        if (comment.trim { it <= ' ' }.isEmpty()) {
            showAlertToast(R.string.please_enter_reply)
        } else {
            val intent = Intent()
            // The untrimmed text is returned, together with the comment id under the key cm_id.
            intent.putExtra("comment", comment)
            intent.putExtra("cm_id", commentId)
            setResult(302, intent)
            // Hiding the keyboard is posted to the field's queue before finish closes the screen.
            commentEditText?.let { it.postDelayed(HideKeyboardRunnable(it), 0) }
            finish()
        }
    }

    // region HTTP Connection methods.

    fun http_API_Request(mode: Int) {
        when (mode) {
            502 -> {
                val body = CommentRequest()
                // Create sends the trimmed text, with the session nickname as author.
                body.content = commentEditText?.text.toString().trim { it <= ' ' }
                body.author_name = UserSession.userNickname2

                // An empty text sends nothing and only closes the progress indicator.
                if (body.content.isNotEmpty()){
                    val api: Call<CommentModel> = MyApp.mApiService.report_comment_create(writeId, body)
                    api.enqueue(object : ApiCallback<CommentModel>(this@SomethingWriteActivity) {
                        // 응답이 성공인 경우
                        override fun onSuccess(model: CommentModel, res: Response<CommentModel>, call: Call<CommentModel>): Boolean {
                            val intent = Intent()
                            // Success returns the server's stored content under the key string
                            // with RESULT_OK.
                            intent.putExtra("string", model.content) //댓글등록 했으니. 액티비티 끝내고 돌아가자
                            setResult(RESULT_OK, intent)
                            finish()
                            return false
                        }
                        // api 응답 실패일때 처리
                        override fun onFailure(error: ApiError<CommentModel>): Boolean {
                            closeProgress()
                            return false
                        }
                    })
                }else{
                    closeProgress()
                }
            }

            503 -> {
                // Update sends the text untrimmed, addressed by both writeId and commentId.
                val body = CommentRequest(commentEditText?.text.toString())
                val api: Call<CommentModel> = MyApp.mApiService.report_comment_update(writeId, commentId, body)
                api.enqueue(object : ApiCallback<CommentModel>(this@SomethingWriteActivity) {
                    // 응답이 성공인 경우
                    override fun onSuccess(model: CommentModel, res: Response<CommentModel>, call: Call<CommentModel>): Boolean {
                        var intent = Intent()
                        // The result carries the server's content and id, as wr_content and
                        // cmt_id, with code 302.
                        intent.putExtra("wr_content", model.content)
                        intent.putExtra("cmt_id", model.id.toLong())
                        setResult(302, intent)
                        finish()

                        closeProgress()
                        return false
                    }
                    // api 응답 실패일때 처리
                    override fun onFailure(error: ApiError<CommentModel>): Boolean {
                        closeProgress()
                        return false
                    }
                })
            }
        }
    }
    // endregion

    public override fun onBackPressed() {
        // Back also posts the keyboard hide, as submitComment does, before the default handling.
        commentEditText?.let { it.postDelayed(HideKeyboardRunnable(it), 0) }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SomethingWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both fields start hidden; only the chosen one is made visible below.
        binding.edtSingleline.visibility = View.GONE
        binding.edtMultiline.visibility = View.GONE

        val title = intent.getStringExtra("title") ?: ""

        updateUIToolbar(binding.includedToolbar.toolbar, StringHelper.toCapWords(title), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_close_xml)

        // The write and modify titles both select the multiline field; any other title gets the
        // single-line one.
        commentEditText = if (title == getString(R.string.comment_write)) {
            binding.edtMultiline
        } else if (title == getString(R.string.comment_modify)) {
            binding.edtMultiline
        } else {
            binding.edtSingleline
        }
        commentEditText?.visibility = View.VISIBLE
        commentEditText?.setHint(R.string.comment_enter)

        val content = intent.getStringExtra("content")
        // Existing content is prefilled with the cursor placed after its last character.
        if (content != null) {
            commentEditText?.setText(content)
            commentEditText?.setSelection(content.length)
        }

        // Absent extras give -1 for either id, and the requests then send that value as is.
        writeId = intent.getLongExtra("wr_id", -1)
        commentId = intent.getLongExtra("cmt_id", -1)
    }

    // region Toolbar methods.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_something_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // While the screen is finishing or a progress indicator shows, taps are consumed and
        // ignored, so a second submit cannot start.
        if (isFinishing == true || isProgressShowing == true) {
            return true
        }
        when (menuItem.itemId) {
            R.id.menu_finish -> {
                submitComment()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }
    // endregion
}
