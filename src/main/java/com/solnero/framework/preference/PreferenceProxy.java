/*
 * Turns an annotated interface into a SharedPreferences-backed implementation through a dynamic
 * proxy. Each call resolves the file name and scans the parameter annotations. From them it builds
 * a key suffix, a single value, and per-key suffixes and values. It then dispatches on the method
 * annotation: @Set writes one value, @Get reads one value typed by the return type, and @MultSet
 * writes several keys in one commit. Nothing is cached between calls, so the preferences file is
 * looked up from the application context on every invocation.
 */
package com.solnero.framework.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solnero.framework.preference.annotation.FileName;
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
import java.util.Map;

/**
 * 动态代理
 */
@SuppressWarnings("unchecked")
public class PreferenceProxy {
    /**
     * Only a plain interface with no super-interfaces is accepted; anything else throws
     * IllegalArgumentException before a proxy is built.
     */
    public <T>T create(final Context context, final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // If the method is a method from Object then defer to normal invocation.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                // The file name defaults to "preference." plus the interface's simple name, and a
                // @FileName with an empty value falls back to that same default.
                String fileName = "preference." + service.getSimpleName();
                if (service.isAnnotationPresent(FileName.class)) {
                    fileName = service.getAnnotation(FileName.class).value();
                }

                if (TextUtils.isEmpty(fileName)) {
                    fileName = "preference." + service.getSimpleName();
                }

                method.getGenericParameterTypes();

                Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
                String extension = "";
                Map<String, Object> map = new HashMap<>();
                Map<String, String> keyExtensions = new HashMap<>();
                Object defaultValue = null;

                // pos records the index of the first parameter that carries no annotation at all,
                // or stays -1 if every parameter is annotated.
                int pos = -1;
                for (int i = 0; i < parameterAnnotationsArray.length; i++) {
                    Annotation[] parameterAnnotations = parameterAnnotationsArray[i];
                    boolean hasAnnotation = false;
                    for (Annotation annotation : parameterAnnotations) {
                        hasAnnotation = true;
                        if (annotation.annotationType().equals(KeyExtension.class)) {
                            // Every @KeyExtension argument is appended in parameter order, so
                            // arguments 7 and "a" give the suffix "7a", and @Get("name") then
                            // reads the key "name7a".
                            extension += args[i];
                        } else if (annotation.annotationType().equals(Param.class)) {
                            // Only the first non-null @Param argument is kept; later ones are
                            // ignored.
                            if (defaultValue == null) {
                                defaultValue = args[i];
                            }
                        } else if (annotation.annotationType().equals(MultSetKeyExtension.class)) {
                            String key = ((MultSetKeyExtension) annotation).value();
                            keyExtensions.put(key, String.valueOf(args[i]));
                        } else if (annotation.annotationType().equals(MultSetParam.class)) {
                            String key = ((MultSetParam) annotation).value();
                            map.put(key, args[i]);
                        }
                    }

                    if (!hasAnnotation && pos == -1) {
                        pos = i;
                    }

                }
                // Without a non-null @Param value, the first unannotated argument is used, or
                // argument 0 if every parameter is annotated. Example: for set(@KeyExtension int
                // id, boolean v), pos is 1, so v is stored under the suffixed key. args is null
                // for no-argument methods, hence the guard.
                if (defaultValue == null && args != null && args.length > 0) {
                    if (pos == -1) {
                        pos = 0;
                    }
                    defaultValue = args[pos];
                }
                SharedPreferences sp = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);

                // Annotations are checked in the order Set, Get, MultSet, so a method carrying
                // several runs only the first; a method with none does nothing and returns null.
                if (method.isAnnotationPresent(Set.class)) {
                    processSet(sp, method, extension, defaultValue);
                } else if (method.isAnnotationPresent(Get.class)) {
                    return processGet(sp, method, extension);
                } else if (method.isAnnotationPresent(MultSet.class)) {
                    processMultSet(sp, method, keyExtensions, map);
                }

                return null;
            }
        });
    }

    private Object processGet(SharedPreferences sp, Method method, String extension) {
        Get get = method.getAnnotation(Get.class);
        String key = get.value() + extension;
        Type value = method.getGenericReturnType();
        if (value == boolean.class) {
            return sp.getBoolean(key, get.defaultBoolean());
        } else if (value == String.class) {
            return sp.getString(key, get.defaultString());
        } else if (value == int.class) {
            return sp.getInt(key, get.defaultInt());
        } else if (value == float.class) {
            return sp.getFloat(key, get.defaultFloat());
        } else if (value == long.class) {
            return sp.getLong(key, get.defaultLong());
        }
        return null;
    }

    private void processSet(SharedPreferences sp, Method method, String extension, Object defaultValue) {
        SharedPreferences.Editor editor = sp.edit();
        String key = method.getAnnotation(Set.class).value() + extension;
        if (defaultValue != null) {
            if (defaultValue instanceof Boolean) {
                editor.putBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof String) {
                editor.putString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                editor.putInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Float) {
                editor.putFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                editor.putLong(key, (Long) defaultValue);
            }
            editor.commit();
        }

    }

    private void processMultSet(SharedPreferences sp, Method method, Map<String, String> keyExtensions, Map<String, Object> map) {
        SharedPreferences.Editor editor = sp.edit();
        String[] keys = method.getAnnotation(MultSet.class).value();
        for (String str : keys) {
            String key;
            if (keyExtensions.containsKey(str)) {
                key = keyExtensions.get(str);
                key = str + key;
            } else {
                key = str;
            }

            if (map.containsKey(str)) {
                Object defaultValue = map.get(str);
                if (defaultValue instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) defaultValue);
                } else if (defaultValue instanceof String) {
                    editor.putString(key, (String) defaultValue);
                } else if (defaultValue instanceof Integer) {
                    editor.putInt(key, (Integer) defaultValue);
                } else if (defaultValue instanceof Float) {
                    editor.putFloat(key, (Float) defaultValue);
                } else if (defaultValue instanceof Long) {
                    editor.putLong(key, (Long) defaultValue);
                }
            }
        }
        editor.commit();
    }
}
