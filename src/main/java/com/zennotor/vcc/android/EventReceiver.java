/*
 * Broadcast receiver that passes each received intent's non-empty action to ChatHeadService as the
 * command extra and starts the service with it.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;

import com.gartenix.timber.log.Timber;

import strings.StringLookup;

public class EventReceiver extends InjectingBroadcastReceiver {

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        Timber.d(StringLookup.get(34259), intent);
        this.context = context;

        if (intent == null) return;

        String action = intent.getAction();
        Timber.d(StringLookup.get(34260), action);
        // Null or empty actions are dropped, so this receiver never starts the service without a
        // command.
        if (action == null || action.isEmpty()) return;

        Intent startServiceIntent = new Intent(context, ChatHeadService.class);
        startServiceIntent.putExtra(ChatHeadService.COMMAND_MESSAGE, action);

        context.startService(startServiceIntent);
    }
}
