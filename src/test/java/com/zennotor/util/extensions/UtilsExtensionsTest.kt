package com.zennotor.util.extensions

import org.junit.Assert.assertFalse
import org.junit.Test

/** The validity check on numeric ids. */
class UtilsExtensionsTest {
    @Test
    fun longZeroAndMinusOneAreInvalid() {
        assertFalse(0L.isNotNullOrInvalid)
        assertFalse((-1L).isNotNullOrInvalid)
        assertFalse(checkNotNullOrInvalid(0L, 5L, 6L, "a", "b") { _, _, _, _, _ -> true } ?: false)
    }
}
