// Stand-in for PersistentCookieJar (franmontiel): CookieCache, the cookies kept in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing a kept one with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();

    @Override
    Iterator<Cookie> iterator();
}
