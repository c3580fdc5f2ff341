/*
 * Fragment base class. onCreateView inflates getLayoutId, and onViewCreated passes the resulting
 * view to initView for the subclass to set up. It offers the same preference-backed account
 * properties as the activity base, except cookie.
 */
package com.solnero.androidpdfchanger.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.solnero.androidpdfchanger.util.PreferenceDelegate

abstract class BaseFragment : Fragment() {

    private val userIdDelegate = PreferenceDelegate("userId", "")
    internal var userId by userIdDelegate
    private val authDelegate = PreferenceDelegate("auth", "")
    internal var auth by authDelegate
    private val headimgurlDelegate = PreferenceDelegate("headimgurl", "")
    internal var headimgurl by headimgurlDelegate
    private val nicknameDelegate = PreferenceDelegate("nickname", "")
    internal var nickname by nicknameDelegate

    protected abstract fun initView(savedInstanceState: Bundle?, view: View)

    protected abstract fun getLayoutId(): Int

    fun showToast(test: String) {
        // context is null while the fragment is detached, so call this only while it is attached.
        Toast.makeText(context, test, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState, view)
    }

}
