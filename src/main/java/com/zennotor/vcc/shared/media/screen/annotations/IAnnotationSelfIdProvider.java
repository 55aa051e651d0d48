/*
 * Supplies the byte that EraserHandler compares with an annotation id's owner field.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

public interface IAnnotationSelfIdProvider {
    byte getSelfId();
}
