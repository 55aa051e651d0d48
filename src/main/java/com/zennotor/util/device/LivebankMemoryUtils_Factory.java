/*
 * Dagger factory for LivebankMemoryUtils. Each get() builds a new instance from a fresh
 * contextProvider.get(), so nothing is cached here, and create() is a static shorthand for the
 * constructor.
 */
package com.zennotor.util.device;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankMemoryUtils_Factory implements Factory<LivebankMemoryUtils> {
	private final Provider<Context> contextProvider;

	public LivebankMemoryUtils_Factory(Provider<Context> contextProvider) {

		this.contextProvider = contextProvider;
	}

	@Override
	public LivebankMemoryUtils get() {
		return new LivebankMemoryUtils(contextProvider.get());
	}

	public static LivebankMemoryUtils_Factory create(Provider<Context> contextProvider) {
		return new LivebankMemoryUtils_Factory(contextProvider);
	}
}
