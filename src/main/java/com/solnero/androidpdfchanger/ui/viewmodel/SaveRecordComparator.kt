/*
 * Orders signs ascending by elf; compareValues puts a null elf before any non-null one.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCSignBean

class SaveRecordComparator: Comparator<RCSignBean> {
    override fun compare(o1: RCSignBean, o2: RCSignBean): Int {
        return compareValues(o1.elf, o2.elf)
    }
}
