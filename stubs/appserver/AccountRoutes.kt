// Stand-in for the program's account and pay server: sign-in codes by SMS, phone / WeChat / QQ / one-key / device
// sign-in, user profile and token check, VIP packages, orders and their pay state. Its state lives here while the
// server runs: the codes it sent (read back through smsInbox, the phone's messages), users and their tokens, orders.
package appserver

import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountRoutes {
    private const val OK = 10000
    private val gson = Gson()

    private class User(
        val uid: String, var username: String, var nickname: String = "", var openid: String = "",
        var virtual: Int = 0, var vipEnd: Long = 0, var forever: Int = 0, var token: String = UUID.randomUUID().toString()
    )

    /** An order for a package: made by apporder, named by payapporder, paid when the pay service notifies. */
    private class Order(val paypack: String, val packageId: Int, val amount: Float) {
        var orderNo: String = ""
        var paid = false
        var grantedTo: String? = null
    }

    /** The packages sold: id → (price, months of membership; 0 = lifelong, title). */
    private val packages = mapOf(
        365 to Triple(39f, 1, "购买1个月"),
        643 to Triple(79f, 24, "买1年送1年"),
        903 to Triple(169f, 0, "终身会员")
    )

    private val orders = ConcurrentHashMap<String, Order>()
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, User>()

    /** The last sign-in code the server sent to [phone] by SMS, as the phone would show it. */
    fun smsInbox(phone: String): String? = codes[phone]

    /** Forgets every account, order and code, as a new server would (each test's device is a new one to it). */
    fun reset() { orders.clear(); codes.clear(); users.clear() }

    fun register() {
        registerPay()
        AppServer.route("/user/smscode") { req ->
            val account = req.param("account").orEmpty()
            if (!Regex("^1\\d{10}$").matches(account)) return@route fail(req, 10011, "手机号格式不正确")
            val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            codes[account] = code
            ok(req)
        }
        AppServer.route("/user/login") { req ->
            val account = req.param("account").orEmpty()
            val sms = req.param("smscode").orEmpty()
            when {
                sms.isEmpty() -> fail(req, 10013, "请输入验证码")
                codes[account] != sms -> fail(req, 10012, "验证码错误")
                else -> {
                    codes.remove(account)
                    val user = users.values.firstOrNull { it.username == account && it.virtual == 0 }
                        ?: User(newUid(), account, nickname = account).also { users[it.uid] = it }
                    user.token = UUID.randomUUID().toString()
                    userAnswer(req, user)
                }
            }
        }
        // A phone number bound to the device account: the code is checked as for a sign-in, the answer is the phone's
        // account; a VIP device account (its token sent along) hands its membership over.
        AppServer.route("/user/bindphone") { req ->
            val account = req.param("account").orEmpty()
            val sms = req.param("smscode").orEmpty()
            when {
                sms.isEmpty() -> fail(req, 10013, "请输入验证码")
                codes[account] != sms -> fail(req, 10012, "验证码错误")
                else -> {
                    codes.remove(account)
                    val user = users.values.firstOrNull { it.username == account && it.virtual == 0 }
                        ?: User(newUid(), account, nickname = account).also { users[it.uid] = it }
                    req.param("usertoken")?.let { token -> users.values.firstOrNull { it.token == token && it.virtual == 1 } }
                        ?.let { device -> handOver(device, user) }
                    user.token = UUID.randomUUID().toString()
                    userAnswer(req, user)
                }
            }
        }
        // The account an open id (WeChat, QQ) signed in as, bound to the device account; the answer carries its token.
        AppServer.route("/user/bindopenid") { req ->
            val name = req.param("openid").orEmpty()
            val user = users.values.firstOrNull { it.username == name && it.virtual == 0 } ?: return@route fail(req, 10084, "no such account")
            req.param("usertoken")?.let { token -> users.values.firstOrNull { it.token == token && it.virtual == 1 } }
                ?.let { device -> handOver(device, user) }
            userAnswer(req, user)
        }
        AppServer.route("/user/devicelogin") { req ->
            val device = req.param("deviceid").orEmpty()
            if (device.isEmpty()) return@route fail(req, 10011, "no device")
            val user = users.values.firstOrNull { it.virtual == 1 && it.openid == device }
                ?: User(newUid(), "device_" + device.take(8), openid = device, virtual = 1).also { users[it.uid] = it }
            userAnswer(req, user)
        }
        AppServer.route("/user/wxlogin") { req ->
            val code = req.param("wechatcode").orEmpty()
            if (code.isEmpty()) return@route fail(req, 10014, "no code")
            // WeChat's code names the WeChat user it was issued for (openid before the first '.').
            val openid = "wx_" + code.substringBefore('.')
            val user = users.values.firstOrNull { it.openid == openid }
                ?: User(newUid(), openid, nickname = openid, openid = openid).also { users[it.uid] = it }
            user.token = UUID.randomUUID().toString()
            userAnswer(req, user)
        }
        AppServer.route("/user/qqlogin") { req ->
            val openid = req.param("openid").orEmpty()
            if (openid.isEmpty()) return@route fail(req, 10014, "no openid")
            val user = users.values.firstOrNull { it.openid == openid }
                ?: User(newUid(), "qq_$openid", nickname = req.param("nickname").orEmpty(), openid = openid).also { users[it.uid] = it }
            userAnswer(req, user)
        }
        AppServer.route("/user/memprofile") { req -> byToken(req)?.let { userAnswer(req, it) } ?: fail(req, 10060, "token invalid") }
        AppServer.route("/user/checktoken") { req -> if (byToken(req) != null) ok(req) else fail(req, 10060, "token invalid") }
        AppServer.route("/user/wxappid") { req -> AppServer.Response(gson.toJson(mapOf("code" to OK, "appid" to "wx_local_app"))) }
        AppServer.route("/user/ab") { req ->
            val uid = req.param("uid").orEmpty()
            AppServer.Response(gson.toJson(mapOf("code" to OK, "abname" to abOf(uid),
                "abpercent" to 50, "abcount" to 2)))
        }
    }

    private fun registerPay() {
        AppServer.route("/pay/package") { req ->
            val id = req.param("packageid")?.toIntOrNull() ?: -1
            val p = packages[id] ?: return@route fail(req, 10080, "no such package")
            val monthly = if (p.second == 0) p.first else p.first / p.second
            AppServer.Response(gson.toJson(mapOf("code" to OK, "requestUrl" to "pay/package", "package" to mapOf(
                "priceoriginal" to p.first, "price" to p.first, "monthspend" to monthly, "packagetitle" to p.third,
                "pricedes" to "", "priceoriginaldesc" to "", "discountdesc" to ""))))
        }
        AppServer.route("/pay/apporder") { req ->
            val id = req.param("packageid")?.toIntOrNull() ?: -1
            val p = packages[id] ?: return@route fail(req, 10080, "no such package")
            val paypack = "P" + UUID.randomUUID().toString().replace("-", "").take(16)
            orders[paypack] = Order(paypack, id, p.first)
            AppServer.Response(gson.toJson(mapOf("code" to OK, "requestUrl" to "pay/apporder", "paypack" to paypack)))
        }
        AppServer.route("/pay/payapporder") { req ->
            val order = orders[req.param("paypack").orEmpty()] ?: return@route fail(req, 10081, "no such order")
            val payway = req.param("payway").orEmpty()
            if (payway != "alipay" && payway != "wxpay") return@route fail(req, 10082, "no such pay way")
            order.orderNo = "O" + System.nanoTime()
            val notify = System.getProperty("app.server.baseUrl").orEmpty() + "pay/notify"
            val gateway = listOf("app_id" to "local_app", "out_trade_no" to order.orderNo,
                "total_amount" to order.amount.toString(), "subject" to (packages[order.packageId]?.third ?: ""),
                "notify_url" to notify).joinToString("&") { it.first + "=" + java.net.URLEncoder.encode(it.second, "UTF-8") }
            val wx = mapOf("appid" to "wx_local_app", "partnerid" to "local_partner", "prepayid" to order.orderNo,
                "package" to "Sign=WXPay", "noncestr" to order.paypack, "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "sign" to Integer.toHexString((order.orderNo + order.paypack).hashCode()))
            AppServer.Response(gson.toJson(mapOf("code" to OK, "requestUrl" to "pay/payapporder", "orderno" to order.orderNo,
                "paygateway" to gateway, "payappurl" to wx)))
        }
        AppServer.route("/pay/notify") { req ->
            val order = orders.values.firstOrNull { it.orderNo == req.param("out_trade_no") && it.orderNo.isNotEmpty() }
            if (order == null || req.param("trade_status") != "TRADE_SUCCESS") return@route AppServer.Response(400, "fail".toByteArray(), "text/plain")
            order.paid = true
            AppServer.Response(200, "success".toByteArray(), "text/plain")
        }
        AppServer.route("/pay/payorderstate") { req ->
            val order = orders.values.firstOrNull { it.orderNo == req.param("orderno") && it.orderNo.isNotEmpty() }
                ?: return@route fail(req, 10081, "no such order")
            if (!order.paid) return@route fail(req, 10070, "not paid")
            val account = req.param("account").orEmpty()
            val user = users.values.firstOrNull { it.username == account } ?: return@route fail(req, 10083, "no such user")
            if (order.grantedTo == null) {
                order.grantedTo = account
                val months = packages[order.packageId]?.second ?: 0
                if (months == 0) user.forever = 1
                else {
                    val from = maxOf(user.vipEnd, nowSeconds())
                    user.vipEnd = from + months * 31L * 86400L
                }
            }
            ok(req)
        }
    }

    /** A device account's membership goes to the account it is bound to. */
    private fun handOver(device: User, to: User) {
        to.vipEnd = maxOf(to.vipEnd, device.vipEnd)
        if (device.forever == 1) to.forever = 1
    }

    /** The A/B group of a user: half of the users each. */
    private fun abOf(uid: String) = if (uid.hashCode() % 2 == 0) "A" else "B"

    private fun newUid() = (users.size + 1001).toString()

    private fun byToken(req: AppServer.Request): User? {
        val account = req.param("account").orEmpty()
        val token = req.param("usertoken").orEmpty()
        return users.values.firstOrNull { it.username == account && it.token == token && token.isNotEmpty() }
    }

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    private fun userAnswer(req: AppServer.Request, u: User): AppServer.Response {
        val now = nowSeconds()
        val vip = if (u.forever == 1 || u.vipEnd > now) 1 else 0
        val info = mapOf(
            "uid" to u.uid, "username" to u.username, "usertoken" to u.token, "nickname" to u.nickname,
            "openid" to u.openid, "vip" to vip, "vipendtime" to u.vipEnd, "forever" to u.forever,
            "nowtime" to now, "virtual" to u.virtual, "abname" to abOf(u.uid)
        )
        return AppServer.Response(gson.toJson(mapOf("code" to OK, "message" to "", "requestUrl" to req.path.trimStart('/'), "userinfo" to info)))
    }

    private fun ok(req: AppServer.Request) =
        AppServer.Response(gson.toJson(mapOf("code" to OK, "message" to "", "requestUrl" to req.path.trimStart('/'))))

    private fun fail(req: AppServer.Request, code: Int, msg: String) =
        AppServer.Response(gson.toJson(mapOf("code" to code, "message" to msg, "requestUrl" to req.path.trimStart('/'))))
}
