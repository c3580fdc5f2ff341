/*
 * Defines a VipPackage singleton with the same id and prices as PackageYear, but with empty
 * descriptions.
 */
package com.solnero.androidpdfchanger.global

object PackageRetainForever :
    VipPackage(643, 89f, 79f, 3.79f, "买1年送1年", "", "", "")
