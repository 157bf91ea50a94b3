package com.dradalia.talsaro.domain.usecase

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import menu.MenuItem2

/**
 * Menu lists are loaded through suspend calls except getEduInfoPartnerList, which returns at once.
 */
interface MainIconUseCase {

    suspend fun getMenuList(): ArrayList<MenuItem2>

    suspend fun getMenus(): Flow<ArrayList<MenuItem2>>

    suspend fun getAdMenuList(function: () -> Unit): Flow<ArrayList<MenuItem2>>

    /**
     * Suspend check on one menu id.
     */
    suspend fun isSingleMenuPage(menuID: Int): Boolean

    fun getEduInfoPartnerList(): ArrayList<MenuItem2?>
}
