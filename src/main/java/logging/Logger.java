package logging;

/** The keyboard SDK's logger: formats a message and hands it to the writer, if one is set. */
public final class Logger {
    public static AndroidLogWriter writer;

    private Logger() {
    }

    public static void log(Class<?> source, String format, Object[] args) {
        AndroidLogWriter w = writer;
        if (w != null) {
            w.write(source.getSimpleName(), String.format(format, args));
        }
    }
}
