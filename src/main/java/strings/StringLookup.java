package strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Placeholder for the app's hidden-string table: the same id always gives the same text, made from the id.
 * It holds no table and decodes nothing. The other lookup classes (strings2, zq, proxy, lookup, stringpool,
 * app.strings, shell, bootstrap) hand on to it.
 */
public final class StringLookup {
    private static final String R_CLASS = "com.sc.retail.scmobile.R$";

    private StringLookup() {
    }

    public static String get(int id) {
        return "s" + id;
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String lookupString(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }

    public static String getString(int id) {
        return get(id);
    }

    public static void initClass(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void initConstants(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void initialize(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void prepare(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void decodeFields(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void register(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static String a(int id) {
        return get(id);
    }

    public static void registerClass(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void load(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void init(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void get(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void a(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void initStrings(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void injectStrings(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void loadStaticStrings(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void assignFields(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void initFields(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void loadConstants(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void fillStaticStrings(Class<?> holder, int id) {
        fill(holder, id);
    }

    public static void initStaticStrings(Class<?> holder, int id) {
        fill(holder, id);
    }

    /**
     * Fills a holder class's static fields: int and int[] fields of a holder named after a resource type
     * (anim, id, layout, styleable, ...) get the value of the same-named field of the app's R class; String
     * fields get a text made from the field's name.
     */
    public static void fill(Class<?> holder, int id) {
        Class<?> r = null;
        try {
            r = Class.forName(R_CLASS + holder.getSimpleName());
        } catch (ClassNotFoundException | LinkageError e) {
            // not a resource holder: only its String fields are filled
        }
        for (Field field : holder.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (field.getType() == String.class) {
                    if (field.get(null) == null) {
                        field.set(null, field.getName());
                    }
                } else if (r != null && (field.getType() == int.class || field.getType() == int[].class)) {
                    Field same = r.getField(field.getName());
                    field.set(null, same.get(null));
                }
            } catch (ReflectiveOperationException e) {
                // no resource of that name: the field keeps its value
            }
        }
    }
}
