/*
 * Process-wide mutable fields holding the signed-in user's state, exposed to Java as static
 * fields. Each starts empty or 0 until written. The two document URLs are fixed once, when the
 * object is first used, from ApiClient.baseUrl().
 */
package config

/**
 * What the app holds of the signed-in user at run time (set at start from the "config"
 * preferences, after login and after each user-info load; cleared at logout), and the
 * documents' URLs from the agreement load.
 */
object AppConstants {
    @JvmField var token: String = ""
    @JvmField var userId: String = ""
    @JvmField var nickname: String = ""
    @JvmField var avatar: String = ""
    @JvmField var mobile: String = ""
    @JvmField var city: String = ""
    @JvmField var latitude: Float = 0f
    @JvmField var longitude: Float = 0f
    @JvmField var coin: Float = 0f
    @JvmField var totalCoin: Float = 0f
    @JvmField var agreementUrl: String = ""
    @JvmField var privacyPolicyUrl: String = ""

    /** The exchange rules and withdrawal rules pages, documents of the app's server. */
    @JvmField val EXCHANGE_URL: String = app.repository.ApiClient.baseUrl() + "doc/3.html"
    /**
     * Evaluated once, when AppConstants is initialized; later baseUrl() results are not read
     * again.
     */
    @JvmField val WITHDRAWAL_URL: String = app.repository.ApiClient.baseUrl() + "doc/4.html"
}
