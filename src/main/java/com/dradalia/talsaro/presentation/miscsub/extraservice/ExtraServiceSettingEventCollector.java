package com.dradalia.talsaro.presentation.miscsub.extraservice;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes view model states to fragment updates; unknown states are ignored.
 */
public final class ExtraServiceSettingEventCollector implements FlowCollector {
  public final ExtraServiceSettingFragment fragment;

  @Override
  public Object emit(Object event, Continuation cont) {
    return emit((StableConstants) event, cont);
  }

  public final Object emit(StableConstants event, Continuation<? super Unit> cont) {
    if(event instanceof DeviceListState) {
      ExtraServiceSettingFragment._access$updateDeviceList(this.fragment, ((DeviceListState)event).getList());
    } else {
      if(event instanceof OpenDetailState) {
        ExtraServiceSettingFragment._access$openDetail(this.fragment, ((OpenDetailState)event).getData());
      } else {
        if(event instanceof SetSaidTextState) {
          ExtraServiceSettingFragment._access$setIptvSaid(this.fragment, ((SetSaidTextState)event).getSaid());
        } else {
          if(event instanceof EnabledConfirmButtonState) {
            ExtraServiceSettingFragment._access$setConfirmButtonEnabled(this.fragment, ((EnabledConfirmButtonState)event).getEnabled());
          } else {
            if(event instanceof InsertResultMessageState) {
              // Compares the result type against codes read from the view model. The first match
              // wins, and an unknown code shows nothing.
              int type = ((InsertResultMessageState)event).getType();
              if(type == this.fragment.getViewModel().getIPTV_INSERT_SUCCESS()) {
                ExtraServiceSettingFragment._access$showMessageRegistrationSuccess(this.fragment);
              } else {
                if(type == this.fragment.getViewModel().getIPTV_INSERT_ERROR()) {
                  ExtraServiceSettingFragment._access$showDialogInsertErrCode(this.fragment);
                } else {
                  if(type == this.fragment.getViewModel().getIPTV_INSERT_DUPLICATED()) {
                    ExtraServiceSettingFragment._access$showDialogDuplicatedCode(this.fragment);
                  } else {
                    if(type == this.fragment.getViewModel().getIPTV_INSERT_LIMIT()) {
                      this.fragment.showMaxLimitDialog();
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  public ExtraServiceSettingEventCollector(ExtraServiceSettingFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
