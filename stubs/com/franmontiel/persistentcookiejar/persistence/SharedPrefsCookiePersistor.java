// Stand-in for PersistentCookieJar (franmontiel): SharedPrefsCookiePersistor, cookies stored in SharedPreferences in Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private static final String PREFS = "CookiePersistence";

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!(e.getValue() instanceof String)) continue;
            String k = e.getKey();
            int bar = k.lastIndexOf('|');
            HttpUrl url = HttpUrl.parse(bar < 0 ? k : k.substring(0, bar));
            if (url == null) continue;
            Cookie c = Cookie.parse(url, (String) e.getValue());
            if (c != null) out.add(c);
        }
        return out;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) ed.putString(key(c), c.toString());
        ed.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) ed.remove(key(c));
        ed.apply();
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
