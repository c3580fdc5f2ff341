package com.solnero.sensors.bean

/** Currencies of the analytics order and payment events. */
enum class HdCurrency { CNY }

/** Where a payment was made. */
enum class HdPaidPlatform { WeChatPay, Alipay }

/** Outcome of a payment. */
enum class HdPaymentResult { Success, Fail }

/** Events a context property applies to. */
enum class HdEvent { Order, Payment }

/** Names of the context properties sent with events. */
enum class ContextProperty { AB, LABEL }

/** Outcome of a tracked task. */
enum class HdTaskResult { Success, Fail, Cancelled }

/** What kind of element a tracked click was on. */
enum class HdClickType { Button, Others }
