/*
 * Maps each screen and service role to the demo classes used by this build, through the companion
 * object AndroidComponentProvider. Callers such as ErrorActivity, LiveBankSummaryActivity and
 * VccBaseActivity resolve classes here instead of naming them directly. Every lookup writes a
 * debug log line naming the returned class.
 */
package com.zennotor.vcc.android.activities

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.DemoVccService
import com.zennotor.vcc.android.activities.error.DemoNewUncaughtExceptionActivity
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity
import com.zennotor.vcc.android.activities.main.DemoMainActivity
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity
import com.zennotor.vcc.android.activities.transfer.DemoTransferActivity

import strings.StringLookup

class LauncherActivity : BaseLauncherActivity() {

    companion object AndroidComponentProvider {
        /**
         * Each getter logs the class it returns and has no other side effect.
         */
        fun getInitializingActivityClass(): Class<DemoInitializingActivity> {
            Timber.d(StringLookup.get(14064) + DemoInitializingActivity::class.java.toString())
            return DemoInitializingActivity::class.java
        }

        fun getMainActivityClass(): Class<DemoMainActivity> {
            Timber.d(StringLookup.get(14065) + DemoMainActivity::class.java.toString())
            return DemoMainActivity::class.java
        }

        fun getSummaryActivityClass(): Class<DemoNewSummaryActivity> {
            Timber.d(StringLookup.get(14066) + DemoNewSummaryActivity::class.java.toString())
            return DemoNewSummaryActivity::class.java
        }

        fun getTransferActivityClass(): Class<DemoTransferActivity> {
            Timber.d(StringLookup.get(14067) + DemoTransferActivity::class.java.toString())
            return DemoTransferActivity::class.java
        }

        fun getUncaughtExceptionActivity(): Class<DemoNewUncaughtExceptionActivity> {
            Timber.d(StringLookup.get(14068) + DemoNewUncaughtExceptionActivity::class.java.toString())
            return DemoNewUncaughtExceptionActivity::class.java
        }

        /**
         * The src argument only labels the log line so the caller can be traced; it never changes
         * the returned class. ErrorActivity, LiveBankSummaryActivity and VccBaseActivity each pass
         * their own label when stopping the service.
         */
        fun getVccServiceClass(src: String): Class<DemoVccService> {
            Timber.d(
                    StringLookup.get(14070) + DemoVccService::class.java
                            .toString() + StringLookup.get(14071) + src
            )
            return DemoVccService::class.java
        }
    }
}
