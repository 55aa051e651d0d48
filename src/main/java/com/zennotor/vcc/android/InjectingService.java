/*
 * Base service that runs the subclass's inject() once per creation, right after the platform
 * onCreate.
 */
package com.zennotor.vcc.android;

import android.app.Service;

import com.zennotor.util.di.Injector;

public abstract class InjectingService
      extends Service
      implements Injector
{
   @Override
   public void onCreate()
   {
      super.onCreate();
      inject();
   }
}
