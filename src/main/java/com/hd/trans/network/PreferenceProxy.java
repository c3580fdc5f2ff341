/*
 * Turns an annotated interface into a SharedPreferences accessor through a dynamic proxy: every
 * call on the returned object goes to one invocation handler, which reads the method and parameter
 * annotations and then reads or writes a preference file. The file is "preference." plus the
 * interface's simple name, unless a non-empty FileName value replaces it. Parameter annotations
 * choose the value to store and the key suffixes, and the Set, Get or MultSet method annotation
 * chooses the operation. Calls declared by Object are handled first and never touch preferences.
 */
package com.hd.trans.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hd.trans.network.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.KeyExtension;
import com.solnero.framework.preference.annotation.MultSet;
import com.solnero.framework.preference.annotation.MultSetKeyExtension;
import com.solnero.framework.preference.annotation.MultSetParam;
import com.solnero.framework.preference.annotation.Param;
import com.solnero.framework.preference.annotation.Set;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;

public class PreferenceProxy {

    /**
     * Only a flat interface is accepted: non-interfaces and interfaces that extend others are
     * rejected. No state is kept between calls, so each preference call recomputes the file name,
     * key and value from the annotations and arguments.
     */
    public <T> T create(final Context context, final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Prevent API interfaces from extending other interfaces.
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                new InvocationHandler() {

                    @Override
                    public Object invoke(Object o, Method method, Object[] args)
                            throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            // Object methods such as toString or hashCode run against the handler
                            // itself instead of being treated as preference reads or writes.
                            return method.invoke(this, args);
                        }

                        String fileNamePre = new StringBuilder("preference.")
                                .append(service.getSimpleName()).toString();

                        // Example: an interface Settings without FileName uses the file
                        // "preference.Settings". With a FileName value of "app_prefs" it uses
                        // "app_prefs", and an empty value falls back to the default.
                        String fileName = service.isAnnotationPresent(FileName.class) ?
                                service.getAnnotation(FileName.class).value() : "";
                        fileNamePre = TextUtils.isEmpty(fileName) ? fileNamePre : fileName;

                        Type[] parameterTypes = method.getGenericParameterTypes();
                        HashMap<String, Object> multParams = new HashMap<>();
                        HashMap<String, String> multKeys = new HashMap<>();
                        String fileNamePost = "";

                        Annotation[][] annotations = method.getParameterAnnotations();
                        Object param = null;
                        // 默认取第一个作为参数
                        int firstParam = -1;
                        for (int i = 0; i < annotations.length; i++) {
                            boolean isRetrofitSpecial = false;
                            for (Annotation ann : annotations[i]) {
                                // Any annotation, including types not tested below, marks the
                                // parameter as annotated, so it can no longer become the fallback
                                // value.
                                isRetrofitSpecial = true;

                                if (ann.annotationType().equals(KeyExtension.class)) {
                                    // KeyExtension arguments are appended in parameter order. For
                                    // example, args 7 and "en" give the suffix "7en", which is
                                    // later added to the Set or Get key.
                                    fileNamePost = new StringBuilder(fileNamePost).append(args[i]).toString();
                                    continue;
                                } else if (ann.annotationType().equals(Param.class)) {
                                    if (param == null) {
                                        // Only the first non-null Param argument is kept. A null
                                        // argument leaves param null, so a later Param argument
                                        // can still be chosen.
                                        param = args[i];
                                    }
                                    continue;
                                } else if (ann.annotationType().equals(MultSetKeyExtension.class)) {
                                    MultSetKeyExtension v = (MultSetKeyExtension) ann;
                                    // Stored under the annotation's value so the MultSet loop can
                                    // match it to a key name. A null argument becomes the string
                                    // "null", and a duplicate annotation value overwrites the
                                    // earlier entry.
                                    multKeys.put(v.value(), String.valueOf(args[i]));
                                    continue;
                                } else if (ann.annotationType().equals(MultSetParam.class)) {
                                    MultSetParam v = (MultSetParam) ann;
                                    multParams.put(v.value(), args[i]);
                                    continue;
                                }
                            }

                            if (!isRetrofitSpecial && (firstParam == -1)) {
                                firstParam = i;
                            }
                        }
                        // With no Param value, this falls back to the first unannotated argument,
                        // or to args[0] when every parameter is annotated. args is null for a
                        // method with no parameters, hence the guard.
                        if (param == null && args != null && args.length >0) {
                            param = args[firstParam == -1 ? 0 : firstParam];
                        }

                        // The application context is always used, so the same file is opened
                        // whatever context was passed to create.
                        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences(
                                fileNamePre, Context.MODE_PRIVATE);
                        if (method.isAnnotationPresent(Set.class)) {
                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            // The key is the Set value plus the KeyExtension suffix; for example,
                            // "lang" with suffix "2" writes "lang2".
                            String key = method.getAnnotation(Set.class).value() + fileNamePost;
                            // A null value writes nothing. A value of any type other than the five
                            // checked below is skipped, although commit still runs.
                            if (param != null) {
                                if(param instanceof Boolean) {
                                    editor.putBoolean(key, (boolean) param);
                                } else if(param instanceof String) {
                                    editor.putString(key, (String) param);
                                } else if(param instanceof Integer) {
                                    editor.putInt(key, (int) param);
                                } else if(param instanceof Float) {
                                    editor.putFloat(key, (float) param);
                                } else if(param instanceof Long) {
                                    editor.putLong(key, (Long) param);
                                }
                                // commit writes synchronously on the calling thread, and its
                                // boolean result is dropped.
                                editor.commit();
                            }
                        } else if (method.isAnnotationPresent(Get.class)) {
                            Get pGet = method.getAnnotation(Get.class);
                            String key = pGet.value() + fileNamePost;
                            // Dispatch is on the declared return type, compared against the
                            // primitive classes, so these reads need boolean, int, float or long
                            // (not boxed types) or String. The Get annotation's default is
                            // returned when the key is absent, and any other return type reaches
                            // the final return null.
                            Type type = method.getGenericReturnType();
                            if(type == boolean.class) {
                                return sharedPrefs.getBoolean(key, pGet.defaultBoolean());
                            } else if(type == String.class) {
                                return sharedPrefs.getString(key, pGet.defaultString());
                            } else if(type == int.class) {
                                return sharedPrefs.getInt(key, pGet.defaultInt());
                            } else if(type == float.class) {
                                return sharedPrefs.getFloat(key, pGet.defaultFloat());
                            } else if(type == long.class) {
                                return sharedPrefs.getLong(key, pGet.defaultLong());
                            }
                        } else if (method.isAnnotationPresent(MultSet.class)) {
                            // 批量赋值
                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            // Each name listed in MultSet is written only if a MultSetParam with
                            // the same name supplied a value. A matching MultSetKeyExtension
                            // appends its string to the key; for example, name "count" with
                            // extension "3" writes "count3".
                            String[] pr = method.getAnnotation(MultSet.class).value();
                            for (String setParam : pr) {
                                String key = setParam;
                                if (multKeys.containsKey(setParam)) {
                                    key = new StringBuilder(setParam).append(multKeys.get(setParam)).toString();
                                }
                                if (multParams.containsKey(setParam)) {
                                    Object value = multParams.get(setParam);
                                    if (value instanceof Boolean) {
                                        editor.putBoolean(key, (boolean) value);
                                    } else if(value instanceof String) {
                                        editor.putString(key, (String) value);
                                    } else if(value instanceof Integer) {
                                        editor.putInt(key, (int) value);
                                    } else if(value instanceof Float) {
                                        editor.putFloat(key, (float) value);
                                    } else if(value instanceof Long) {
                                        editor.putLong(key, (Long) value);
                                    }
                                }
                            }
                            // All values gathered in the loop are written by this single commit.
                            editor.commit();
                        }
                        // Set and MultSet methods, and Get methods with other return types, all
                        // return null here.
                        return null;
                    }
                }
        );
    }
}
