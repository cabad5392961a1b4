package app.api;

import io.norsafen.network.kt.dto.Terms;

import java.util.List;

import bolts.Task;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit interface for the terms list on the itLink server.
 */
public interface TermsService {

    /// [getTermsList] 약관 목록을 불러오는 API
    @GET("/api/achakey-service/v1/terms")
    @Headers("Content-Type: application/json")
    Task<List<Terms>> getTermsList(@Query("locale") String locale);
}
