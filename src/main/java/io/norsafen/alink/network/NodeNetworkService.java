package io.norsafen.alink.network;

import app.config2.ServiceConfig;

import bolts.Task;

import com.google.gson.Gson;

import io.norsafen.alink.network.dto.SdkResCryptoDto;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.utils.PreferenceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * ALink's calls to the node server (ApiPaths.nodeServer of the current target): it signs a
 * node's key challenge, takes the confirmation that a key update was applied, and resets a
 * node's key. Each call sends the app token (ALink.setToken) and runs in the background.
 */
public class NodeNetworkService {
    public static final String TAG = "NET";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves all calls, so OkHttp can reuse its connections and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private NodeNetworkService() {
    }

    /**
     * Sends the node's challenge (Base64) to be signed.
     */
    public static Task<SdkResCryptoDto> uploadKeyRequest(String addr, String challenge) {
        Map<String, String> body = new HashMap<>();
        body.put("addr", addr);
        body.put("random", challenge);
        // The answer is parsed on the background thread. An HTTP error leaves the task faulted
        // with the IOException from post, and an empty body gives a null answer.
        return Task.callInBackground(() -> gson.fromJson(post("/sdk/v1/node/key", body), SdkResCryptoDto.class));
    }

    /**
     * Tells the server that the node took its updated key.
     */
    public static Task<Void> sendUpdateConfirm(String addr) {
        Map<String, String> body = new HashMap<>();
        body.put("addr", addr);
        return Task.callInBackground(() -> {
            // The answer body is read and dropped; only success or failure counts.
            post("/sdk/v1/node/key/confirm", body);
            return null;
        });
    }

    public static Task<Void> resetKey(String addr) {
        Map<String, String> body = new HashMap<>();
        body.put("addr", addr);
        return Task.callInBackground(() -> {
            post("/sdk/v1/node/key/reset", body);
            return null;
        });
    }

    /**
     * Continuation step of a node server call (ContinuationDispatcher kind 14): a failed or
     * cancelled call ends the chain with its error, otherwise its result goes on.
     */
    public static Object handleTask(Task<?> task) throws Exception {
        if (task.isFaulted()) {
            // The task's own exception is rethrown unchanged, so later steps see the original
            // cause.
            throw task.getError();
        }
        if (task.isCancelled()) {
            throw new CancellationException();
        }
        return task.getResult();
    }

    /**
     * Kind 15: the server's answer to a key upload, read from the response body.
     */
    public static SdkResCryptoDto handleResult(Task<String> task) {
        // A null body gives a null answer, not an error.
        return gson.fromJson(task.getResult(), SdkResCryptoDto.class);
    }

    /**
     * Kind 16: logs a call that failed; the task itself goes on unchanged.
     */
    public static Task<?> handleResponse(Task<?> task) {
        if (task.isFaulted()) {
            Logger.log(TAG, "call failed " + task.getError());
        }
        return task;
    }

    /**
     * Kind 17: ends a call whose answer carries nothing (key confirm, key reset).
     */
    public static Void handleCompletion(Task<?> task) throws Exception {
        handleTask(task);
        return null;
    }

    private static String post(String path, Object body) throws IOException {
        // The base URL is read on every call, so a change of target applies from the next call on.
        String url = ServiceConfig.getCurrentApiPaths().nodeServer + path;
        String token = PreferenceUtils.getT();
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, gson.toJson(body)));
        // With no stored token, the call goes out without the header.
        if (token != null) {
            request.header("token", token);
        }
        // try-with-resources closes the response even when the status is an error, which frees the
        // connection for reuse.
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                Logger.log(TAG, path + " failed " + response.code());
                throw new IOException("HTTP " + response.code());
            }
            // string() reads the whole body into memory and can be called only once per response.
            return response.body() == null ? null : response.body().string();
        }
    }
}
