/*
 * Defines the contract for a plugin that is attached to and detached from a Flutter engine.
 * FlutterPluginBinding carries what the engine hands to the plugin: the Android Context, a binary
 * messenger, texture and platform view registries, and a NameTransformer. Every field of the
 * binding is final and set once in its constructor, so a plugin sees the same objects from attach
 * to detach.
 */
package app.plugin;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);
    void onDetachedFromEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {

    private final Context context;
    private final FlutterEngine engine;
    private final BinaryMessenger binaryMessenger;
    private final TextureRegistry textureRegistry;
    private final PlatformViewRegistry platformViewRegistry;
    /**
     * NameTransformer handed to plugins through getNameMapper.
     */
    private final NameTransformer nameMapper;

    public FlutterPluginBinding(Context context, FlutterEngine engine, BinaryMessenger binaryMessenger, TextureRegistry textureRegistry, PlatformViewRegistry platformViewRegistry, NameTransformer nameMapper) {
        this.context = context;
        this.engine = engine;
        this.binaryMessenger = binaryMessenger;
        this.textureRegistry = textureRegistry;
        this.platformViewRegistry = platformViewRegistry;
        this.nameMapper = nameMapper;
    }

    public Context getContext() {
        return context;
    }

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public NameTransformer getNameMapper() {
        return nameMapper;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public TextureRegistry getTextureRegistry() {
        return textureRegistry;
    }
    }

    /**
     * Single-method mapping from one name string to another, used as the binding's name mapper.
     */
    interface NameTransformer {
        String transform(String name);
    }
}
