/*
 * Agent visibility; isActive is true for every value except NONE.
 */
package com.zennotor.vcc.android.business

enum class VccAgentVisibility
{
    NONE,
    AGENT_HOST,
    AGENT_GUEST;

    val isActive: Boolean
        get() = this != NONE
}
