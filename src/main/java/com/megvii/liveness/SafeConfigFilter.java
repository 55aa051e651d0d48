/*
 * Prunes a SafeConfigBean in place and returns the same object, keeping entries only where
 * reflective calls on SdkReflector's targetClass confirm them. It works through the files, app
 * list, properties and exec lists in that order. Each step calls a static method found by a
 * decoded name, then replaces an entry's content with the result or removes the entry when the
 * call yields nothing. Reflection failures are printed and treated as an empty result, and a null
 * targetClass skips the lookups so their defaults apply. As a side effect it sets the static
 * mainProperty.
 */
package com.megvii.liveness;

import android.content.Context;

import com.evvemex.csg.lv5.sdk.safe.SafeConfigBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import strings2.StringDecoder;

public class SafeConfigFilter {

    public static SafeConfigBean safeConfig;
    /**
     * Stays set even if that property is later removed from the list.
     */
    public static SafeConfigBean.PropertyBean mainProperty;

    public static SafeConfigBean filterConfig(Context ctx, SafeConfigBean config) {
        SdkReflector reflector;

        String methodName;

        Class c;
        Object m;

        List<SafeConfigBean.FilesBean> files = config.getFiles();
        String path;
        if (files != null && files.size() > 0) {
            // Walks backwards so removing the current entry never shifts the index of entries
            // still to visit.
            for(int i = files.size() - 1; i >= 0; --i) {
                SafeConfigBean.FilesBean info = (SafeConfigBean.FilesBean)files.get(i);
                // Files of this first type are kept only when the reflective check on their path
                // returns true.
                if (info.getType().equals(StringDecoder.decode(3836))) {
                    boolean flag = false;
                    reflector = SdkReflector.getInstance();
                    path = info.getPath();
                    c = reflector.targetClass;
                    flag = false;
                    if (c != null) {
                        methodName = StringDecoder.decode(3837);
                        try {
                            m = c.getMethod(methodName, String.class).invoke(null, path);
                            flag = (boolean) m;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    // A true result keeps the file; false, including any reflection failure, falls
                    // through to removal.
                    if (flag) {
                        continue;
                    }
                } else if (!files.get(i).getType().equals(StringDecoder.decode(3838))) {
                    continue;
                } else {
                    reflector = SdkReflector.getInstance();
                    path = info.getPath();
                    List<String> content = info.getContent();
                    List<String> devices = new ArrayList<>();
                    c = reflector.targetClass;
                    if (c != null) {
                        methodName = StringDecoder.decode(3839);
                        try {
                            // Looks the method up among targetClass's own declared methods, not
                            // inherited ones.
                            m = c.getDeclaredMethod(methodName, String.class, List.class).invoke(null, path, content);
                            devices = (List<String>) m;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    // A non-empty result replaces the file's content list in place; null or empty
                    // leads to removal.
                    if (devices != null && devices.size() != 0) {
                        info.getContent().clear();
                        info.getContent().addAll(devices);
                        continue;
                    }
                }

                files.remove(info);
            }
        }

        List<String> appList = config.getAppList();
        if (appList != null && appList.size() > 0) {
            reflector = SdkReflector.getInstance();
            List<String> devices = new ArrayList<>();
            c = reflector.targetClass;
            if (c != null) {
                methodName = StringDecoder.decode(3840);
                try {
                    m = c.getMethod(methodName, Context.class, List.class).invoke(null, ctx, appList);
                    devices = (List<String>) m;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            // The app list is always emptied and refilled only with what the call returned, so a
            // failed or empty call leaves it empty but present.
            appList.clear();
            if (devices != null && devices.size() > 0) {
                appList.addAll(devices);
            }
        }

        List<SafeConfigBean.PropertyBean> properties = config.getProperty();
        if (properties != null && properties.size() > 0) {
            // Walks backwards for the same removal reason; names are compared exactly and a null
            // name throws NullPointerException.
            for(int i = properties.size() - 1; i >= 0; --i) {
                SafeConfigBean.PropertyBean info = (SafeConfigBean.PropertyBean)properties.get(i);
                String name = info.getName();
                List<String> content = info.getDetail();
                // Assigned before the keep-or-remove decision, and later visits overwrite earlier
                // ones, so with duplicates the lowest-index match wins.
                if (name.equals(StringDecoder.decode(3841))) {
                    mainProperty = info;
                }

                String[] safeKeys = SafeConfigKeys.safeKeys;
                int keyCount = safeKeys.length;

                boolean isSafe = false;
                // Linear scan for an exact, case-sensitive match of the name against
                // SafeConfigKeys.safeKeys.
                for(int k = 0; k < keyCount; ++k) {
                    String safeKey = safeKeys[k];
                    if (name.equals(safeKey)) {
                        isSafe = true;
                        break;
                    }
                }


                if (isSafe) {
                    reflector = SdkReflector.getInstance();
                    // toLowerCase(Locale.ROOT) keeps the key independent of the device locale.
                    String key = name.toLowerCase(Locale.ROOT).replace(StringDecoder.decode(3842), StringDecoder.decode(3843));
                    // Default kept when targetClass is null or the call fails; a null return skips
                    // matching and removes the property.
                    String model = StringDecoder.decode(3844);
                    c = reflector.targetClass;
                    if (c != null) {
                        methodName = StringDecoder.decode(3845);
                        try {
                            m = c.getMethod(methodName, String.class).invoke(null, key);
                            model = (String) m;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    if (model != null) {
                        boolean matched = false;
                        Iterator<String> detailIterator = content.iterator();

                        while (detailIterator.hasNext()) {
                            String item = (String) detailIterator.next();
                            // Matching is by substring: with detail ["abc", "xyz"] and model
                            // "xyz-1", the detail becomes just ["xyz-1"] and the property is kept.
                            if (model.contains(item)) {
                                content.clear();
                                content.add(model);
                                matched = true;
                                break;
                            }
                        }

                        if (matched) {
                            continue;
                        }
                    }
                } else {
                    // Names outside the key list go through SdkReflector.fetchModelList instead; a
                    // non-empty result replaces the detail and keeps the property.
                    List<String> deviceModels = SdkReflector.getInstance().fetchModelList(ctx, name, content);
                    if (deviceModels != null && deviceModels.size() > 0) {
                        content.clear();
                        content.addAll(deviceModels);
                        continue;
                    }
                }

                // Reached by every property that did not continue above.
                properties.remove(info);
            }
        }

        List<SafeConfigBean.ExecBean> execList = config.getExec();
        if (execList != null && execList.size() > 0) {
            Iterator<SafeConfigBean.ExecBean> iterator = execList.iterator();

            // The outer loop body runs once: the inner loop drains the iterator and the method
            // returns.
            while(true) {
                while(iterator.hasNext()) {
                    SafeConfigBean.ExecBean exec = (SafeConfigBean.ExecBean)iterator.next();
                    path = exec.getName();
                    List<String> content = exec.getDetail();
                    SdkReflector execReflector = SdkReflector.getInstance();
                    Class sdkClass = execReflector.targetClass;
                    List results = new ArrayList();
                    if (sdkClass != null) {
                        methodName = StringDecoder.decode(3846);
                        try {
                            // Each exec entry's name is passed as the string argument, together
                            // with the context.
                            m = sdkClass.getMethod(methodName, Context.class, String.class).invoke(null, ctx, path);
                            results = (List) m;
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }


                    if (results != null && results.size() > 0) {
                        content.clear();
                        content.addAll(results);
                    } else {
                        // Iterator.remove allows dropping the current entry mid-iteration without
                        // ConcurrentModificationException.
                        iterator.remove();
                    }
                }

                return config;
            }
        } else {
            return config;
        }
    }
}
