/*
 * Contract the touch handlers call through execute; undo and redo report success as a boolean.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

public interface IAnnotationUiHandler  {
    boolean undo();
    boolean redo();

    void execute(IAnnotation annotation);
    void cleanup();
}
