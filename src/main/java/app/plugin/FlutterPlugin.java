package app.plugin;

import android.content.Context;

import io.flutter.embedding.engine.a_2;
import io.flutter.plugin.common.d_2;
import io.flutter.plugin.platform.e_2;
import io.flutter.view.f_2;

/**
 * A plugin receives a binding when it is attached to an engine and another when it is detached.
 */
public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);
    void onDetachedFromEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {

    private final Context context;
    private final a_2 engine;
    private final d_2 binaryMessenger;
    private final f_2 textureRegistry;
    private final e_2 platformViewRegistry;
    private final NameTransformer nameMapper;

    /**
     * Holds the values given here for the life of the binding. The engine is stored but has no
     * getter in this class.
     */
    public FlutterPluginBinding(Context context, a_2 engine, d_2 binaryMessenger, f_2 textureRegistry, e_2 platformViewRegistry, NameTransformer nameMapper) {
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

    public d_2 getBinaryMessenger() {
        return binaryMessenger;
    }

    public NameTransformer getNameMapper() {
        return nameMapper;
    }

    public e_2 getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public f_2 getTextureRegistry() {
        return textureRegistry;
    }
    }

    /**
     * Maps one name string to another; plugins reach it through getNameMapper.
     */
    interface NameTransformer {
        String transform(String name);
    }
}
