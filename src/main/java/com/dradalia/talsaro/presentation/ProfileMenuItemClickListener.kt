/*
 * Handles the take, change and delete items of a profile-photo popup menu for four screens, with
 * caseIndex choosing which activity type the shared activity is cast to. Every screen follows the
 * same pattern. Take launches PhotoChooser with the action take_photo through that screen's own
 * launcher. Change starts a screen-specific closure in the screen's lifecycleScope. Delete clears
 * the screen's picture field and then reloads its image view. Menu ids other than these three do
 * nothing.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import kotlinx.coroutines.launch

class ProfileMenuItemClickListener(val activity: TemplateAppCompatActivity, val caseIndex: Int) : PopupMenu.OnMenuItemClickListener {
    /**
     * Always returns true, even for an unmatched item id, so every click is reported to the
     * PopupMenu as consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (caseIndex) {
            // The cast is to a nullable type, but activity is a non-null parameter, so let always
            // runs; a mismatched activity type throws ClassCastException instead of being skipped.
            0 -> with(BabyRegisterActivity.Companion) {
                when (item.itemId) {
                    ViewIds.menu_profile_picture -> {
                        (activity as BabyRegisterActivity?)?.let {
                            try {
                                // The same take_photo action string is used in all four screens'
                                // take branches.
                                val intent = Intent(activity, PhotoChooser::class.java)
                                intent.action = "take_photo"
                                // Any exception from launching is caught and its stack trace
                                // printed, so a failed launch leaves the screen as it was.
                                it.updatePickLauncher.launch(intent)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    ViewIds.menu_profile_change -> {
                        (activity as BabyRegisterActivity?)?.let {
                            // The closure receives the activity and runs in its lifecycleScope, so
                            // it is cancelled when that lifecycle is destroyed.
                            it.lifecycleScope.launch(block = BabyRegisterActivityOnClickClosure1x1(it))
                        }
                    }
                    ViewIds.menu_profile_delete -> {
                        (activity as BabyRegisterActivity?)?.let {
                            // The field is cleared before the reload so that loadProfileImage
                            // finds no picture to show.
                            it.pictureInfo = null
                            it.loadProfileImage()
                        }
                    }
                }
            }
            // This screen uses imagePickLauncher, profileImage and loadThumbnail in place of the
            // baby screen's names.
            1 -> with(InstructorRegisterActivity.Companion) {
                when (item.itemId) {
                    ViewIds.menu_profile_picture -> {
                        (activity as InstructorRegisterActivity?)?.let {
                            try {
                                // Sets the action inside apply, which is equivalent to the
                                // separate assignment in the other branches.
                                it.imagePickLauncher.launch(Intent(activity, PhotoChooser::class.java).apply {
                                    action = "take_photo"
                                })
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    ViewIds.menu_profile_change -> {
                        (activity as InstructorRegisterActivity?)?.let {
                            it.lifecycleScope.launch(block = InstructorRegisterActivityOnClickClosure1x2(it))
                        }
                    }
                    ViewIds.menu_profile_delete -> {
                        (activity as InstructorRegisterActivity?)?.let {
                            // Same order as the other screens: clear the field first, then refresh
                            // the thumbnail.
                            it.profileImage = null
                            it.loadThumbnail()
                        }
                    }
                }
            }
            // Same pattern, using imagePickLauncher, profileImage and loadProfileImage.
            2 -> with(TeacherRegisterActivity.Companion) {
                when (item.itemId) {
                    ViewIds.menu_profile_picture -> {
                        (activity as TeacherRegisterActivity?)?.let {
                            try {
                                val intent = Intent(activity, PhotoChooser::class.java)
                                intent.action = "take_photo"
                                it.imagePickLauncher.launch(intent)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    ViewIds.menu_profile_change -> {
                        (activity as TeacherRegisterActivity?)?.let {
                            it.lifecycleScope.launch(block = TeacherRegisterActivityOnClickClosure2x3(it))
                        }
                    }
                    ViewIds.menu_profile_delete -> {
                        (activity as TeacherRegisterActivity?)?.let {
                            // The field is cleared before loadProfileImage runs, so the reload
                            // reflects the deletion.
                            it.profileImage = null
                            it.loadProfileImage()
                        }
                    }
                }
            }
            else -> with(UserProfileActivity.Companion) {
                // Reached for caseIndex 3 or any other value outside 0 to 2.
                when (item.itemId) {
                    ViewIds.menu_profile_picture -> {
                        (activity as UserProfileActivity?)?.let {
                            try {
                                val intent = Intent(activity, PhotoChooser::class.java)
                                intent.action = "take_photo"
                                // Launches through profileImageLauncher, this screen's own
                                // launcher.
                                it.profileImageLauncher.launch(intent)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    ViewIds.menu_profile_change -> {
                        (activity as UserProfileActivity?)?.let {
                            it.lifecycleScope.launch(block = UserProfileActivityOnClickClosure2x1x2(it))
                        }
                    }
                    ViewIds.menu_profile_delete -> {
                        (activity as UserProfileActivity?)?.let {
                            // The picture is set to null before loadProfileImage runs, so the view
                            // is refreshed without it.
                            it.picture = null
                            it.loadProfileImage()
                        }
                    }
                }
            }
        }
        return true
    }
}
