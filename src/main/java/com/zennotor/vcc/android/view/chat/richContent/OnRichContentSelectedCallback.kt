/*
 * Names the function type that receives a chosen rich content element.
 */
package com.zennotor.vcc.android.view.chat.richContent

import com.zennotor.vcc.android.rest.RichContentElement

typealias OnRichContentActionSelectedCallback = (RichContentElement) -> Unit
