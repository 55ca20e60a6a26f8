package com.evdelio.app.core.data.net.interceptor

import com.evdelio.app.core.data.net.API_BASE
import com.evdelio.app.core.data.net.MAX_AUTH_RETRIES
import com.evdelio.app.viewmodel.repository.AuthRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Authenticator that will retry a request with a refresh token
 *
 * 1. Add X-AUTH-RETRY to stop an infinite refresh loop
 * 2. Check cache if the token is already there because a previous race condition that already fetched it
 * 3. Add a Max Retry protection in case there is a bug
 */
class MyxAuthenticator : Authenticator {

    /**
     * This must be assigned before a 401 arrives; otherwise every refresh returns null and the 401
     * goes back to the caller.
     */
    lateinit var tokenProvider: AuthRepository

    /**
     * OkHttp calls this on a 401. Returning null hands the failed response to the caller;
     * returning a request resends it.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authentication error: %s", response)

        val url = response.request().url().toString()
        // skip for non-myx API endpoints
        if (!url.startsWith(API_BASE)) {
            Timber.v("Skipping, not a myx endpoint: %s", response.request().url())
            return null
        }

        // skip for non Auth requests
        if (response.request().header("Authorization").isNullOrBlank()) {
            Timber.v("Skipping, it does not have an auth header")
            return null
        }

        // skip the refresh_token call, if that fails, we need to let this flow terminate
        if (url.contains("auth/refresh_token")) {
            Timber.v("Skipping, should not retry refresh_token")
            return null
        }

        val retryCount = response.retryCount()

        // do not exceed more than one retry
        if (retryCount >= MAX_AUTH_RETRIES) {
            Timber.e("Refresh retry count (1) exceeded")
            return null
        }

        // retry the request with a refreshed access token
        return response.request().retryUsingRefreshToken(retryCount + 1)
    }

    private fun Response.retryCount(): Int {
        val count = request().header("X-AUTH-RETRY")
        // A non-numeric header value throws NumberFormatException.
        return count?.toInt() ?: 0
    }

    /**
     * The lock is on this authenticator, so concurrent 401s run one at a time. A thread that
     * waited sees the stored token already differ from its own and reuses it without refreshing.
     */
    @Synchronized
    private fun Request.retryUsingRefreshToken(authRetryCount: Int): Request? {

        Timber.d("Retry refresh count: $authRetryCount")

        if (!::tokenProvider.isInitialized) {
            Timber.e("Access token provider instance not provided")
            return null
        }

        // access token currently held in storage
        var latestToken = tokenProvider.accessToken
        val requestToken = this.accessToken()

        // invalidate multiple authenticators ran after an invalidation has occurred
        val invalidToken = tokenProvider.isTokenInvalidated()

        // The invalidation check must come first so it overrides a stored token that differs from
        // the request's.
        when {
            invalidToken -> latestToken = null                     // if the token was invalidated then skip
            latestToken != requestToken -> { }                     // we got a latest token successfully
            latestToken == requestToken -> {
                latestToken = try {
                    // request a new token from the server
                    val refreshedToken = tokenProvider.refreshToken().blockingFirst()
                    Timber.d("Refreshed access token successfully")
                    refreshedToken
                } catch (e: Exception) {
                    Timber.w(e, "Error refreshing token")
                    Timber.d("Invalidating token to prevent retries")
                    // After invalidation, waiting threads take the first branch and give up
                    // instead of refreshing again.
                    tokenProvider.invalidateToken()
                    null
                }
            }
            else -> latestToken = null
        }
        // A null token means no retry; the original 401 is returned.
        return latestToken?.let { accessToken ->
            newBuilder()
                    .header("X-AUTH-RETRY", authRetryCount.toString())
                    .addAccessToken(accessToken)
                    .build()
        }
    }
}
