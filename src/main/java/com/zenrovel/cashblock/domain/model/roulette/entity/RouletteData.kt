/*
 * Describes one roulette: its titles, image and icon URLs, ticket amount and title text color.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteData(
    val rouletteId: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val useTicketAmount: Int = 0,
    val titleTextColor: Int = 0,
)
