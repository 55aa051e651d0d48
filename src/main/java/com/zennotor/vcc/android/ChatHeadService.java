/*
 * Started service that turns the command string in its start intent into a ChatHeadServiceEvent on
 * the injected interaction event aggregator. onStartCommand reads the extra under the key held in
 * COMMAND_MESSAGE, the same field EventReceiver uses as its key, and compares the value with five
 * lookup strings. Each match publishes the command and stops the service, while any other value
 * leaves it running. onBind returns null, so clients cannot bind, and the service also stops
 * itself when its task is removed.
 */
package com.zennotor.vcc.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.gartenix.javax.inject.Inject;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.events.coba.ChatHeadServiceEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import strings.StringLookup;

public class ChatHeadService extends InjectingService{

    public static String COMMAND_MESSAGE;

    @Inject
    IInteractionEventAggregator interactionEventAggregator;

    static {
        StringLookup.load(ChatHeadService.class, 678);
    }

    @Override
    public void inject() {

        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {

        Timber.d(StringLookup.get(5637));
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        Timber.d(StringLookup.get(5638));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timber.d(StringLookup.get(5639), startId);

        // With START_STICKY the system can restart the service and pass a null intent, so both the
        // intent and its extras may be absent.
        if (intent != null) {

            Bundle extras = intent.getExtras();
            if (extras != null) {

                final String cmdValue = extras.getString(COMMAND_MESSAGE);
                Timber.d(StringLookup.get(5640), cmdValue);

                // equals is called on the lookup string, so a missing command (null) matches no
                // branch and falls through.
                if (StringLookup.get(5641).equals(cmdValue)) {

                    onMaximizeRequest(cmdValue);
                }
                else if (StringLookup.get(5642).equals(cmdValue)) {

                    onQuitForceResult(cmdValue);
                }
                else if (StringLookup.get(5643).equals(cmdValue)) {

                    onAuthorizationResult(cmdValue);
                }
                else if (StringLookup.get(5644).equals(cmdValue)) {

                    onPopupMaximizeResult(cmdValue);
                }
                else if (StringLookup.get(5645).equals(cmdValue)) {

                    onCloseResult(cmdValue);
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Timber.d(StringLookup.get(5646));
        super.onTaskRemoved(rootIntent);
        //stop service
        this.stopSelf();
    }

    /**
     * All five handlers are identical: they publish the raw command and call stopSelf, which stops
     * the service regardless of any later start requests.
     */
    private void onMaximizeRequest(final String args) {

        interactionEventAggregator.publish(new ChatHeadServiceEvent(args));
        this.stopSelf();
    }

    private void onQuitForceResult(final String args) {

        interactionEventAggregator.publish(new ChatHeadServiceEvent(args));
        this.stopSelf();
    }

    private void onAuthorizationResult(final String args) {

        interactionEventAggregator.publish(new ChatHeadServiceEvent(args));
        this.stopSelf();
    }

    private void onPopupMaximizeResult(final String args) {

        interactionEventAggregator.publish(new ChatHeadServiceEvent(args));
        this.stopSelf();
    }

    private void onCloseResult(final String args) {

        interactionEventAggregator.publish(new ChatHeadServiceEvent(args));
        this.stopSelf();
    }

}
