package app.listener;

/** Marks what a KeyboardView reports its key presses to (the SipKeyboardController). */
public interface KeyboardListener {
}
