/*
 * Declares a class with no members, so its instances carry no data beyond their type.
 */
package com.zennotor.vcc.android.events.chat.hold

class ChatHoldBeginEvent
