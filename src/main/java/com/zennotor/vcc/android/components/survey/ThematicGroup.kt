package com.zennotor.vcc.android.components.survey

/**
 * Interface representing thematic groups in created surveys.
 */
interface ThematicGroup {
    /**
     * returns: name of given thematic group.
     */
    val name: String
}
