package bootstrap;

/** Placeholder for the hidden-string set-up of a class's static fields; see {@link strings.StringLookup}. */
public final class ClassBootstrap {
    private ClassBootstrap() {
    }

    public static void initClass(Class<?> holder, int id) {
        strings.StringLookup.fill(holder, id);
    }
}
