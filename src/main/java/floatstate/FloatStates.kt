/*
 * Adapts a getter and setter lambda pair into a Key2, then wraps that Key2 in a MutableFloatState
 * with an optional default value.
 */
package floatstate

fun asFloatState(
    setValue: (Float) -> Unit,
    getValue: () -> Float
): Key2 {
    return object : Key2 {
        override fun get(): Float {
            return getValue()
        }

        override fun set(value: Float) {
            return setValue(value)
        }

    }
}

fun createFloatState(
    setValue: (Float) -> Unit,
    getValue: () -> Float,
    defaultValue: Float,
): MutableFloatState {
    val state = asFloatState(setValue, getValue)
    // A NaN default selects the constructor that takes no default. Any other value, including
    // zero, is passed on as the default.
    return if (defaultValue.isNaN()) MutableFloatState(state)
    else MutableFloatState(state, defaultValue)
}
