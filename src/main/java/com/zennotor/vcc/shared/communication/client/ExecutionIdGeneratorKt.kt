@file:JvmName("ExecutionIdGeneratorKt")

package com.zennotor.vcc.shared.communication.client

/**
 * Private to this file, so no other file can read it.
 */
private val ID_PREFIX: String? = null
