// Stand-in for WenldBanner: OnPageClickListener, told which page (and its data) was tapped.
package com.wenld.wenldbanner

interface OnPageClickListener<T> {
    fun onPageClick(banner: Banner?, position: Int, user: T?)
}
