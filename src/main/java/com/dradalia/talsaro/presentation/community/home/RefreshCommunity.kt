/*
 * A community home event with no data; every use refers to one shared instance.
 */
package com.dradalia.talsaro.presentation.community.home

data object RefreshCommunity : CommunityHomeEvent()
