package com.melvadex

import android.content.Context
import android.util.Log
import com.google.mlkit.vision.face.FaceDetection
import com.melvadex.models.Config
import com.melvadex.networking.FileNameAdapter
import com.melvadex.networking.JobResultAdapterFactory
import com.melvadex.networking.SmileIDService
import com.melvadex.networking.UploadRequestConverterFactory
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.SmileIdSuccessHandler

/**
 * The KYC capture part's entry: initialize once (the Application does) before any capture flow,
 * then the flows read the account, the back end and the save folder from here.
 */
object SmileID {
    /** The back end the app talks to; the verification API lives under smile-id/. */
    const val DEFAULT_BASE_URL = "https://backend.example/smile-id/"

    lateinit var config: Config
        private set

    lateinit var api: SmileIDService
        private set

    /** Where captured images are written, one folder per job. */
    lateinit var fileSavePath: String
        private set

    /** True once the on-device face detection has said it is ready. */
    @Volatile
    var faceDetectionReady: Boolean = false
        private set

    val moshi: Moshi = Moshi.Builder()
        .add(FileNameAdapter)
        .add(JobResultAdapterFactory)
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()

    @JvmStatic
    @JvmOverloads
    fun initialize(
        context: Context,
        config: Config = Config(partnerId = "0", authToken = "tripitaca", baseUrl = DEFAULT_BASE_URL),
        okHttpClient: OkHttpClient = OkHttpClient(),
    ) {
        this.config = config
        fileSavePath = File(context.filesDir, "SmileID").absolutePath
        api = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(UploadRequestConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SmileIDService::class.java)
        val handler = SmileIdSuccessHandler { faceDetectionReady = it }
        FaceDetection.prepare(context)
            .addOnSuccessListener { e(handler, it) }
            .addOnFailureListener { b(it) }
    }

    /** The face detection could not be readied; capture then waits for no face. */
    @JvmStatic
    fun b(exception: Exception) {
        Log.w("SmileID", "Face detection is not available", exception)
    }

    @JvmStatic
    fun e(handler: SmileIdSuccessHandler, ready: Any?) {
        handler.onReady(ready == true)
    }
}
