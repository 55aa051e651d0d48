// Stand-in for the Flutter engine/embedding class io.flutter.plugin.platform.PlatformViewRegistryImpl (the Flutter
// engine is not present). It keeps the registered factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

class PlatformViewRegistryImpl implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> viewFactories = new HashMap<>();

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (viewFactories.containsKey(viewTypeId)) {
            return false;
        }
        viewFactories.put(viewTypeId, factory);
        return true;
    }

    PlatformViewFactory getFactory(String viewTypeId) {
        return viewFactories.get(viewTypeId);
    }
}
