package com.dordavel.channel.plugin.android.bind

/**
 * Names the jobs a presenter binds to its owner (fetches, store bindings, socket watches, the WAM
 * controller sheet), so one of each kind runs at a time and can be checked or unbound by name.
 */
enum class BindAction {
    BIND_BOT,
    BIND_SETTINGS_PROFILE,
    BIND_SOCKET,
    BIND_SOCKET_STATE,
    BIND_USER,
    BIND_USER_SETTINGS,
    FETCH_LOUNGE,
    FETCH_USER_CHATS,
    GET_LOUNGE_MEDIA,
    READ_CHATS,
    SHOW_WAM_CONTROLLER,
}
