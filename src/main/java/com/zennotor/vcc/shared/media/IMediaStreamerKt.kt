/*
 * Declares an empty class with no members or body.
 */
package com.zennotor.vcc.shared.media

class IMediaStreamerKt
