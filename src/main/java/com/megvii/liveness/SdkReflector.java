/*
 * Reaches the SdkImpl class only through reflection and puts a fixed fallback behind each of its
 * static methods. The single instance from getInstance runs the constructor once, and targetClass
 * is set only if the config read from SdkCore's context has the feature enabled. Each query looks
 * up a static method by a decoded name and a fixed parameter list, then invokes it with a null
 * receiver and casts the result. When targetClass is null or the lookup fails, the query returns a
 * default instead: -1, a decoded string, an empty list, null, 0, 1 or true, depending on the
 * method.
 */
package com.megvii.liveness;

import android.content.Context;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import sdkimpl.SdkImpl;
import strings2.StringDecoder;

public class SdkReflector {
    public static SdkReflector instance;
    /**
     * When this is null, every query returns its fallback without trying reflection. This class
     * assigns it only in the constructor.
     */
    public Class<?> targetClass;

    /**
     * Catches only the three reflection exceptions, printing the stack trace and returning -1,
     * which is the same value as when no class is set. A null or non-Integer return still throws
     * NullPointerException or ClassCastException out of this method.
     */
    public int getVersion(Context context) {
        Method method;
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 1;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Context.class;
            try {
                method = target.getMethod(StringDecoder.decode(2939), paramTypes);
                return ((Integer) method.invoke(null, new Object[]{context})).intValue();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. The feature check runs just
     * once, against whatever config SdkCore's context gives at that moment.
     */
    public static synchronized SdkReflector getInstance() {
        if (instance == null) {
            instance = new SdkReflector();
        }
        return instance;
    }

    /**
     * Passes the Method object to the implementation and returns its string. The same decoded
     * fallback string comes back both when no class is set and when reflection fails.
     */
    public String describeMethod(Method target) {
        Method method;
        if (this.targetClass != null) {
            Class<?> targetType = this.targetClass;
            byte paramCount = 1;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Method.class;
            try {
                method = targetType.getMethod(StringDecoder.decode(2940), paramTypes);
                return (String) method.invoke(null, new Object[]{target});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return StringDecoder.decode(2941);
    }

    /**
     * Catches Throwable, so a missing method, an exception thrown inside it or a non-List result
     * all yield a fresh empty list. A null returned by the implementation is passed through as
     * null.
     */
    public List<String> fetchModelList(Context context, String name, List<String> items) {
        ArrayList<String> emptyList = new ArrayList<>();
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 3;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Context.class;
            paramTypes[1] = String.class;
            paramTypes[2] = List.class;

            Object result;
            try {
                Method method = target.getMethod(StringDecoder.decode(2942), paramTypes);
                Object[] args = new Object[]{context, name, items};
                result = method.invoke(null, args);
                return (List<String>) result;
            } catch (Throwable e) {
                // any failure yields the empty list
            }
        }

        return emptyList;
    }

    /**
     * Unlike fetchModelList, this falls back to null rather than an empty list. A non-List result
     * throws ClassCastException out of this method.
     */
    public List<String> queryList(String first, String second) {
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 2;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = String.class;
            paramTypes[1] = String.class;

            try {
                Method method = target.getMethod(StringDecoder.decode(2943), paramTypes);
                Object[] args = new Object[]{first, second};
                return (List<String>) method.invoke(null, args);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public SdkReflector() {
        this.targetClass = null;
        try {
            // never taken; keeps the ClassNotFoundException handler valid
            if (false) {
                throw (ClassNotFoundException) null;
            }
            DetectConfig2 config = ContextUtils.getConfig(SdkCore.getInstance().getContext());
            // When the flag is off, targetClass stays null for the life of the singleton, so every
            // query keeps returning its fallback.
            if (config.isFeatureEnabled()) {
                Class<?> implClass = SdkImpl.class;
                this.targetClass = implClass;
                Constructor<?>[] constructors = SdkImpl.class.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as getVersion under a different decoded name: -1 covers both a
     * missing class and a failed reflective call.
     */
    public int getStatus(Context context) {
        Method method;
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 1;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Context.class;
            try {
                method = target.getMethod(StringDecoder.decode(2944), paramTypes);
                return ((Integer) method.invoke(null, new Object[]{context})).intValue();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Maps the implementation's boolean to 1 or 0. The fallbacks differ: with no target class the
     * result is 1, but a reflective failure gives 0.
     */
    public int isEnabled(Context context) {
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 1;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Context.class;

            try {
                Method method = target.getMethod(StringDecoder.decode(2945), paramTypes);
                Object[] args = new Object[]{context};
                boolean enabled = ((Boolean) method.invoke(null, args)).booleanValue();
                return enabled ? 1 : 0;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Both fallbacks are true, so a missing class or a failed reflective call reads as supported.
     * A null Boolean result throws NullPointerException when unboxed.
     */
    public boolean isSupported(Context context) {
        Method method;
        if (this.targetClass != null) {
            Class<?> target = this.targetClass;
            byte paramCount = 1;
            Class<?>[] paramTypes = new Class<?>[paramCount];
            paramTypes[0] = Context.class;
            try {
                method = target.getMethod(StringDecoder.decode(2946), paramTypes);
                return ((Boolean) method.invoke(null, new Object[]{context})).booleanValue();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            return true;
        } else {
            return true;
        }
    }
}
