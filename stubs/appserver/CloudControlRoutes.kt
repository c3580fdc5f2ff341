// Stand-in for the cloud-control server: it publishes one JSON file per app ("android_cloud_json/<app>/<app>.json")
// that the program reads at start (CloudControlStateFetcher): the app's latest version, which the mine tab's update
// check compares with, and the cloud-control switch (which builds and channels it applies to, free uses per function,
// offers). The program's file announces its own version (6.15.0.0, 61500) and leaves cloud control off; test code
// may publish a newer version. Other apps have no file.
package appserver

import com.google.gson.Gson

object CloudControlRoutes {
    private val gson = Gson()
    private const val APP = "com.solnero.androidpdfchanger"

    /** The latest version code published for the program. */
    @Volatile var latestVersion = 61500

    fun reset() { latestVersion = 61500 }

    fun register() {
        AppServer.route("/android_cloud_json/") { req ->
            if (req.path != "/android_cloud_json/$APP/$APP.json") return@route AppServer.Response(404, "{}".toByteArray())
            AppServer.Response(gson.toJson(mapOf("channels" to emptyList<String>(), "versions" to listOf("6.15.0.0"),
                "free_times" to 0, "is_open" to false, "cloud_version" to 0, "AppLatestVersion" to latestVersion,
                "preferential_activities" to emptyList<Int>())))
        }
    }
}
