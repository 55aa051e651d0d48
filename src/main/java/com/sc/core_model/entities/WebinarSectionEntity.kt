package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.V_2

/**
 * Keys missing from the input decode to the same V_2.a(610) default for all four fields.
 */
@Serializable
data class WebinarSectionEntity(
    val image: String = V_2.a(610),

    val description: String = V_2.a(610),

    val title: String = V_2.a(610),

    val url: String = V_2.a(610)
)
