// Stand-in for the Flutter engine/embedding class io.flutter.plugin.platform.PlatformViewsController (the Flutter
// engine is not present). Where Flutter creates a view when Dart asks for one, this stand-in's createPlatformView does
// it for the caller (start command, tests).
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MessageCodec;

public class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
    private final Map<Integer, PlatformView> platformViews = new HashMap<>();

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /**
     * Creates a view of a registered type, as Dart's creation request would: creationParams are encoded and decoded
     * with the factory's codec before the factory sees them.
     */
    public PlatformView createPlatformView(Context context, String viewType, int viewId, Object creationParams) {
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        if (platformViews.containsKey(viewId)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + viewId);
        }
        Object args = creationParams;
        MessageCodec<Object> codec = factory.getCreateArgsCodec();
        if (codec != null && creationParams != null) {
            ByteBuffer encoded = codec.encodeMessage(creationParams);
            encoded.flip();
            args = codec.decodeMessage(encoded);
        }
        PlatformView view = factory.create(context, viewId, args);
        platformViews.put(viewId, view);
        return view;
    }

    public PlatformView getPlatformViewById(int viewId) {
        return platformViews.get(viewId);
    }

    /** Disposes and forgets every created view. */
    public void onDetachedFromJNI() {
        for (PlatformView view : platformViews.values()) {
            view.dispose();
        }
        platformViews.clear();
    }
}
