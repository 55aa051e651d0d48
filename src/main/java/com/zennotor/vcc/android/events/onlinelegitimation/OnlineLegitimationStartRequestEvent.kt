/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

class OnlineLegitimationStartRequestEvent
