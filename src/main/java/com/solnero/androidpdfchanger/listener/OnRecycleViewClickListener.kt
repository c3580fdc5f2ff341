/*
 * Callback that receives the position and view of a clicked RecyclerView item.
 */
package com.solnero.androidpdfchanger.listener

import android.view.View

interface OnRecycleViewClickListener {
    fun onItemClick(position: Int, view: View)
}
