/*
 * Supplies the self id for annotations, which is 1 on every call.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;

/**
 * Annotation self id provider.
 */
public class AnnotationSelfIdProvider implements IAnnotationSelfIdProvider
{
	@Override
	public byte getSelfId()
	{
		return 1;
	}
}
