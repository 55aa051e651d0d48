/*
 * Holds the lifecycle of the whole app process from ProcessLifecycleOwner, read once at first
 * access.
 */
package com.zennotor.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle
