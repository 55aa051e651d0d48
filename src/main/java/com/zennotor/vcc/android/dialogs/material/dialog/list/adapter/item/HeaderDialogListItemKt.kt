/*
 * Declares a private file-level header identifier, fixed at zero.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.item

private val HEADER_ID = 0
