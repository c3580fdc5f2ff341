package com.solnero.androidpdfchanger.utils

/** Pieces of media-store queries over file paths. */
object QueryHelper {

    /**
     * Appends "[column][pre][suffix][post]" for each suffix of [suffixes] ('|'-separated), joined
     * by OR and bracketed when there are several.
     */
    @JvmStatic
    fun appendLike(sb: StringBuilder, column: String, pre: String, suffixes: String, post: String) {
        val parts = suffixes.split('|').map { it.trim().replace("'", "''") }.filter { it.isNotEmpty() }
        if (parts.size > 1) sb.append('(')
        parts.forEachIndexed { index, suffix ->
            if (index > 0) sb.append(" OR ")
            sb.append(column).append(pre).append('.').append(suffix).append(post)
        }
        if (parts.size > 1) sb.append(')')
    }

    /** A path inside a hidden folder or naming a hidden file (a segment starting with '.'). */
    @JvmStatic
    fun isHiddenPath(path: String?): Boolean =
        path.isNullOrEmpty() || path.split('/').any { it.startsWith(".") }
}
