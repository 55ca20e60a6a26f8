/*
 * Declares the account, profile, score and workout-history endpoints as a Retrofit interface and
 * exposes one proxy of it through the API field. The Context goes only to the API base, whose
 * retrofit instance builds the proxy when the object is constructed, so each AuthService object
 * holds its own proxy. Callers invoke methods on API and get back RxJava Observables, and no
 * request is sent until one is subscribed to. Most replies come wrapped in MyxResponse, while
 * login returns LoginInfo directly and updateWFBStatus returns the raw body.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.input.ForgotPassInput
import com.evdelio.model.input.LoginInput
import com.evdelio.model.input.LoginRequest
import com.evdelio.model.input.RefreshBody
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.MyxScore
import com.evdelio.model.output.MyxScoreHistoryJson
import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.TermsAndConditions
import com.evdelio.model.output.WaitingForBikeInput
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.model.output.WorkoutPerformanceJson

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declared open, unlike the other service classes shown here, so it can be subclassed.
 */
open class AuthService(context: Context) : API(context), Service {

    /**
     * Inside this class the name AuthService resolves to the nested interface, so the proxy is
     * typed to that interface; being a var, it can be swapped after construction.
     */
    var API: AuthService = retrofit.create(AuthService::class.java)

    interface AuthService {

        @Headers("Content-Type: application/json")
        @GET("general/terms")
        fun getTerms(): Observable<MyxResponse<TermsAndConditions>>

        // login, signIn, refreshToken, signUp and forgotPassword are the only calls that send
        // X-AUTH-TYPE: JWT-Exempt; every other endpoint here goes without that header.
        @Headers("Content-Type: application/json", "X-AUTH-TYPE: JWT-Exempt")
        @POST("users/auth")
        fun login(@Body input: LoginInput): Observable<LoginInfo>

        // origin defaults to tablet, so a Kotlin caller that omits it sends origin=tablet as a
        // query parameter beside the JSON body.
        @Headers("Content-Type: application/json", "X-AUTH-TYPE: JWT-Exempt")
        @POST("users/sign-in")
        fun signIn(@Body input: LoginRequest, @Query("origin") origin: String = "tablet"): Observable<MyxResponse<LoginInfo>>

        @Headers("Content-Type: application/json", "X-AUTH-TYPE: JWT-Exempt")
        @POST("auth/refresh_token")
        fun refreshToken(@Body refreshToken: RefreshBody): Observable<MyxResponse<String>>

        @Headers("Content-Type: application/json", "X-AUTH-TYPE: JWT-Exempt")
        @POST("users/full-sign-up")
        fun signUp(@Body input: UserInformationInput): Observable<MyxResponse<LoginInfo>>

        // Takes the same input type as signUp but uses PUT and does not carry the exempt header.
        @Headers("Content-Type: application/json")
        @PUT("users/edit-sign-up")
        fun updateUser(@Body input: UserInformationInput): Observable<MyxResponse<LoginInfo>>

        // encoded = true makes Retrofit insert the value unescaped; for Int ids such as 42 and 7
        // the path is users/42/profiles/7 either way.
        @GET("users/{userId}/profiles/{profileId}")
        @Headers("Content-Type: application/json")
        fun getProfileInfo(@Path(value = "userId", encoded = true) userId: Int, @Path(value = "profileId", encoded = true) profileId: Int): Observable<MyxResponse<Account>>

        // The path key is user_id here, not userId; it only has to match the @Path value in the
        // same method.
        @GET("users/{user_id}/profiles")
        @Headers("Content-Type: application/json")
        fun getProfileList(@Path(value = "user_id", encoded = true) userId: Int): Observable<MyxResponse<List<Account>>>

        @POST("users/{userId}/profiles")
        @Headers("Content-Type: application/json")
        fun createProfile(@Path(value = "userId", encoded = true) userId: Int, @Body input: UserInformationInput): Observable<MyxResponse<Account>>

        @PUT("users/{userId}/profiles/{profileId}")
        @Headers("Content-Type: application/json")
        fun editProfile(@Path(value = "userId", encoded = true) userId: Int, @Path(value = "profileId", encoded = true) profileId: Int, @Body input: UserInformationInput): Observable<MyxResponse<LoginInfo>>

        // A DELETE on the profile URL with no body; like editProfile, the reply is typed as
        // LoginInfo.
        @DELETE("users/{user_id}/profiles/{profile_id}")
        @Headers("Content-Type: application/json")
        fun deactivateProfile(@Path(value = "user_id", encoded = true) userId: Int, @Path(value = "profile_id", encoded = true) profileId: Int): Observable<MyxResponse<LoginInfo>>

        @Headers("Content-Type: application/json", "X-AUTH-TYPE: JWT-Exempt")
        @POST("auth/password_recovery")
        fun forgotPassword(@Body email: ForgotPassInput): Observable<MyxResponse<String>>

        // Returns the raw ResponseBody, so the caller reads and closes it instead of receiving a
        // parsed MyxResponse.
        @Headers("Content-Type: application/json")
        @PUT("users/{userId}/pass/waiting-for-bike")
        fun updateWFBStatus(@Path(value = "userId", encoded = true) userId: Int, @Body input: WaitingForBikeInput): Observable<ResponseBody>

        // Only method in this interface without a Content-Type header; limit is always sent
        // because it is a non-null Int.
        @GET("profiles/{profileId}/workouts/performance")
        fun workoutPerformance(@Path("profileId") profileId: Int, @Query("limit") limit: Int ): Observable<MyxResponse<List<WorkoutPerformanceJson>>>

        @GET("users/{profileId}/myx-score")
        @Headers("Content-Type: application/json")
        fun getMyxScoreByProfile(@Path("profileId") profileId: Int): Observable<MyxResponse<MyxScore>>

        @GET("users/{profileId}/myx-score/history")
        @Headers("Content-Type: application/json")
        fun getMyxScoreHistory(@Path("profileId") profileId: Int): Observable<MyxResponse<List<MyxScoreHistoryJson>>>

        // No user or profile id appears in the path, so page=2 and 1 give
        // users/workout_history?page=2&include_myx_media=1.
        @GET("users/workout_history")
        @Headers("Content-Type: application/json")
        fun getWorkoutHistory(@Query("page") page: Int, @Query("include_myx_media") include_myx_media: Int): Observable<MyxResponse<List<WorkoutHistory>>>

        @GET("users/workout_history_detail/{workout_id}")
        @Headers("Content-Type: application/json")
        fun getWorkoutDetail(@Path(value = "workout_id", encoded = true) workout_id: Int, ): Observable<MyxResponse<WorkoutHistory>>

        @GET("users/{profileId}/myx-zones")
        @Headers("Content-Type: application/json")
        fun getMyxHrZone(@Path("profileId") profileId: Int): Observable<MyxResponse<ProfileHrZones>>

    }
}
