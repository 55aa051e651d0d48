@file:JvmName("PopupRenderingComponentKt")

package com.zennotor.vcc.android.components.popup

/**
 * All three ids are 0, so an onItemSelect handler cannot tell these actions apart by value.
 */
const val PICK_FILE_ACTION_ID = 0
const val TAKE_PHOTO_ACTION_ID = 0
const val CANCEL_ACTION_ID = 0
