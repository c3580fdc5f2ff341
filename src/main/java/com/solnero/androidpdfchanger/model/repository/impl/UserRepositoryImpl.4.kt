package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import common.base.base.user.vip.UserManager

class UserRepositoryImpl : BaseRepository(), UserRepository2 {
    @JvmField
    val ocrStepLive = UserRemoteDataSource()

    override suspend fun startPay(
        amount: Float,
        packageId: Int,
        payWay: RCPayWay,
        paypack: String
    ): RCPayTypeBean {
        // Without a paypack, request one for the amount and package first
        val orderId = if (!TextUtils.isEmpty(paypack)) {
            paypack
        } else {
            val resultBean = request {
                ocrStepLive.resultBean(amount, 33, packageId)
            }
            resultBean.paypack
        }
        // Payment starts against either the caller's paypack or the one just returned.
        return request {
            ocrStepLive.startPayRequest(orderId, payWay)
        }
    }

    override suspend fun checkToken(account: String, usertoken: String): RCApiData {
        return request {
            ocrStepLive.checkTokenRemote(account, usertoken)
        }
    }

    //更新用户的vip类型
    override suspend fun updateVipType(user: RCUser) {
        // isForEver is read only when isVip is true; a non-VIP user becomes NOTVIP whatever its
        // other fields hold.
        if (user.isVip) {
            if (user.isForEver) {
                //终身
                UserManager.VipType.setVipType(RcUserVipType.LIFELONGVIP)
            } else {
                // vipEndTime is compared in seconds: 2764800 is 32 × 86400, so 32 days or less
                // left, or an end time already past, counts as monthly.
                if ((user.vipEndTime - System.currentTimeMillis() / 1000) > 2764800) {
                    //过期时间大于32天为年
                    UserManager.VipType.setVipType(RcUserVipType.YEARVIP)
                } else {
                    UserManager.VipType.setVipType(RcUserVipType.MONTHVIP)
                }
            }
        } else {
            UserManager.VipType.setVipType(RcUserVipType.NOTVIP)
        }
    }

}
