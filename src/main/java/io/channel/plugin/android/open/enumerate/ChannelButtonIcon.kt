/*
 * Maps each selectable button icon to a drawable resource ID through a function of a Boolean flag,
 * so callers get the drawable by invoking drawableResId with that flag.
 */
package io.channel.plugin.android.open.enumerate

import com.dordavel.channel.plugin.android.R

/**
 * Each constant supplies a lambda rather than a fixed ID, so an entry can choose its drawable from
 * the flag it is given.
 */
enum class ChannelButtonIcon(val drawableResId: (Boolean) -> Int) {
    /**
     * Channel is the only entry that reads the flag; every other entry returns the same drawable
     * whether the flag is true or false.
     */
    Channel({
        if (it) R.drawable.ch_icon_channel else R.drawable.ch_icon_channel_filled
    }),
    ChatBubbleFilled({ R.drawable.ch_icon_chat_bubble_filled_gradient }),
    ChatProgressFilled({ R.drawable.ch_icon_chat_progress_filled_gradient }),
    ChatQuestionFilled({ R.drawable.ch_icon_chat_question_filled_gradient }),
    ChatLightningFilled({ R.drawable.ch_icon_chat_lightning_filled_gradient }),
    ChatBubbleAltFilled({ R.drawable.ch_icon_chat_bubble_alt_filled_gradient }),
    SmsFilled({ R.drawable.ch_icon_sms_filled_gradient }),
    CommentFilled({ R.drawable.ch_icon_comment_filled_gradient }),
    SendForwardFilled({ R.drawable.ch_icon_send_forward_filled_gradient }),
    HelpFilled({ R.drawable.ch_icon_help_filled_gradient }),
    ChatProgress({ R.drawable.ch_icon_chat_progress_gradient }),
    ChatQuestion({ R.drawable.ch_icon_chat_question_gradient }),
    ChatBubbleAlt({ R.drawable.ch_icon_chat_bubble_alt_gradient }),
    Sms({ R.drawable.ch_icon_sms_gradient }),
    Comment({ R.drawable.ch_icon_comment_gradient }),
    SendForward({ R.drawable.ch_icon_send_forward_gradient }),
    Communication({ R.drawable.ch_icon_communication_gradient }),
    Headset({ R.drawable.ch_icon_headset_gradient })
}
