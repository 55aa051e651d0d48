/*
 * Base receiver that fills its injected fields from the core component on each broadcast. Because
 * the call is virtual, a subclass that overrides inject() gets its own override run from
 * onReceive.
 */
package com.zennotor.vcc.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.Injector;

public abstract class InjectingBroadcastReceiver
      extends BroadcastReceiver
      implements Injector
{
   @Override
   public void onReceive(Context context, Intent intent)
   {
      // When a subclass calls super.onReceive first, its injected fields are set before its own
      // body runs.
      inject();
   }

   @Override
   public void inject()
   {
      InjectionCoreContext.getCoreComponent().inject(this);
   }
}
