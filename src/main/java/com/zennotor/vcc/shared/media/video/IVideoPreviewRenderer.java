/*
 * Exposes the SurfaceView used for camera preview and lets a caller subscribe to its lifecycle.
 * Each event gives the SurfaceHolder together with a SurfaceAction: created, resized or destroyed.
 */
package com.zennotor.vcc.shared.media.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.util.Pair;

import com.zennotor.util.Action1;

public interface IVideoPreviewRenderer {

	public enum SurfaceAction {
		/**
		 * Surface created
		 */
		CREATE,
		/**
		 * Surface dimension changed
		 */
		CHANGE,
		/**
		 * Surface destroyed
		 */
		DESTROY
	}

	public void registerForPreviewSurfaceChange(Action1<Pair<SurfaceHolder, SurfaceAction>> callback);

	public SurfaceView getPreviewSurface();

	public boolean isPreviewSurfaceAvailable();
}
