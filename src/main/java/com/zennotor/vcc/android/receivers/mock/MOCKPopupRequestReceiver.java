/*
 * Turns a broadcast Intent into a popup request for a single held listener. onReceive reads the
 * extras: a string under the predefined-request key selects that path. Otherwise the header,
 * request id and item array are read and passed to MOCKNotifyPopupRequested.
 */
package com.zennotor.vcc.android.receivers.mock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotor.vcc.android.receivers.BaseBroadcastReceiver;
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;
import com.zennotor.vcc.android.receivers.listeners.mock.MOCKPopupRequestListener;

import java.util.ArrayList;

import strings.StringLookup;

public class MOCKPopupRequestReceiver extends BaseBroadcastReceiver {
    /**
     * Holds at most one listener; a later addListener replaces the earlier one.
     */
    private MOCKPopupRequestListener eventListener;

    public MOCKPopupRequestReceiver(BaseEventListener baseEventListener) {
        addListener(baseEventListener);
    }

    @Override
    public final boolean addListener(BaseEventListener baseEventListener) {
        // The cast throws ClassCastException for a listener that does not implement
        // MOCKPopupRequestListener.
        eventListener = (MOCKPopupRequestListener) baseEventListener;
        return true;
    }

    @Override
    public boolean removeListener(BaseEventListener baseEventListener) {
        // The argument is not compared; whatever listener is held is dropped.
        clearListeners();
        return true;
    }

    @Override
    public void clearListeners() {
        eventListener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        CharSequence predefinedRequest = null;

        if (bundle != null) {
            if (bundle.containsKey(StringLookup.get(21620))) {
                predefinedRequest = bundle.getString(StringLookup.get(21620));
            }
        }

        // A predefined request takes precedence; the custom keys are read only when that string is
        // absent and extras exist.
        if (predefinedRequest != null) {
            onReceivePredefinedRequest(predefinedRequest);
        } else if (bundle != null) {
            onReceiveCustomRequest(bundle);
        }
    }

    private void onReceivePredefinedRequest(final CharSequence predefinedRequest) {
        new ArrayList<CharSequence>() {
            {
                add(StringLookup.get(13607));
            }
        };
    }

    private void onReceiveCustomRequest(Bundle bundle) {
        String header = bundle.getString(StringLookup.get(21617));
        String pendingRequestId = bundle.getString(StringLookup.get(21618));
        String[] items = bundle.getStringArray(StringLookup.get(21619));

        // A missing header, id or items, or an empty items array, drops the request without
        // notice; the caption is passed as null.
        if (header != null && pendingRequestId != null && items != null && items.length != 0) {
            eventListener.MOCKNotifyPopupRequested(pendingRequestId, null, header, items);
        }
    }
}
