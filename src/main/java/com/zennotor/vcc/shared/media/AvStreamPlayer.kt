/*
 * Declares a stream player that also exposes a settable audio-focus-lost flag.
 */
package com.zennotor.vcc.shared.media

interface AvStreamPlayer : IStreamPlayer {
    var audioFocusLost: Boolean;
}
