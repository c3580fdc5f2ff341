package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.ex.ApiException
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import kotlinx.coroutines.delay

class UserRepositoryImpl(
    private val ocrStepLive: UserRemoteDataSource,
) : BaseRepository(), UserRepository2 {

    // Polls the order status until it succeeds, then polls the member profile; each stage gives up after 5 tries.
    override suspend fun payOrder(orderId: String): RCApiUser {
        val user = UserManager.getUser()
        val userName = user.username
        val userToken = user.usertoken

        // Order status is queried at most 5 times, 2 s apart, starting after an initial 2 s wait,
        // so a failure surfaces after about 10 s.
        delay(2000L)
        var orderStatus = ocrStepLive.getOrderStatus(orderId, userName)
        var getStatusCount = 0
        while (!orderStatus.isSuccess) {
            // The pre-increment makes the fifth failed response throw, carrying that response's
            // URL and code.
            when (++getStatusCount) {
                5 -> throw ApiException(orderStatus.requestUrl, orderStatus.code)
            }
            delay(2000L)
            orderStatus = ocrStepLive.getOrderStatus(orderId, userName)
        }
        var getProCount = 0
        // Profile polling takes at most 5 calls of 1 s each, using the username and token read
        // once before the order polling began.
        while (true) {
            delay(1000L)
            var user = ocrStepLive.memprofile(userName, userToken)
            if (user.isSuccess) {
                return user
            } else when (++getProCount) {
                5 -> {
                    throw ApiException(user.requestUrl, user.code)
                }
            }
        }
    }


    override suspend fun getForeverPkgInfo(): VipPackage {
        var pkgResponse = safeApiCall { ocrStepLive.getPackage(PackageForever.packageId) }
        return VipPackage(
                PackageForever.packageId,
                pkgResponse.`package`.priceoriginal,
                pkgResponse.`package`.price,
                pkgResponse.`package`.monthspend,
                pkgResponse.`package`.packagetitle,
                pkgResponse.`package`.pricedes,
                pkgResponse.`package`.priceoriginaldesc,
                pkgResponse.`package`.discountdesc
        )
    }
}
