/*
 * Builds Retrofit service proxies on an OkHttp client that retries 401 responses after a token
 * refresh and, for https base URLs, pins certificates and restricts TLS. Response bodies pass
 * through a null-safe wrapper around the scalars or Gson converter. Methods returning a bolts Task
 * are adapted so that the Task completes from the response body. Refresh is coordinated through
 * TokenRefreshLock: the first thread to see a 401 refreshes while the others wait, then each
 * retries with the token MemberSession holds. Refresh failures post event 4116 and surface as
 * IOException.
 */
package roads.api

import retrofit2.converter.scalars.ScalarsConverterFactory
import app.api.AuthApi
import app.api.HeaderInterceptor
import app.api.NullSafeBodyConverter
import app.bus.AnnotationExclusionStrategy
import app.bus.MessageEvent
import app.bus.VocLogger
import app.config2.MemberSession
import bolts.Task
import bolts.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.norsafen.exception.ResultException
import io.norsafen.util.ClsUtil
import io.norsafen.vo.ResultVo
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class ServiceFactory {

	companion object {
		fun createLoggingInterceptor(): HttpLoggingInterceptor {
			val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message ->
			}
			// Level NONE and an empty logger lambda mean nothing is logged.
			interceptor.level = HttpLoggingInterceptor.Level.NONE
			return interceptor
		}

		@JvmStatic
		fun <T> createObject(baseUrl: String, timeout: Long, service: Class<T>): T {
			val builder: Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
			val okHttpClientBuilder = OkHttpClient.Builder()
			okHttpClientBuilder.readTimeout(timeout, TimeUnit.SECONDS)
			okHttpClientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
			// Logging and TokenRefreshInterceptor are application interceptors. HeaderInterceptor
			// is a network interceptor, so it also runs on each retry that chain.proceed sends.
			okHttpClientBuilder.addInterceptor(ServiceFactory.createLoggingInterceptor())
			okHttpClientBuilder.addInterceptor(TokenRefreshInterceptor())
			okHttpClientBuilder.addNetworkInterceptor(HeaderInterceptor())
			if (baseUrl.startsWith("https")) {
				val domain: String = baseUrl.removePrefix("https://")
				// certificate pinning
				   val certificatePinner: CertificatePinner = CertificatePinner.Builder()
					   .add(domain, "sha256/ohOr7BrYxo1s47Yi5NG523I+Tn5dr+zXnqpWQVpriQY=")
					   .add(domain, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
					   .add(domain, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
					   .add(domain, "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
					   .add(domain, "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
					   .add(domain, "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
					   .build()
				// OkHttp accepts a connection when any certificate in the chain matches any of the
				// pins.
				okHttpClientBuilder.certificatePinner(certificatePinner)
				val spec: ConnectionSpec =  ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
				   .tlsVersions(TlsVersion.TLS_1_2)
				   .cipherSuites(
					   CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
					   CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
					   CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
				   .build()
				val specs: List<ConnectionSpec> = listOf(spec)
				// A single spec replaces OkHttp's defaults, so only TLS 1.2 with the three listed
				// suites is offered and cleartext is not allowed.
				okHttpClientBuilder.connectionSpecs(specs)
			}
			val client: OkHttpClient = okHttpClientBuilder.build()
			builder.client(client)
			// Converter factories are tried in order. This one comes first so it can wrap
			// whichever later factory, scalars or Gson, handles the type.
			val converterFactory: Converter.Factory = WrappingConverterFactory()
			builder.addConverterFactory(converterFactory)
			builder.addConverterFactory(ScalarsConverterFactory.create())

			// The exclusion strategy applies only when serializing request bodies.
			val gson: Gson = GsonBuilder()
				.addSerializationExclusionStrategy(AnnotationExclusionStrategy())
				.create()
			builder.addConverterFactory(GsonConverterFactory.create(gson))

			// register call adapters
			builder.addCallAdapterFactory(ResultVoCallAdapterFactory())
			// Registered after the ResultVo factory because it accepts every Task type; reversing
			// the order would bypass the ResultVo success check.
			builder.addCallAdapterFactory(UnwrappedCallAdapterFactory())
			val retrofit: Retrofit = builder.build()
			return retrofit.create(service)
		}
	}


	class WrappingConverterFactory : Converter.Factory() {
		override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody?, *>? {
			// Delegates to the next factory after this one, then wraps that converter in
			// NullSafeBodyConverter.
			var converter: Converter<ResponseBody?, Any?> = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
			converter = NullSafeBodyConverter<Any>(converter)
			return converter
		}
	}

	class TokenRefreshInterceptor : Interceptor {
		@Throws(IOException::class)
		override fun intercept(chain: Interceptor.Chain): Response {
			var request: Request = chain.request()
			val memberToken: String? = MemberSession.memberToken()
			val refreshToken: String? = MemberSession.memberRefreshToken()
			request = request.newBuilder()
				.build()
			// The request is sent before any token check, so the expiry test below runs only after
			// a response has arrived.
			var response: Response? = chain.proceed(request)
			// check refresh token is expired
			if (null != refreshToken) {
				val isExpired: Boolean = ClsUtil.isTokenExpired(refreshToken)
				// An expired refresh token ends the call with IOException whatever the response
				// status was.
				if (isExpired) {
					VocLogger.info("AF_KT", "Refresh token is expired")
					VocLogger.info("AF_KT", "Refresh token is expired Original token: ${memberToken != null}")
					VocLogger.info("AF_KT", "Refresh token is expired Refresh token: ${refreshToken != null}")
					MessageEvent.post(4116)
					throw IOException("Token refresh failed")
				}
			}

			// 401: UNAUTHORIZED
			if (response!!.code() == 401) {
				VocLogger.info("AF_KT", "(401) url: " + request.url())
				VocLogger.info("AF_KT", "(401) original token: ${memberToken != null}")
				VocLogger.info("AF_KT", "(401) refresh token: ${refreshToken != null}")
				// The 401 response is closed because a retried response replaces it.
				response.close()

				// only one thread refreshes the token, the others wait for it
				synchronized(TokenRefreshLock.lock) {
					// isRefresh is only read and written under the lock. The while loop keeps
					// waiting through spurious wakeups until the refreshing thread clears the
					// flag.
					if (true == TokenRefreshLock.isRefresh) {
						try {
							while (true == TokenRefreshLock.isRefresh) {
								TokenRefreshLock.lock.wait()
							}
						}catch ( e: InterruptedException) {
							throw IOException("Token refresh interrupted", e)
						}


						// The other threads should retry the request now with the new token
						val newToken: String? = MemberSession.memberToken()
						VocLogger.info("AF_KT","set header new token(1): ${newToken != null}")
						// Waiting threads do not learn whether the refresh succeeded; they send
						// whatever token is now stored, or an empty header when it is null.
						return chain.proceed(request.newBuilder()
							.header("token", newToken?: "")
							.method(request.method(), request.body())
							.build())
					}
					// The lock is held for the whole refresh and retry, so waiters wake only after
					// this thread's retried request finishes. The finally block clears the flag
					// and wakes them whether the refresh succeeded or failed.
					try {
						TokenRefreshLock.isRefresh = true

						refreshMemberToken()

						// retry request
						val newToken: String? = MemberSession.memberToken()
						VocLogger.info("AF_KT","set header new token(2): ${newToken != null}")
						return chain.proceed(request.newBuilder()
							.header("token", newToken?: "")
							.method(request.method(), request.body())
							.build())
					}catch (e: Exception) {
						MessageEvent.post(4116)
						throw IOException("Token refresh failed", e)
					}
					finally {
						TokenRefreshLock.isRefresh = false
						TokenRefreshLock.lock.notifyAll()
					}
				}
			}
			return response
		}

		@Throws(IOException::class)
		private fun refreshMemberToken() {
			// Blocks the OkHttp thread until the Task chain ends. A failed refresh makes the
			// continuation post 4116 instead of throwing, so the caller still retries. A null
			// result makes getResult()!! throw, and that error also reaches the continuation as a
			// fault.
			try {
				// request a new token with the refresh token
				AuthApi.refreshToken(MemberSession.memberRefreshToken())
					.onSuccess {
						// set new token
						MemberSession.memberToken(it.getResult()!!.token)
						null
					}
					.continueWith({
						// error exit
						if ( it.isFaulted() || it.isCancelled()) {
							MessageEvent.post(4116)
						}
						null
					}, Task.BACKGROUND_EXECUTOR)
					.waitForCompletion()
			} catch (e: Exception) {
				MessageEvent.post(4116)
				throw IOException("Token refresh failed", e)
			}
		}
	}

	abstract class BaseCallAdapterFactory : CallAdapter.Factory() {
		abstract fun acceptsType(type: Class<*>): Boolean

		/**
		 * Matches only Task return types whose type argument's raw class the subclass accepts.
		 * getParameterUpperBound turns Task<? extends ResultVo<X>> into ResultVo<X>.
		 */
		override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
			// Task<?>
			val taskType: ParameterizedType? = returnType as ParameterizedType
			val resultType: Type = CallAdapter.Factory.getParameterUpperBound(0, taskType)

			if (Task::class.java != CallAdapter.Factory.getRawType(returnType)) return null

			if (!acceptsType(CallAdapter.Factory.getRawType(resultType))) return null

			return TaskCallAdapter(resultType, this)
		}

		/**
		 * The body, even when null, becomes the Task result without any status check.
		 */
		open fun onResponse(tcs: TaskCompletionSource<Any?>, response: retrofit2.Response<Any?>) {
			val body: Any? = response.body()
			tcs.setResult(body)
		}
	}

	class ResultVoCallAdapterFactory : BaseCallAdapterFactory() {
		override fun acceptsType(type: Class<*>): Boolean {
			return ResultVo::class.java == type
		}

		override fun onResponse(tcs: TaskCompletionSource<Any?>, response: retrofit2.Response<Any?>) {
			val body: ResultVo<Any>? = response.body() as (ResultVo<Any>?)
			// A null body, or one whose isSuccessful() is false, fails the Task with a
			// ResultException carrying that body.
			if (null != body && body.isSuccessful()) {
				tcs.setResult(body)
			} else {
				tcs.setError(ResultException(body))
			}
		}
	}

	class UnwrappedCallAdapterFactory : BaseCallAdapterFactory() {
		override fun acceptsType(type: Class<*>): Boolean {
			return true
		}
	}
}
