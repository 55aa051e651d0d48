package com.sc.core_model.entities

import kotlinx.serialization.Serializable
import strings2.V_2

/**
 * Absent keys take the shared V_2.a(7663) default, so every field can hold the same value.
 */
@Serializable
data class WelcomeNeedsItemEntity(

    val image: String = V_2.a(7663),

    val name: String = V_2.a(7663),

    val type: String = V_2.a(7663),

    val tileType: String = V_2.a(7663)

)
