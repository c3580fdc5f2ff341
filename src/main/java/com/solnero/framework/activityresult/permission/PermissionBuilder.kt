package com.solnero.framework.activityresult.permission

/**
 * The callbacks of one permission request: granted, denied (may be asked again) and explained
 * (refused for good, the user has to be told where to grant it).
 */
class PermissionBuilder {
    var granted: (String) -> Unit = {}

    var denied: (String) -> Unit = {}

    var explained: (String) -> Unit = {}
}
