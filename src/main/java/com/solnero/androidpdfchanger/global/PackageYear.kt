/*
 * Defines the year offer as a VipPackage singleton with id 643 and amount 89f.
 */
package com.solnero.androidpdfchanger.global

object PackageYear :
    VipPackage(643, 89f, 79f, 3.79f, "买1年送1年", "89元/2年", "89元/2年", "周年庆特惠")
