/*
 * Runtime-retained injection qualifier that marks the worker-thread handler binding.
 */
package com.zennotor.util.di

import com.gartenix.javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AndroidWorkerHandler {
}
