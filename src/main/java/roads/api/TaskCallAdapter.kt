package roads.api

import bolts.Task
import bolts.TaskCompletionSource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.norsafen.exception.HttpException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Turns a Retrofit call into a bolts Task. The call is sent at once; a 2xx reply goes to the
 * factory, which sets the result or an error; an HTTP error status fails the task with an
 * HttpException carrying the server's error code and message; a network failure fails it with
 * that failure.
 */
class TaskCallAdapter(
    private val resultType: Type,
    private val factory: ServiceFactory.BaseCallAdapterFactory
) : CallAdapter<Any?, Task<Any?>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<Any?>): Task<Any?> {
        val tcs = TaskCompletionSource<Any?>()
        // enqueue is asynchronous, so adapt returns the pending task before any reply arrives.
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.isSuccessful) {
                    factory.onResponse(tcs, response)
                } else {
                    tcs.setError(toHttpException(response))
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // A bolts task only carries an Exception, so other Throwables, such as Errors, are
                // wrapped.
                tcs.setError(t as? Exception ?: Exception(t))
            }
        })
        return tcs.task
    }

    private fun toHttpException(response: Response<Any?>): HttpException {
        var code: String? = null
        var message: String? = null
        // The error body is the server's JSON {"code": ..., "message": ...}; anything else leaves
        // both null.
        try {
            // string() consumes the body, so the error body can be read only once.
            val text = response.errorBody()?.string()
            if (!text.isNullOrEmpty()) {
                val json = JsonParser.parseString(text)
                if (json.isJsonObject) {
                    val obj: JsonObject = json.asJsonObject
                    // Only primitive values are taken, so an object or array under code or message
                    // leaves that field null instead of throwing.
                    code = obj.get("code")?.takeIf { it.isJsonPrimitive }?.asString
                    message = obj.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                }
            }
        } catch (e: Exception) {
            // An unreadable error body still fails the task with the HTTP status.
        }
        // The HTTP status is always kept; for example, a non-JSON 401 body gives code 401 with
        // null code and message.
        return HttpException(response.code(), code, message)
    }
}
