/*
 * Screen renderer that is bound to a ScreenSharingView and a PhotoViewAttacher, which cleanup
 * releases again.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.libraries.photoview.PhotoViewAttacher;

public interface IScreenImageRenderer extends IScreenRenderer
{
	void registerViewAndAttacher(ScreenSharingView view, PhotoViewAttacher imageAttacher);
	void cleanup();
}
