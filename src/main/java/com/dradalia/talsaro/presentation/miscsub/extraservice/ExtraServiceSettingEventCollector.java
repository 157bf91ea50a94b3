/*
 * Feeds flow events into the service setting fragment. Each recognised state type is unpacked and
 * its payload passed to one fragment method, and insert results become a message or a dialog.
 * Unrecognised events are dropped, and the collector holds nothing but its fragment reference.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExtraServiceSettingEventCollector implements FlowCollector {
  public final ExtraServiceSettingFragment fragment;

  @Override
  public Object emit(Object event, Continuation cont) {
    return emit((StableConstants) event, cont);
  }

  public final Object emit(StableConstants event, Continuation<? super Unit> cont) {
    if(event instanceof DeviceListState) {
      this.fragment.updateDeviceList(((DeviceListState)event).getList());
    } else {
      if(event instanceof OpenDetailState) {
        this.fragment.openDetail(((OpenDetailState)event).getData());
      } else {
        if(event instanceof SetSaidTextState) {
          this.fragment.setIptvSaid(((SetSaidTextState)event).getSaid());
        } else {
          if(event instanceof EnabledConfirmButtonState) {
            this.fragment.setConfirmButtonEnabled(((EnabledConfirmButtonState)event).getEnabled());
          } else {
            if(event instanceof InsertResultMessageState) {
              // The result code is checked against constants fetched from the fragment's view
              // model on each emit, in the order success, error, duplicated, limit, and the first
              // equal one wins. For example, if the view model's error code equals type, the
              // insert-error dialog shows. A code that matches none of them shows nothing.
              int type = ((InsertResultMessageState)event).getType();
              if(type == this.fragment.getViewModel().getIPTV_INSERT_SUCCESS()) {
                this.fragment.showMessageRegistrationSuccess();
              } else {
                if(type == this.fragment.getViewModel().getIPTV_INSERT_ERROR()) {
                  this.fragment.showDialogInsertErrCode();
                } else {
                  if(type == this.fragment.getViewModel().getIPTV_INSERT_DUPLICATED()) {
                    this.fragment.showDialogDuplicatedCode();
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
