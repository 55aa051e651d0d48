/*
 * Broadcast receiver that switches the speakerphone when an audio output broadcast arrives, and
 * announces every change on the interaction event bus. Each broadcast runs injection and reads an
 * integer state extra. A non-zero state saves the current speakerphone setting and turns the
 * speakerphone off. State 0 restores the saved setting. The saved flag lives in the receiver
 * instance, so a restore only sees what this same instance saved earlier.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gartenix.javax.inject.Inject;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import strings.StringLookup;

public class HeadphoneReceiver
      extends InjectingBroadcastReceiver
{
   /**
    * Filter with one action looked up by id; register the receiver with it.
    */
   public final static IntentFilter INTENT_FILTER = new IntentFilter(StringLookup.lookup(16049));

   AudioComponent audioComponent;
   IInteractionEventAggregator interactionEventAggregator;

   /**
    * Starts false, so a state 0 broadcast that arrives before any non-zero one turns the
    * speakerphone off.
    */
   private boolean wasSpeakerphoneOnBeforeHeadphonePlugged = false;

   @Inject
   public HeadphoneReceiver(AudioComponent audioComponent,
         IInteractionEventAggregator interactionEventAggregator)
   {
      this.audioComponent = audioComponent;
      this.interactionEventAggregator = interactionEventAggregator;
   }

   @Override
   public void onReceive(Context context, Intent intent)
   {
      super.onReceive(context, intent);

      // Injection also runs inside super.onReceive, through this class's inject override.
      inject();

      // A missing extra reads as 0 and takes the restore branch.
      int state = intent.getIntExtra(StringLookup.lookup(16050), 0);
      Timber.d(StringLookup.lookup(16051), isInitialStickyBroadcast(),
            state);

      // State 0 restores the speakerphone setting saved in the other branch.
      if (state == 0)
      {
         Timber.d(StringLookup.lookup(16052),
               wasSpeakerphoneOnBeforeHeadphonePlugged);

         if (wasSpeakerphoneOnBeforeHeadphonePlugged)
         {
            audioComponent.turnOnSpeakerphone();
         }
         else
         {
            audioComponent.turnOffSpeakerphone();
         }

         notifyAudioOutputChanged();
      }
      else
      {
         // Saved before turning off so that state 0 can restore it. Two non-zero broadcasts in a
         // row leave false here, because the first one already turned the speakerphone off.
         wasSpeakerphoneOnBeforeHeadphonePlugged = audioComponent.isSpeakerphoneOn();

         audioComponent.turnOffSpeakerphone();

         notifyAudioOutputChanged();
      }
   }

   private void notifyAudioOutputChanged()
   {
      interactionEventAggregator
            .publish(new AudioOutputChangedEvent());
   }

   @Override
   public void inject()
   {
      InjectionCoreContext.getCoreComponent().inject(this);
   }
}
