/*
 * Holds a ticket balance, which defaults to zero when not given.
 */
package com.zenrovel.cashblock.domain.model.Ticket.entity

data class TicketBalanceData(
    val balance: Int = 0,
)
