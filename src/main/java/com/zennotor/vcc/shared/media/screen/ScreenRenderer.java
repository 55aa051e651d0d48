/*
 * Passes incoming screen frames to a ScreenSharingView and its PhotoViewAttacher. Callers must
 * register the view and the attacher first. Until then, or after cleanup clears them, resets and
 * updates are logged and dropped. All view changes are posted through the view's post method
 * rather than made on the calling thread.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Bitmap;
import android.view.View;

import com.gartenix.timber.log.Timber;
import com.zennotor.libraries.photoview.PhotoViewAttacher;

import strings.StringLookup;

/**
 * Performs appropriate transformation to current ImageView based on arrived ScreenFrame.
 */
public class ScreenRenderer implements IScreenImageRenderer
{
	/**
	 * These fields are package-private and are read by the posted runnables when they run, not
	 * captured when they are posted.
	 */
	ScreenSharingView screenSharingView;
	PhotoViewAttacher imageAttacher;

	@Override
	public void cleanup()
	{
		screenSharingView = null;
		imageAttacher = null;
	}

	@Override
	public boolean isVisible()
	{
		// Returns false whenever no view is registered.
		return screenSharingView != null && screenSharingView.getVisibility() == View.VISIBLE;
	}

	public void registerViewAndAttacher(ScreenSharingView screenSharingView, PhotoViewAttacher imageAttacher)
	{
		Timber.d(StringLookup.get(19570), screenSharingView);
		this.screenSharingView = screenSharingView;
		this.imageAttacher = imageAttacher;
	}

	@Override
	public void resetImage()
	{
		Timber.d(StringLookup.get(19571));

		if (null != screenSharingView && null != imageAttacher)
		{
			screenSharingView.post(new Runnable()
			{
				@Override
				public void run()
				{
					// cleanup may have run between posting and running, so the references are
					// checked again.
					if (null == screenSharingView || null == imageAttacher)
						return;

					// Swaps in a single blank pixel rather than leaving the previous frame shown.
					Bitmap emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

					screenSharingView.setImageBitmap(emptyBitmap);
					imageAttacher.update();
				}
			});
		}
		else
		{
			Timber.w(StringLookup.get(19572), screenSharingView, imageAttacher);
		}
	}

	@Override
	public void setVisibility(final boolean isVisible)
	{
		Timber.d(StringLookup.get(19573), isVisible);

		if (null != screenSharingView)
		{
			screenSharingView.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (null == screenSharingView)
						return;

					if (isVisible)
					{
						screenSharingView.setVisibility(View.VISIBLE);
						// bringToFront lifts the screen view above sibling views in the same
						// parent.
						screenSharingView.bringToFront();
					}
					else
					{
						screenSharingView.setVisibility(View.GONE);
					}
				}
			});
		}
	}

	@Override
	public void updateImage(final Bitmap bitmap, final boolean isBufferInvalid, int frameOffsetX, int frameOffsetY, float frameToReferenceScaleRatio)
	{
		if (null != screenSharingView && null != imageAttacher)
		{
			// Offset and scale reach the view at once on the calling thread, while the bitmap swap
			// waits for the posted task.
			screenSharingView.setFrameOffset(frameOffsetX, frameOffsetY, frameToReferenceScaleRatio);
			screenSharingView.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (null == screenSharingView)
						return;

					screenSharingView.setImageBitmap(bitmap);

					// The attacher is updated only when the caller marks the buffer invalid;
					// otherwise only the bitmap is replaced.
					if (isBufferInvalid)
						imageAttacher.update();
				}
			});
		}
		else
		{
			Timber.w(StringLookup.get(19574), screenSharingView, imageAttacher);
		}
	}
}
