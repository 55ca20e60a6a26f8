/*
 * Implements AuthStorage on top of one SharedPreferences instance. Reads return null for missing
 * keys. Writes go through edit().apply(), which saves asynchronously, so a read made right after a
 * write sees the new value in memory.
 */
package com.evdelio.app.util

import android.content.SharedPreferences
import com.evdelio.model.Login

class SharedPrefsAuthStorage(
    private val sharedPreferences: SharedPreferences
) : AuthStorage {

    override val accessToken get() = sharedPreferences.getString("access_token", null)

    override val refreshToken get() = sharedPreferences.getString("refresh_token", null)

    fun getEmail() = sharedPreferences.getString(MASTER_EMAIL, null)

    fun getPassword() = sharedPreferences.getString(MASTER_PASSWORD, null)

    override val authToken get() = sharedPreferences.getString(AUTH_TOKEN, null)

    override val profileId: Int? get() {
        // -1 is the absence sentinel, so a stored id of -1 also reads as null.
        val profileId = sharedPreferences.getInt(PROFILE_ID_KEY, -1)

        return if (profileId != -1){
            profileId
        } else {
            null
        }
    }

    /**
     * All five stored values must be present. Removing any one of them, for example through
     * removeAccessToken, makes login null, and with it isUserSignedIn false.
     */
    override val login: Login? get() =
        getEmail()?.let { email ->
            getPassword()?.let { password ->
                authToken?.let { authToken ->
                    accessToken?.let { accessToken ->
                        refreshToken?.let { refreshToken ->
                            Login(
                                email,
                                password,
                                authToken,
                                accessToken,
                                refreshToken
                            )
                        }
                    }
                }
            }
        }

    override val isUserSignedIn get() = login != null

    /**
     * Replaces only the access token; the refresh token and the credentials stay as they are.
     */
    override fun updateAccessToken(accessToken: String) {
        with(sharedPreferences.edit()) {
            putString("access_token", accessToken)
            apply()
        }
    }

    override fun removeAccessToken() {
        with(sharedPreferences.edit()) {
            remove("access_token")
            apply()
        }
    }

    /**
     * Clears only these four keys; refresh_token and PROFILE_ID_KEY stay in storage. Because the
     * access token is removed, isUserSignedIn returns false.
     */
    override fun signOut() {
        with(sharedPreferences.edit()) {
            remove(MASTER_EMAIL)
            remove(MASTER_PASSWORD)
            remove(AUTH_TOKEN)
            remove("access_token")
            apply()
        }
    }
}
