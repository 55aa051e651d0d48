/*
 * Wraps one of five Type values, and equality depends only on that type.
 */
package com.zennotor.vcc.android.events.files

data class ConsultantFileEvent(val type: Type) {
    enum class Type {
        PERMISSION,
        TAKEPHOTO,
        FINISH,
        CANCEL,
        ERROR
    }
}
