/*
 * Declares synchronous persistence for the signed-in user: login info, access, refresh and user
 * tokens, the stored profiles and the selected one. Writes return nothing, so failures are not
 * reported through the return value.
 */
package com.evdelio.core.data.session

import com.evdelio.core.domain.model.LoginInfo
import com.evdelio.core.domain.model.Profile

interface AuthStorage {
    @Deprecated("Deprecated in api/v3")
    fun userToken(): String
    fun isUserSigned(): Boolean
    fun getProfiles(): List<Profile>
    /**
     * Nullable, and selectProfile below takes the same Int? profile number.
     */
    fun selectedProfileNumber(): Int?
    fun selectedProfile(): Profile?
    fun accessToken(): String?

    fun saveSignedUser(loginInfo: LoginInfo)
    fun updateProfiles(profiles: List<Profile>)
    fun selectProfile(profileNumber: Int?)
    fun signOut()
    /**
     * Non-null return, so implementations must produce a LoginInfo whenever this is called.
     */
    fun loginInfo(): LoginInfo
    fun updateAccessToken(accessToken: String)
    fun updateRefreshToken(refreshToken: String)
    fun removeAccessToken()
}
