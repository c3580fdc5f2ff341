package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage

import BaseBindingDialog.CropPageAdapter.CropPageAdapter.user.ExceptionKey.UserManager

object ForeverPkgProvider {
    fun get(): VipPackage {
        // When the stored originAmount has packageId 0, PackageForever.instance is returned
        // instead.
        return if (UserManager.originAmount.packageId == 0) PackageForever.instance else UserManager.originAmount
    }

    fun save(vipPackage: VipPackage) {
        UserManager.storage.set(
            UserManager.keys[35],
            vipPackage
        )
    }
}
