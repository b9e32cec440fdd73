/*
 * Keeps one Retrofit service for the server and rebuilds it whenever the base URL setting changes;
 * every caller goes through service().
 */
package app.repository

import config.AppConstants
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the app's server. The base URL is a setting: the system property
 * "api.base.url" (the start and the tests point it at the stand-in server in stubs/), else the
 * `api_base_url` string resource. Each request carries the user's token in the "token" header.
 */
object ApiClient {
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    /**
     * The system property is read first on every call, so setting it switches servers without a
     * restart.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("api.base.url")
        ?: app.citypicker.AppContextHolder.context.getString(com.sylavex.shotVideoProject.R.string.api_base_url)

    /**
     * Synchronized so that concurrent first calls build only one service. Retrofit also requires
     * the base URL to end with "/".
     */
    @JvmStatic
    @Synchronized
    fun service(): ApiService {
        val url = baseUrl()
        if (service == null || url != serviceUrl) {
            // The token is read on every request, so a new sign-in takes effect without a rebuild.
            // BASIC logging prints request lines and response codes only.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("token", AppConstants.token).build())
                }
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build()
            service = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiService::class.java)
            serviceUrl = url
        }
        return service!!
    }
}
