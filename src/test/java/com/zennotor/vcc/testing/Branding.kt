@file:JvmName("Branding")

package com.zennotor.vcc.testing

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

/** What the branding server would send: every colour of the config gets one (the views parse them). */
fun colourEveryColour(config: FastCustomizationConfig) {
    config.javaClass.methods.filter { it.name.startsWith("set") && it.parameterTypes.contentEquals(arrayOf(String::class.java)) }
        .forEach { it.invoke(config, "#336699") }
}
