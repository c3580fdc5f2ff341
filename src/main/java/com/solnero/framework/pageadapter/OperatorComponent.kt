/*
 * Page change notifications for one position, a range of itemCount pages from positionStart, or
 * the whole list.
 */
package com.solnero.framework.pageadapter

interface OperatorComponent {
    fun notifyItemChanged(position: Int)

    fun notifyItemRemoved(position: Int)

    fun notifyItemInserted(position: Int)

    fun notifyItemChanged(positionStart: Int, itemCount: Int)

    fun notifyItemRemoved(positionStart: Int, itemCount: Int)

    fun notifyItemInserted(positionStart: Int, itemCount: Int)

    fun notifyListChanged()
}
