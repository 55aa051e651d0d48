/*
 * Background task that logs processor, memory and garbage-collection statistics through an
 * injected system-info provider, bracketed by timestamped debug lines. Logging happens only when
 * debug options are allowed and more than 3.5 seconds have passed since the previous run of any
 * instance, tracked in a static timestamp. The provider is injected in the constructor, so it is
 * set before execute runs doInBackground.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

import java.util.Calendar;

import com.gartenix.javax.inject.Inject;

import com.gartenix.timber.log.Timber;

import strings2.StringDecoder;

public class CpuAndMemoryAndGcStatusAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Static, so every instance of the task reads and updates the same value.
     */
    private static long lastExecutedLoggingTimestamp = 0L;
    public static final long LOG_EXECUTION_THRESHOLD_MILLIS = 0L;
    private boolean allowDisplayDebugOptions;
    @Inject
    IClientSystemInfoProvider systemInfoProvider;

    static {
        StringDecoder.register(CpuAndMemoryAndGcStatusAsyncTask.class, 1052);
    }

    public CpuAndMemoryAndGcStatusAsyncTask(boolean allowDisplayDebugOptions) {
        this.allowDisplayDebugOptions = allowDisplayDebugOptions;
        // Fills systemInfoProvider through the core component; doInBackground depends on this
        // having happened.
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @SuppressWarnings("ConstantConditions")
	@Override
	public Void doInBackground(Void... params) {
		try {
			// The timestamp is shared by all instances and is reset after every run, even a skipped
			// one, so only a gap longer than 3.5 s since the previous run logs.
			if (allowDisplayDebugOptions && System.currentTimeMillis() - lastExecutedLoggingTimestamp > 3500L) {
				Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

				Timber.d(strings2.StringDecoder.decode(23930), Calendar.getInstance().getTime());
				Timber.d(strings2.StringDecoder.decode(23931), systemInfoProvider);
				// When the provider is null, only the bracketing timestamp lines are logged.
				if (systemInfoProvider != null) {
					systemInfoProvider.logProcessorUsage();
					systemInfoProvider.logMemoryUsage();
					systemInfoProvider.logGcStats();
				}
				Timber.d(strings2.StringDecoder.decode(23932), Calendar.getInstance().getTime());
			}
		} catch (Exception e) {
			Timber.w(e, strings2.StringDecoder.decode(23933), Calendar.getInstance().getTime());
		}
		lastExecutedLoggingTimestamp = System.currentTimeMillis();
		return null;
	}

	@Override
	public void onPostExecute(Void systemInfo) {
		super.onPostExecute(systemInfo);
	}
}
