/*
 * Declares the Retrofit endpoints that NetworkManager calls. Each takes a full @Url, which
 * Retrofit resolves against the base URL, and each returns the raw response as an Observable of
 * String. Every combination of present header, query and body maps has its own signature, so
 * callers never pass null, which Retrofit rejects for @HeaderMap, @QueryMap and @Body.
 */
package me.torvarex.core.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NetService {

    @GET
    Observable<String> get(@Url String url, @HeaderMap Map<String, Object> headers,
                           @QueryMap Map<String, Object> querys);

    @GET
    Observable<String> get(@Url String url, @HeaderMap Map<String, Object> headers);

    @GET
    Observable<String> get(@Url String url);

    @GET
    Observable<String> getNoHeader(@Url String url,
                                   @QueryMap Map<String, Object> querys);

    @POST
    Observable<String> post(@Url String url, @HeaderMap Map<String, Object> headers,
                            @Body Map<String, Object> body);

    @POST
    Observable<String> post(@Url String url, @HeaderMap Map<String, Object> headers);

    @POST
    Observable<String> postWithQuery(@Url String url, @HeaderMap Map<String, Object> headers,
                                     @QueryMap Map<String, Object> querys);
    @POST
    Observable<String>  post(@Url String url, @HeaderMap Map<String, Object> headers,
                             @Body Map<String, Object> body,
                             @QueryMap Map<String, Object> querys);

    @POST
    Observable<String> postWithBodyNonHeader(@Url String url,
                                             @Body Map<String, Object> body);

    @POST
    Observable<String> postWithQueryNoHeader(@Url String url,
                                             @QueryMap Map<String, Object> querys);

    @POST
    Observable<String> postNoHeader(@Url String url,
                                    @Body Map<String, Object> body,
                                    @QueryMap Map<String, Object> querys);

    @POST
    Observable<String> postNonHeader(@Url String url);

    /**
     * This PUT has no header map, so NetworkManager uses it when no headers were added.
     */
    @PUT
    Observable<String> put(@Url String url, @Body Map<String, Object> params);

    @PUT
    Observable<String> put(@Url String url,@HeaderMap Map<String, Object> headers,@Body Map<String, Object> body);

    /**
     * Sends a multipart form in which each map entry becomes one part named by its key.
     */
    @Multipart
    @POST
    Observable<String>  uploadFiles(@Url String url, @PartMap Map<String, RequestBody> params);

    @POST
    Observable<String> uploadFiles(@Url String url, @HeaderMap Map<String, Object> headers,
                                   @QueryMap Map<String, Object> querys, @Body RequestBody files);
}
