/*
 * Lets a fragment answer a back press with a Boolean.
 */
package com.solnero.framework.backfragment

interface FragmentBackHandler {
    fun onBackPressed(): Boolean
}
