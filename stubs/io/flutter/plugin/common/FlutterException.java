// Stand-in for the Flutter engine/embedding class io.flutter.plugin.common.FlutterException (the Flutter engine is not present).
package io.flutter.plugin.common;

/** An error envelope received as the answer to a method call. */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
