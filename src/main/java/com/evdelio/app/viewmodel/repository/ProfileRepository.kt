/*
 * Wraps the account and profile endpoints of AuthService for callers that subscribe to RxJava
 * Observables. Most methods return the service's Observable unchanged. Workout history, heart-rate
 * zones, score history and performance add a map step that filters, sorts or unwraps the payload.
 * validWorkoutHistory makes no network call: it only compares an already loaded page against the
 * profile's workout total, so it needs both an Account and that page in hand.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.mapper.toDomain
import com.evdelio.core.domain.model.MyxScoreHistory
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.model.input.ForgotPassInput
import com.evdelio.model.input.LoginRequest
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.TermsAndConditions
import com.evdelio.model.output.WaitingForBikeInput
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.model.output.toMyxScoreHistory
import com.evdelio.utils.FirebaseRemoteUtil
import io.reactivex.Observable
import okhttp3.ResponseBody
import timber.log.Timber

class ProfileRepository(service: AuthService) : Repository<AuthService>(service) {

    fun signUp(user: UserInformationInput): Observable<MyxResponse<LoginInfo>> {
        return service.API.signUp(user)
    }

    /**
     * When the caller gives no userProfile, it defaults to 0; it is sent inside the LoginRequest
     * together with the credentials.
     */
    fun signIn(email: String, password: String, userProfile: Int = 0): Observable<MyxResponse<LoginInfo>> {
        return service.API.signIn(LoginRequest(email, password, userProfile))
    }

    fun updateUser(user: UserInformationInput): Observable<MyxResponse<LoginInfo>> {
        return service.API.updateUser(user)
    }

    fun editProfile(userId: Int, profileId: Int, user: UserInformationInput): Observable<MyxResponse<LoginInfo>> {
        return service.API.editProfile(userId, profileId, user)
    }

    fun getTerms(): Observable<MyxResponse<TermsAndConditions>> {
        return service.API.getTerms()
    }

    fun forgotPassword(email: String): Observable<MyxResponse<String>> {
        return service.API.forgotPassword(ForgotPassInput(email))
    }

    fun createProfile(userId: Int, user: UserInformationInput): Observable<MyxResponse<Account>> {
        return service.API.createProfile(userId, user)
    }

    /**
     * Delegates to the service's deactivateProfile call and returns the resulting LoginInfo
     * response.
     */
    fun deleteProfile(userId: Int, profileId: Int): Observable<MyxResponse<LoginInfo>> {
        return service.API.deactivateProfile(userId, profileId)
    }

    fun getProfile(userId: Int, profileId: Int): Observable<MyxResponse<Account>> {
        return service.API.getProfileInfo(userId, profileId)
    }

    fun getProfileList(userId: Int): Observable<MyxResponse<List<Account>>> {
        return service.API.getProfileList(userId)
    }

    fun getWorkoutHistory(page: Int): Observable<MyxResponse<List<WorkoutHistory>>> {
        // myxConfig may be null; the safe call plus == true sends 0 in that case as well as when
        // history is false.
        val myxConfig = FirebaseRemoteUtil.includeMyxMediaConfig()
        // remote config flag decides whether the backend includes media in the history
        val includeMyxMediaQueryParam = if (myxConfig?.history == true) {
            1
        } else {
            0
        }
        return service.API.getWorkoutHistory(page, includeMyxMediaQueryParam)
                // only return workouts that have a video
                .map {
                    // Filtering runs after the server has split the results into pages, so a page
                    // can come back shorter than the server's page size, or even empty, while
                    // later pages still exist.
                    it.copy(data = it.data?.filter { w -> w.video != null })
                }
    }

    /**
     * Compares the profile's total_workouts value with the loaded workout history page.
     * @return true, if workout is valid
     */
    fun <T> validWorkoutHistory(account: Account, workouts: List<T>, page: Int): Boolean {
        // Only the list's size is read, so T can be any element type.
        val accountTotal = account.workout.total_workouts

        Timber.d("Account total: %s, history: %s, page: %s", accountTotal, workouts.size, page)
        if (page == 1) {
            // && binds tighter than ||, so page 1 fails when the profile reports more than 4
            // workouts but fewer than 4 came back, or more than 1 but none came back. Example:
            // total 10 with 3 items fails; total 3 with 2 items passes; total 1 with 0 items
            // passes.
            if (accountTotal > 4 && workouts.size < 4 || accountTotal > 1 && workouts.isEmpty()) {
                Timber.i("Workout history inconsistent, Account total: %s, history: %s, page: %s", accountTotal, workouts.size, page)
                return false
            }
        } else if (page > 1) {
            if (workouts.isEmpty()) {
                Timber.i("Empty workout history on page: %s", page)
                return false
            }
        }

        return true
    }

    fun getWorkoutDetail(workout_id: Int): Observable<MyxResponse<WorkoutHistory>> {
        return service.API.getWorkoutDetail(workout_id)
    }

    fun getProfileHrZones(profileId: Int): Observable<ProfileHrZones> {
        // doOnError logs the error and lets it continue to the subscriber; it does not swallow it.
        return service.API.getMyxHrZone(profileId).map {
            it.dataOrThrow()
        }.doOnError {
            Timber.d(it, "Error service")
        }
    }

    fun updateWFBStatus(userId: Int, input: WaitingForBikeInput): Observable<ResponseBody> {
        return service.API.updateWFBStatus(userId, input)
    }

    /**
     * Get the history of myxscore of a profile
     */
    fun getMyxScoreHistory(profileId: Int): Observable<MyxScoreHistory> {
        return service.API.getMyxScoreHistory(profileId)
            .map { it
                .dataOrThrow()
                // skip entries without a creation date
                .filter { myxScoreHistory -> myxScoreHistory.created != null }
                .sortedBy { myxScoreHistory -> myxScoreHistory.created }
                .toMyxScoreHistory() }
            .doOnError { Timber.e(it, "Error service") }
    }

    fun workoutPerformance(profileId: Int, limit: Int): Observable<List<WorkoutDay>> {
        return service.API.workoutPerformance(profileId, limit).map { response ->
            response.dataOrThrow()
                .mapNotNull { runCatching { it.toDomain() }.getOrNull() }
        }
    }
}
