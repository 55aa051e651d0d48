/*
 * Sends three kinds of log records, each as its own DTO: general log info, interaction logs and
 * screen-sharing statistics. Success callbacks are Action0, so a caller learns only that a send
 * finished. Each method has an overload that adds an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.ScreenSharingStatsLogDto;

public interface ILogService {
  void log (LogInfoDTO request, Action0 onSuccess);
  void log (LogInfoDTO request, Action0 onSuccess, Action1<Exception> onError);
  void logInteraction (InteractionLogDto request, Action0 onSuccess);
  void logInteraction (InteractionLogDto request, Action0 onSuccess, Action1<Exception> onError);
  void logScreenSharingStats (ScreenSharingStatsLogDto request, Action0 onSuccess);
  void logScreenSharingStats (ScreenSharingStatsLogDto request, Action0 onSuccess, Action1<Exception> onError);
}
