/*
 * Sorts zip entries in place. Each entry's key is its name split on "_", with every piece
 * left-padded with '0' to two characters and joined. For example, "a_2" sorts before "a_10"
 * because "0a02" is less than "0a10".
 */
package com.solnero.androidpdfchanger.utils

import java.util.zip.ZipEntry

object SortUtil {
    fun sortList(list: ArrayList<ZipEntry>) {
        if (list.size > 1) {
            list.sortWith(Comparator<ZipEntry> { o, o1 ->
                var ls = ""
                val split: List<String> = o.getName().split("_")
                for (s in split) {
                    // pad each part to two characters so numbered parts sort in order
                    ls += s.padStart(2, '0')
                }

                println(ls)
                var ls2 = ""
                val split1: List<String> = o1.getName().split("_")
                for (s in split1) {
                    ls2 += s.padStart(2, '0')
                }

                println(ls2)
                // The keys are compared as strings, and pieces longer than two characters are left
                // as they are.
                compareValues(ls, ls2)
            })
        }
    }
}
