package com.fenvalix.adapter

/** What the empty row of a [BaseRecordAdapter] shows when its list has no items. */
data class EmptyInfo(val size: Int = 0)
