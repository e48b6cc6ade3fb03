// Stand-in for Chucker's HTTP inspector interceptor (com.github.chuckerteam.chucker, not served here):
// the app adds it to its OkHttp clients to show traffic in a notification on debug builds. This one
// passes every request on unchanged and records nothing.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(private val context: Context) {
        fun build(): ChuckerInterceptor = ChuckerInterceptor(context)
    }
}
