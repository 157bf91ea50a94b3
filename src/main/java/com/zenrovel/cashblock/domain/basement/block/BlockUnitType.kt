package com.zenrovel.cashblock.domain.basement.block

/**
 * A unit shown inside a block; a roulette block embeds an offerwall unit of its own.
 */
enum class BlockUnitType {
    ROULETTE,
    OFFERWALL,
}
