// Stand-in for Qiyu customer service SDK (com.qiyukf.unicorn.api): StatusBarNotificationConfig (notification settings; nothing is shown here).
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
}
