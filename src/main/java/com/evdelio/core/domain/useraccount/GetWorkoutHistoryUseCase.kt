/*
 * Loads one page of workout history for the previously selected profile by chaining the profile
 * lookup into the repository query.
 */
package com.evdelio.core.domain.useraccount

import com.evdelio.core.Data
import com.evdelio.core.Paged
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.model.WorkoutHistory
import com.evdelio.core.domain.shared.FriendlyError
import com.evdelio.core.successDataOrNull
import io.reactivex.Observable
import javax.inject.Inject

class GetWorkoutHistoryUseCase @Inject constructor(
    private val workoutRepository: WorkoutRepository,
    private val previousSelectedProfileUseCase: PreviousSelectedProfileUseCase
) {
    operator fun invoke(page: Int): Observable<Data<Paged<List<WorkoutHistory>>>> {
        // flatMap starts a new history query for each profile emission, so every emitted profile
        // brings its own page results.
        return previousSelectedProfileUseCase().flatMap {
            val profile = it.successDataOrNull()

            // With no profile data, emit one Data.Error instead of querying history.
            if (profile == null) {
                Observable.just(Data.Error(FriendlyError("Profile not selected")))
            } else {
                workoutRepository.workoutHistory(page = page, profileId = profile.id)
            }
        }
    }
}
