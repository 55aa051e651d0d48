/*
 * Interface for an object that returns another CallerFrame, so implementers can link into a chain
 * of frames.
 */
package coroutines;

public interface CallerFrame {
  CallerFrame getCallerFrame();
}
