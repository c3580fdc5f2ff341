/*
 * Stores the package in UserManager.originAmount and reads it back, falling back to
 * PackageForever.instance while the stored packageId is 0.
 */
package com.solnero.androidpdfchanger.model.bean

import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage

import com.solnero.androidpdfchanger.manager.UserManager

object ForeverPkgProvider {
    fun get(): VipPackage {
        // Saving a package whose packageId is 0 still makes this return the default.
        return if (UserManager.originAmount.packageId == 0) PackageForever.instance else UserManager.originAmount
    }

    fun save(vipPackage: VipPackage) {
        UserManager.originAmount = vipPackage
    }
}
