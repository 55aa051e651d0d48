package flutter.renderer;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/**
 * Plugs a Flutter UI-- like {@link io.flutter.embedding.engine.renderer.FlutterRenderer} -- into a
 * rendering destination.
 */
public interface RendererHost {
	/**
	 * Attaches this {@code RendererHost} to the given {@code flutterRenderer}, and starts the
	 * rendering operation.
	 *
	 * @param flutterRenderer The {@code flutterRenderer} whose Flutter UI will be rendered.
	 */
	void attachToRenderer(FlutterRenderer flutterRenderer);

	/**
	 * Detaches this {@code RendererHost} from its currently attached {@code FlutterRenderer}, if it
	 * has one.
	 */
	void detachFromRenderer();

	/**
	 * Returns the last {@code FlutterRenderer} that was set to be rendered.
	 *
	 * @return The last {@code FlutterRenderer} that was set to be rendered.
	 */
	FlutterRenderer getAttachedRenderer();

	/** Pause the rendering of the {@code RendererHost}. */
	void pause();
}
