package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.utils.ReportInfo
import kotlin.jvm.internal.Lambda

/**
 * Pay callback for the unpaid-order dialog; it writes straight into the fragment's cashier view
 * model.
 */
class ProfileNotPayGoPay(val notPayTIpsDialogLambda: ProfileNotPayDialogAction) :
    Lambda<Unit>(2), (VipPackage, RCPayWay) -> Unit {
    override fun invoke(vipPackage: VipPackage, payWay: RCPayWay) {
        //记录支付来源和banner标题
        ReportInfo.bannerTitle = "我的-未支付订单banner"
        // Pay way, cashier type, discount flag and source are all set before getSelectedWay, so
        // the package selection sees them.
        notPayTIpsDialogLambda._this.mCashierViewModel.setPayWay(payWay)
        notPayTIpsDialogLambda._this.mCashierViewModel.setCashierType(RCCashierType.Discount)
        //显示优惠收银台
        notPayTIpsDialogLambda._this.mCashierViewModel.onDiscountEnable(true)
        // not a low-cost purchase, as the home screen's unpaid-order dialog sets it
        notPayTIpsDialogLambda._this.mCashierViewModel.setLowcostPay(0)
        // the pay screens (Alipay's) start from this screen, as the cashiers hand themselves to their view model
        notPayTIpsDialogLambda._this.mCashierViewModel.context = notPayTIpsDialogLambda._this.mActivity
        //来源
        notPayTIpsDialogLambda._this.mCashierViewModel.source = 0
        //套餐
        notPayTIpsDialogLambda._this.mCashierViewModel.getSelectedWay(vipPackage, false)
    }
}
