package com.dradalia.talsaro.domain.usecase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import menu.MenuItem2;
import kotlinx.coroutines.flow.h_2;

/**
 * Menu lists are loaded through suspend calls except getEduInfoPartnerList, which returns at once.
 */
public interface MainIconUseCase {

    Object getMenuList(Continuation<? super ArrayList<MenuItem2>> continuation);

    Object getMenus(Continuation<? super h_2> continuation);

    Object getAdMenuList(
            Function0<Unit> scaValCon,
            Continuation<? super h_2> requestCon
    );

    /**
     * Suspend check on one menu id; the Boolean answer comes through the continuation.
     */
    Object isSingleMenuPage(
            int menuID,
            Continuation<? super Boolean> requestCon
    );

    ArrayList<MenuItem2> getEduInfoPartnerList();
}
