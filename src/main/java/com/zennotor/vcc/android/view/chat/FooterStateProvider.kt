/*
 * Keeps footer visibility per id in memory. Ids that were never set read as hidden.
 */
package com.zennotor.vcc.android.view.chat

import com.gartenix.javax.inject.Inject

class FooterStateProvider @Inject constructor() {

    private val footerStatesMap  = HashMap<String, Boolean>()

    /**
     * setFooterState takes only non-null ids, so a null id is never stored and always returns
     * false.
     */
    fun isFooterVisible(id: String?): Boolean = footerStatesMap[id] ?: false

    fun setFooterState(id: String, isVisible: Boolean) {
        footerStatesMap[id] = isVisible
    }
}
