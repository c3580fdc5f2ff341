// Stand-in for the app's R8-renamed copy of androidx LocalBroadcastManager (WXEntryActivity inlines its sendBroadcast
// and reaches its internals under the renamed names): a view of the served androidx LocalBroadcastManager's state, so
// that the broadcast WXEntryActivity queues reaches the receivers registered through androidx (LoginViewModel's).
// Each renamed member is named for the role its caller gives it: the instance for a context, the lock, the app
// context, the action table, the pending list, the handler; a receiver record's filter and its "broadcasting" mark.
package u6353u8195.u6454u5aaau7ad3u9e23.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb private constructor(private val real: LocalBroadcastManager) {

    private fun field(name: String): Any? =
        LocalBroadcastManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(real)

    /** The lock the receiver tables are changed under. */
    val 愖辳薡煜梠緒赢: Any get() = field("mReceivers")!!

    /** The application context. */
    val 捁媎誨藍卬奾纜摻撃罜璺狻: Context get() = field("mAppContext") as Context

    /** The receiver records registered for each action. */
    val 賍螠稺抬郺譈见覿蚞迻鸵沘: Actions get() = Actions(@Suppress("UNCHECKED_CAST") (field("mActions") as Map<String, List<Any>>))

    /** The broadcasts waiting for the handler. */
    val 啎豬镎躚: Pending get() = Pending(@Suppress("UNCHECKED_CAST") (field("mPendingBroadcasts") as MutableList<Any>))

    /** The main-thread handler that delivers the pending broadcasts (message 1). */
    val 铮欽茶浜湥: Handler get() = field("mHandler") as Handler

    class Actions(private val table: Map<String, List<Any>>) {
        fun get(action: String?): List<u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98>? =
            table[action]?.map { u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98(it) }
    }

    class Pending(private val list: MutableList<Any>) {
        fun add(record: u6116u8fb3u85a1u715cu68a0u7dd2u8d62): Boolean = list.add(record.toReal())
    }

    /** A receiver record: its filter, and whether it is already taken into the broadcast being matched. */
    class u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98(internal val real: Any) {
        private fun f(name: String) = real.javaClass.getDeclaredField(name).apply { isAccessible = true }

        val 捁媎誨藍卬奾纜摻撃罜璺狻: IntentFilter get() = f("filter").get(real) as IntentFilter

        var 賍螠稺抬郺譈见覿蚞迻鸵沘: Boolean
            get() = f("broadcasting").getBoolean(real)
            set(value) = f("broadcasting").setBoolean(real, value)

        override fun toString(): String = real.toString()
    }

    /** A broadcast and the receivers it goes to. */
    class u6116u8fb3u85a1u715cu68a0u7dd2u8d62(
        val intent: Intent,
        val receivers: ArrayList<u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98>
    ) {
        internal fun toReal(): Any {
            val type = Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager\$BroadcastRecord")
            val ctor = type.getDeclaredConstructor(Intent::class.java, ArrayList::class.java).apply { isAccessible = true }
            return ctor.newInstance(intent, ArrayList(receivers.map { it.real }))
        }
    }

    companion object {
        /** The manager of [context]'s application. */
        @JvmStatic
        fun 捁媎誨藍卬奾纜摻撃罜璺狻(context: Context) =
            u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb(LocalBroadcastManager.getInstance(context))
    }
}
