/*
 * Fills the three WebRTC fields of an existing VideoSurfaceController from providers, for objects
 * this injector does not construct. Each injectMembers call pulls one value from each provider and
 * assigns them in a fixed order: controller, presenter, then object. Each static inject method
 * writes one field and can also be called on its own. They assign the fields directly, so the
 * fields must be reachable from this package.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

public final class VideoSurfaceController_MembersInjector
      implements MembersInjector<VideoSurfaceController>
{
   /**
    * Kept as providers rather than values, so each injectMembers call asks again; whether the same
    * instance comes back depends on the provider.
    */
   private final Provider<WebRtcController> webRtcControllerProvider;
   private final Provider<WebRtcPresenter> webRtcPresenterProvider;
   private final Provider<WebRtcObject> webRtcObjectProvider;

   public VideoSurfaceController_MembersInjector(
         Provider<WebRtcController> webRtcControllerProvider,
         Provider<WebRtcPresenter> webRtcPresenterProvider,
         Provider<WebRtcObject> webRtcObjectProvider)
   {
      this.webRtcControllerProvider = webRtcControllerProvider;
      this.webRtcPresenterProvider = webRtcPresenterProvider;
      this.webRtcObjectProvider = webRtcObjectProvider;
   }

   @Override
   public void injectMembers(VideoSurfaceController instance)
   {
      // Each field is assigned right after its own provider returns, before the next provider is
      // asked.
      injectWebRtcController(instance, webRtcControllerProvider.get());
      injectWebRtcPresenter(instance, webRtcPresenterProvider.get());
      injectWebRtcObject(instance, webRtcObjectProvider.get());
   }

   /**
    * The return type is the interface, so callers depend only on MembersInjector.
    */
   public static MembersInjector<VideoSurfaceController> create(
         Provider<WebRtcController> webRtcControllerProvider,
         Provider<WebRtcPresenter> webRtcPresenterProvider,
         Provider<WebRtcObject> webRtcObjectProvider)
   {
      return new VideoSurfaceController_MembersInjector(
            webRtcControllerProvider, webRtcPresenterProvider,
            webRtcObjectProvider);
   }

   public static void injectWebRtcController(VideoSurfaceController instance,
         WebRtcController webRtcController)
   {
      instance.webRtcController = webRtcController;
   }

   public static void injectWebRtcPresenter(VideoSurfaceController instance,
         WebRtcPresenter webRtcPresenter)
   {
      instance.webRtcPresenter = webRtcPresenter;
   }

   public static void injectWebRtcObject(VideoSurfaceController instance,
         WebRtcObject webRtcObject)
   {
      instance.webRtcObject = webRtcObject;
   }
}
