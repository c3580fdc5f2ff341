/*
 * Saves the user, requests its RcAb data by uid, then posts a HomeRefresh event on the
 * KEY_MEMORDER_SUCCESS channel.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun LoginViewModel.fetchMemOrder(user: RCUser) {
    call {
        userRepository.saveUser(user)
        userRepository.getRcAb(user.uid)
        // Reached only after both repository calls return.
        LiveEventBus.get<Any>("KEY_MEMORDER_SUCCESS").post(RCEvent.HomeRefresh())
    }
}
