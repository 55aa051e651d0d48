package com.zennotor.vcc.android.helpers

/**
 * Server error code of a request refused because another interaction of the client is already connected
 * (compared with the code read from the error body). The code's text is not in the tree: like the other
 * hidden texts, it is made from its name.
 */
const val SECOND_INTERACTION_CONNECTED_ERROR_CODE = "SECOND_INTERACTION_CONNECTED_ERROR_CODE"
