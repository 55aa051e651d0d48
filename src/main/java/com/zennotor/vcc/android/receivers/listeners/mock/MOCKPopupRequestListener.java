/*
 * Callback through which a popup request, with its id, caption, header and items, reaches a
 * listener.
 */
package com.zennotor.vcc.android.receivers.listeners.mock;

import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;

public interface MOCKPopupRequestListener extends BaseEventListener {

    void MOCKNotifyPopupRequested(CharSequence pendingRequestId, CharSequence caption, CharSequence header, CharSequence[] items);

}
