package flutter.renderer;

/**
 * Lifecycle contract for painting loop.
 */
public interface RendererLifecycle {
	/** Start the Flutter painting loop. */
	void start();

	/** Stop the painting loop to pause rendering. */
	void stop();
}
