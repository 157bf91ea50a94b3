/*
 * Routes an ActivityResult to one of several host activities, chosen once by kind at construction.
 * Each branch casts target to its activity. Most branches pass the child's result code, and for
 * some codes its data, on as the host's own result and then finish the host, so the result moves
 * back up a chain of screens. A result code that a branch does not list leaves the host open with
 * no result set.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * One callback object that dispatches activity results on kind: 0 to 3, 6 and any other value.
 * (The old map screen's success callbacks, MultiCaseCallback and MyMapCallbacks, are reached by no
 * screen.) target must be the type that branch casts to,
 * or a ClassCastException is thrown.
 */
class ResultDispatcher(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(kind) {
            0 -> {
                (target as JoinAbroadAdminActivity).apply {
                    // RESULT_OK passes the child's data Intent itself, or an empty Intent when
                    // there is none; 201 finishes with the code only.
                    if(result.resultCode == RESULT_OK) {
                        setResult(
                            result.resultCode,
                            result.data ?: Intent()
                        )
                        finish()
                    }
                    else if(result.resultCode == 201)
                {
                    setResult(
                        result.resultCode
                    )
                    finish()
                }
                }
            }
            1 -> {
                (target as JoinAdminActivity).apply {
                    // Here and in kinds 2 and 6, a new Intent receives only the child's extras, so
                    // its action and data URI are not carried over.
                    if (result.resultCode == RESULT_OK) {
                        setResult(
                            result.resultCode,
                            Intent().apply {
                                result.data?.extras?.let { putExtras(it) }
                            }
                        )
                        finish()
                    } else if (result.resultCode == 201 || result.resultCode == 401) {
                        setResult(
                            result.resultCode
                        )
                        finish()
                    }
                }
            }
            2 -> {
                (target as JoinAdminDetailActivity).apply {
                    if(result.resultCode == RESULT_OK) {
                        setResult(
                            result.resultCode,
                            Intent().apply {
                                result.data?.extras?.let { putExtras(it) }
                            }
                        )
                        finish()
                    } else if(result.resultCode == 201) {
                        setResult(
                            result.resultCode
                        )
                        finish()
                    }
                }
            }
            3 -> {
                (target as KBrowserActivity).apply {
                    // Kind 3 ignores the result code: any result that carries data goes to the
                    // page's JS interface, and the call is skipped when jsInterface is null.
                    // Missing extras arrive as null strings and as -1 for width, height and file
                    // size.
                    val data = result.data
                    if(data != null) {
                        jsInterface?.setCoverImageFromMobile(
                            data.getStringExtra("accessKey"),
                            data.getStringExtra("fileName"),
                            data.getIntExtra("width", -1),
                            data.getIntExtra("height", -1),
                            data.getLongExtra("fileSize", -1)
                        )
                    }
                }
            }
            6 -> {
                (target as SearchAdminActivity).apply {
                    when(result.resultCode) {
                        RESULT_OK -> {
                            setResult(
                                result.resultCode,
                                Intent().apply {
                                    result.data?.extras?.let { putExtras(it) }
                                }
                            )
                            finish()

                        }
                        // These codes pass the child's data on unchanged, and it may be null,
                        // whereas RESULT_OK copies only the extras.
                        1, 9,
                        100, 103-> {
                            setResult(
                                result.resultCode,
                                result.data
                            )
                            finish()
                        }
                        201, 401 -> {
                            setResult(
                                result.resultCode
                            )
                            finish()
                        }
                    }
                }
            }
            else -> {
                (target as SelectChildFromInvitationActivity).apply {
                    // The default branch passes on any result code, including a cancel, and always
                    // finishes.
                    setResult(
                        result.resultCode
                    )
                    finish()
                }
            }
        }
    }
}
