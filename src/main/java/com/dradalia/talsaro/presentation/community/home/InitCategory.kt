/*
 * A community home event with no data; its single instance equals only itself.
 */
package com.dradalia.talsaro.presentation.community.home

data object InitCategory : CommunityHomeEvent()
