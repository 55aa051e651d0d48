/*
 * Declares which client features are unsupported; it always returns an empty array.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.rest.ClientFeature

fun checkUnsupportedFeatures(): Array<ClientFeature> = emptyArray()
