/*
 * Defines the one-month offer as a fixed VipPackage singleton.
 */
package com.solnero.androidpdfchanger.global

object PackageMonth : VipPackage(365, 39f, 39f, 39f, "购买1个月", "1.30元/天", "39元/月", "月会员促销")
