package com.zennotor.vcc.android.receivers.listeners;

/**
 * General BCR event listener type.
 *
 */
public interface BaseEventListener {
}
