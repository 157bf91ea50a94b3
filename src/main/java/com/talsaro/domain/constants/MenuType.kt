/*
 * Lists menu entries, each with a numeric key and, for one entry, an alias string.
 */
package com.talsaro.domain.constants

/**
 * The key is separate from the ordinal. BLANK has ordinal 0 but key -1, and the keys skip 6 and
 * then jump from the 200s to 1000. Look entries up by key, never by position, and keep each new
 * key unique, because nothing here rejects duplicates.
 */
enum class MenuType(val key: Int, val alias: String? = null) {
    /**
     * This is the only negative key.
     */
    BLANK(-1),
    MEMO(0),
    NOTICE(1),
    ALBUM(2),
    CALENDAR(3),
    MEAL(4),
    DOC(5),
    /**
     * Only this entry sets an alias, so alias is null for every other entry.
     */
    CONSORTIUM(7, "plus_news"),
    ACTIVITIES(8),
    URGENTNOTICE(9),
    SCHOOLBUS(10),
    BODY_TEMPERATURE_RECORD(11),
    OPEN_BOARD(12),
    SMART_CONTRACT(13),
    CN_ERP(14),
    CONSENT_FORM(15),
    KINOLINK(16),
    PROFILE(1000),
    ADMIN(1001),
    EXTRA_CUSTOM(1003),
    INJECTION(100),
    RETURN(101),
    ROLLBOOK(102),
    INQUIRY(103),
    DUMMY(104),
    APP(209),
    NEWS(210),
    PARTNER_BABYNEWS(220),
    PARTNER_GOODTREE(221),
    PARTNER(223),
    ACCOUNT(230),
    PASSWORD(231),
    NICKNAME(232),
    RECOMMEND(240),
    PUSH(241),
    CHANNEL_TALK(242),
    GUIDE(243),
    APP_LINK(244),
    PRODUCT(245),
    LAB(246),
    DONATION(247),
    LOGOUT(248),
    VIDEO(249),
    TRANSLATE(250),
    CHEERS(251),
    EXTRA_SERVICE(252),
    INVITE_FAMILY(253),
    FONT_SETTING(254),
    APP_ISSUE_CHECK(255),
    MANUAL(256),

    // A side menu row that the side-menu click listener handles and no builder names.
    MY_ORDER(257);

    /**
     * This empty companion still gives MenuType.Companion as a receiver for extension functions.
     */
    companion object
}
