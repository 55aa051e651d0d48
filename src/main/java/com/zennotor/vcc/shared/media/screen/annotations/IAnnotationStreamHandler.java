/*
 * Contract for consuming annotation command frames, plus a cleanup call for releasing any held
 * state.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;

public interface IAnnotationStreamHandler {
    void handleAnnotationCommand(AnnotationCommandFrame frame);
    void cleanup();
}
