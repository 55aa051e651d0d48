@file:JvmName("IdHubErrorsKt")

package com.zennotor.vcc.android.feature.kyc.local

import strings2.StringDecoder

@JvmField
val ID_HUB_COMPONENT_URL_IS_CORRUPTED: String? = null

@JvmField
val SET_WEB_COMPONENT_INIT_DATA_FAILED: String? = null

@JvmField
val ID_HUB_RESULT_SERIALIZATION_FAILED: String? = null

@JvmField
val PLACEHOLDER_PROPOSAL_ID: String? = null

// The constants above are filled in from the encoded string table when the class initializes
private val idHubErrorsInit = StringDecoder.initConstants(
    Class.forName("com.zennotor.vcc.android.feature.kyc.local.IdHubErrorsKt"), 761
)
