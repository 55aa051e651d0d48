/*
 * Contract for sending one annotation command frame.
 */
package com.zennotor.vcc.shared.media.screen;

public interface IAnnotationStreamer
{
	void sendAnnotationCommandFrame(AnnotationCommandFrame frame);
}
