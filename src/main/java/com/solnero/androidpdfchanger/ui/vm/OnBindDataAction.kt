/*
 * A no-argument callback that calls RouterUtils.navigateToCropOne with RouterUtils.defaultPath and
 * the fileHelper of the wrapped SmallRecordEmptyVh.
 */
package com.solnero.androidpdfchanger.ui.vm

import com.solnero.androidpdfchanger.router.RouterUtils

import core.base.common.ui.holder.SmallRecordEmptyVh

class OnBindDataAction(val outer: SmallRecordEmptyVh) : Function0<Unit> {

    override fun invoke() {
        RouterUtils.navigateToCropOne(RouterUtils.defaultPath, outer.fileHelper)
    }
}
