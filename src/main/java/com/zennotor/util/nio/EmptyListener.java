/*
 * No-argument callback; EMPTY is a shared instance that ignores calls.
 */
package com.zennotor.util.nio;

public interface EmptyListener {
	EmptyListener EMPTY = new EmptyListener() {
		@Override
		public void handle() {
			//do nothing:)
		}
	};

	void handle();
}
