/*
 * Broadcast receiver that forwards telephony state changes to the interaction event bus as
 * PhoneStateEvent and logs each state. On the ringing state it tries to end the call through
 * reflection, but only while the static KILL_INCOMING_CALL flag is true, and that flag starts
 * false. onReceive does not call super, so nothing is injected here. The aggregator must be set
 * with setInteractionEventAggregator before a state broadcast arrives, and isRegistered reports
 * whether that happened.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.lang.reflect.Method;

import strings.StringLookup;

public class PhoneStateReceiver
      extends InjectingBroadcastReceiver
{

   /**
    * Gate for killCall: while it is false, killCall returns false at once and never touches the
    * telephony service.
    */
   private static Boolean KILL_INCOMING_CALL = false;

   public final static IntentFilter INTENT_FILTER =
         new IntentFilter(StringLookup.lookup(31970));

   public static String TAG = StringLookup.lookup(31971);
   private IInteractionEventAggregator interactionEventAggregator;

   /**
    * Builds a filter separate from INTENT_FILTER, with one looked-up action at priority 1000. For
    * ordered broadcasts, this receiver then runs ahead of receivers with lower priority.
    */
   public static IntentFilter getIntentFilter()
   {
      IntentFilter intentFilter =  new IntentFilter();

      intentFilter.addAction(StringLookup.lookup(31972));

      intentFilter.setPriority(1000);

      return intentFilter;
   }

   /**
    * True only after a non-null aggregator is set; only the setter assigns the field.
    */
   public boolean isRegistered()
   {
      return interactionEventAggregator != null;
   }

   public boolean killCall(Context context) {
      if(KILL_INCOMING_CALL) {
         try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringLookup.lookup(31973));

            // Gets a no-arg method declared on the manager's class, calls it to obtain an internal
            // object, then calls a no-arg method declared on that object's class. Any failure
            // falls into the catch and returns false: a missing method, a null result or denied
            // access.
            Class <?> c = Class.forName(tm.getClass().getName());
            Method m = c.getDeclaredMethod(StringLookup.lookup(31974));
            m.setAccessible(true);
            Object internalObject = m.invoke(tm);
            c = Class.forName(internalObject.getClass().getName()); // Get its class
            m = c.getDeclaredMethod(StringLookup.lookup(31975));
            m.invoke(internalObject);

            return true;
         } catch (Exception ex) {
            Timber.d(TAG, StringLookup.lookup(31976) +
                  ex.toString());
            return false;
         }
      }
      else
      {
         return false;
      }
   }

   @Override
   public void onReceive(Context context, Intent intent)
   {
      Timber.d(TAG, StringLookup.lookup(31977));

      // There are three outcomes. The state action publishes and logs. A second looked-up action
      // is only logged. Any other action is logged with a different message.
      if (intent.getAction().equals(StringLookup.lookup(31978))) {
         String stateStr = intent.getStringExtra(StringLookup.lookup(31979));
         Timber.d(TAG, StringLookup.lookup(31980) + stateStr);
         // Published before the state is compared, so every state string reaches subscribers,
         // including one that matches none of the three constants. The aggregator must have been
         // set by this point.
         this.interactionEventAggregator.publish(new PhoneStateEvent(stateStr));
         Timber.d(StringLookup.lookup(31981), stateStr);

         if (stateStr
               .equals(TelephonyManager.EXTRA_STATE_IDLE))
         {
            Timber.d(TAG,StringLookup.lookup(31982));
         }
         else if(stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            String number = intent.getStringExtra(StringLookup.lookup(31983));
            Timber.d(TAG, StringLookup.lookup(31984) + number);

            // A false result is only logged and nothing more is done, whether the flag was off or
            // reflection failed.
            boolean ok = this.killCall(context);
            if(!ok)
            {
               Timber.d(TAG,StringLookup.lookup(31985));
            }
         }
         else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
            Timber.d(TAG, StringLookup.lookup(31986));
            Timber.d(TAG, StringLookup.lookup(31987));
         }
      } else if (intent.getAction().equals(
            StringLookup.lookup(31988)
            ))
      {
         Timber.d(TAG, StringLookup.lookup(31989) +
               intent.getAction());
      }else {
         Timber.d(TAG, StringLookup.lookup(31990) +
               intent.getAction());
      }
   }

   public void setInteractionEventAggregator(
         IInteractionEventAggregator interactionEventAggregator)
   {
      this.interactionEventAggregator = interactionEventAggregator;
   }
}
