/*
 * Marker annotation kept at runtime so that reflection can detect it.
 */
package com.zennotor.util

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClass
