/*
 * Fetches the VIP package from userRepository within call, then stores it via
 * ForeverPkgProvider.save.
 */
package com.solnero.androidpdfchanger.ui.activity

import com.solnero.androidpdfchanger.model.bean.ForeverPkgProvider

internal suspend fun MainActivity.MainViewModel.getPkgInfoBody() {
    call {
        //缓存数据
        ForeverPkgProvider.save(userRepository.getVipPackage())
    }
}
