/*
 * Exposes account, profile, image-upload, terms and workout-history requests to the UI as
 * LiveData. Each request method builds an Rx chain from ProfileRepository or CloudinaryRepository
 * and subscribes it on the io scheduler. It registers the subscription through manageDisposable
 * and passes results to a ResolverObserver, whose callbacks post into private MutableLiveData
 * fields that are exposed read-only. Instances come from the companion newInstance overloads,
 * which set the resolution that every request reads, so one of them must run before any request.
 * removeObservers detaches an owner and swaps in fresh LiveData for most streams, and workout
 * paging shares page, maxPages and historyRetryCount between loadMore and getWorkoutHistory.
 */
package com.evdelio.app.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evdelio.app.R
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.util.getReadOnly
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.common.sendEvent
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.CloudinaryImage
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.TermsAndConditions
import com.evdelio.model.output.WaitingForBikeInput
import com.evdelio.model.output.WorkoutHistory
import timber.log.Timber
import java.io.File

/**
 * The schedulerProvider is handed to the base ViewModel, and every request method reads its io()
 * and ui() schedulers from there.
 */
class ProfileViewModel(
    schedulerProvider: SchedulerProvider,
    private val repository: ProfileRepository,
    private val cloudinaryRepository: CloudinaryRepository
) : ViewModel(schedulerProvider) {

    /**
     * Declared val and never replaced, unlike most streams here, so the isLoadingProfile view
     * below stays valid after removeObservers; only getProfile writes it.
     */
    private val _loadingProfileInfo = MutableLiveData<Boolean>()
    val isLoadingProfile = _loadingProfileInfo as LiveData<Boolean>
    /**
     * Last history page requested. getWorkoutHistory assigns it before the request finishes, so it
     * moves forward even when that page fails to load.
     */
    private var page = 1
    /**
     * Total page count from the last successful history response. Because it starts at 1, loadMore
     * does nothing until a loaded page reports more pages than the current one.
     */
    private var maxPages = 1

    /**
     * Declared var because removeObservers replaces it. signUp, updateUser and editProfile all
     * post here, so an observer cannot tell which of these calls produced a value.
     */
    private var _loginInfo = MutableLiveData<LoginInfo>()
    /**
     * The getter reads the field on every access, so callers get the new instance after
     * removeObservers, while a reference kept from before still points at the old one.
     */
    val loginInfo: LiveData<LoginInfo>
        get() = _loginInfo

    /**
     * Filled by signIn, which substitutes an empty string for a null email or password and 0 for a
     * null profileNumber before calling the repository.
     */
    private var _startSession = MutableLiveData<LoginInfo>()
    /**
     * Filled by createProfile on success. On error, createProfile posts to the base class's error
     * stream instead of this one.
     */
    private var _profileAdded = MutableLiveData<Account>()
    /**
     * Receives the uploaded image on success, or on failure a CloudinaryImage with success set to
     * false, so one observer handles both outcomes.
     */
    private var _cloudinaryImage = MutableLiveData<CloudinaryImage>()
    val cloudinaryImage: LiveData<CloudinaryImage>
        get() = _cloudinaryImage

    /**
     * Not replaced by removeObservers, so an observer added later still receives the last terms
     * value, which may be null after a failure.
     */
    private var _termsAndConditionsData = MutableLiveData<TermsAndConditions>()
    val terms: LiveData<TermsAndConditions>
        get() = _termsAndConditionsData

    val startSession: LiveData<LoginInfo>
        get() = _startSession

    /**
     * Filled by forgotPassword with the response data; failures go to the base error stream.
     */
    private var _forgotPassword = MutableLiveData<String>()
    val forgotPassword: LiveData<String>
        get() = _forgotPassword

    val profileAdded: LiveData<Account>
        get() = _profileAdded

    private var _deleteProfile = MutableLiveData<LoginInfo>()
    /**
     * This parameterless overload returns the current result stream, while the two-argument
     * deleteProfile starts the request that fills it.
     */
    fun deleteProfile(): LiveData<LoginInfo> = _deleteProfile


    private var _profileInfo = MutableLiveData<Account>()
    fun profileInfo(): LiveData<Account> = _profileInfo

    private var _workoutHistory = MutableLiveData<List<WorkoutHistory>>()
    fun workoutHistory(): LiveData<List<WorkoutHistory>> = _workoutHistory

    /**
     * Filled by getWorkoutDetail for a single workout id, and errors go to the base error stream.
     */
    private var _workoutDetail = MutableLiveData<WorkoutHistory>()
    fun workoutDetail(): LiveData<WorkoutHistory> = _workoutDetail

    /**
     * Filled by getProfileList, whose chain resubscribes up to two more times on error before
     * posting null here.
     */
    private var _profileList = MutableLiveData<List<Account>>()
    fun profileList(): LiveData<List<Account>> = _profileList

    private var _onBoardingCompleted = MutableLiveData<Boolean>()
    fun onBoardingCompleted(): LiveData<Boolean> = _onBoardingCompleted

    /**
     * Initialised to false and never replaced. Its value is set directly with setValue in several
     * places, which LiveData only allows on the main thread.
     */
    private val _historyLoading = MutableLiveData(false)
    val historyLoading = _historyLoading.getReadOnly()
    /**
     * Shared retry counter for history requests. doOnRetry increments it, and a successful
     * response and removeObservers both reset it to 0.
     */
    private var historyRetryCount = 0

    /**
     * Read by each ResolverObserver when a request is subscribed. Each newInstance call that
     * returns this instance overwrites it, so the most recent activity or fragment to request it
     * handles its errors. Calling any request method before a newInstance call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resolution: Resolution

    /**
     * Logic for user signing up
     */
    fun signUp(user: UserInformationInput) {
        // Unlike the other requests, this chain observes on the io scheduler, which still works
        // because every callback uses postValue and that is allowed from any thread.
        repository.signUp(user)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .compose(MeasureComposer.measure("User Creation"))
            .doOnSubscribe { d ->
                manageDisposable(d)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _loginInfo.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )
    }

    /**
     * Upload Image logic
     */
    fun uploadImage(context: Context, image: File, previousUrl: String? = null) {
        // previousUrl defaults to null and is passed straight to the repository. On error, the
        // throwable's message is used, falling back to the image_failed string resource when the
        // message is null.
        cloudinaryRepository.uploadCloudinaryImage(context, image, previousUrl)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable -> manageDisposable(disposable) }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {

                        _cloudinaryImage.postValue(it)

                    },
                    doOnError = {
                        val cloudinaryImage = CloudinaryImage()
                        cloudinaryImage.success = false
                        cloudinaryImage.message = it.message
                            ?: context.getString(R.string.image_failed)
                        _cloudinaryImage.postValue(cloudinaryImage)
                    })
            )
    }


    /**
     * Logic for signIn
     */
    fun signIn(userInfo: UserInformationInput) =
        repository.signIn(
            userInfo.email ?: "",
            userInfo.password ?: "",
            userInfo.profileNumber ?: 0
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("User Login"))
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _startSession.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )


    /**
     * Logic for creating a profile
     */
    fun createProfile(userId: Int, user: UserInformationInput) =
        repository.createProfile(userId, user).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Create Profile"))
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _profileAdded.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )


    /**
     * Logic for delete Profile
     */
    fun deleteProfile(userId: Int, profileId: Int) =
        repository.deleteProfile(userId, profileId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Delete Profile"))
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _deleteProfile.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )

    /**
     * Logic for update a user
     */
    fun updateUser(user: UserInformationInput) =
        repository.updateUser(user).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Update User"))
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _loginInfo.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )

    /**
     * Logic for edit a profile
     */
    fun editProfile(userId: Int, profileId: Int, user: UserInformationInput) =
        repository.editProfile(userId, profileId, user).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Edit Profile"))
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _loginInfo.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )


    /**
     * Logic for get Terms & Condition data
     */
    fun getTermsAndConditions() {
        // On failure this posts null to the terms stream rather than the base error stream, so
        // terms observers must accept null.
        repository.getTerms()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _termsAndConditionsData.postValue(it.data)
                    },
                    doOnError = {
                        _termsAndConditionsData.postValue(null)
                    })
            )


    }


    /**
     * Logic for re-generate password
     */
    fun forgotPassword(email: String) =
        repository.forgotPassword(email).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _forgotPassword.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )

    /**
     * Method for get a single Profile
     */
    fun getProfile(userId: Int, profileId: Int) {
        // The loading flag is posted before the request starts, and both callbacks post false
        // before the data, so the indicator clears whether the call succeeds or fails.
        _loadingProfileInfo.postValue(true)
        // On error a null Account is posted, so profileInfo observers see null rather than keeping
        // the previous profile.
        repository.getProfile(userId, profileId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _loadingProfileInfo.postValue(false)
                        _profileInfo.postValue(it.data)
                    },
                    doOnError = {
                        _loadingProfileInfo.postValue(false)
                        _profileInfo.postValue(null)
                    })
            )
    }

    /**
     * Method for get All Profiles
     */
    fun getProfileList(userId: Int) =
        repository.getProfileList(userId).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }.retry(2)
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _profileList.postValue(it.data)
                    },
                    doOnError = {
                        _profileList.postValue(null)
                    })
            )

    /**
     * Requests the page after the current one only while more pages remain, and must run on the
     * main thread because of the setValue below.
     */
    fun loadMore(account: Account) {
        // For example, with page 2 and maxPages 5, this calls getWorkoutHistory(3, account). If
        // that response has no pagination, maxPages becomes 3 and further calls do nothing.
        if (page < maxPages) {
            _historyLoading.value = true
            getWorkoutHistory(page + 1, account)
        }
    }

    /**
     * Method for get Workout History
     */
    fun getWorkoutHistory(page: Int, account: Account) {
        // The page is stored before the request, so loadMore computes its next page from this
        // value even while the request is still in flight.
        this.page = page
        // Uses setValue, which makes getWorkoutHistory itself a main-thread-only call.
        _historyLoading.value = true
        // The retry count is read once, when the observer is built, and MAX_RETRY is passed as the
        // limit. A missing pagination block sets maxPages to the page just loaded, which ends
        // paging.
        repository.getWorkoutHistory(page).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(ResolverObserver(resolution = resolution,
                doOnNext = {
                    historyRetryCount = 0
                    _historyLoading.postValue(false)
                    maxPages = it.pagination?.totalPages ?: page
                    _workoutHistory.postValue(it.data)
                },
                doOnError = {
                    _historyLoading.postValue(false)
                    error.postValue(null)
                },
                doOnRetry = {
                    historyRetryCount += 1
                    _retryError.sendEvent(Unit)
                },
                retryTimes = MAX_RETRY,
                retryCount = historyRetryCount
            ))
    }

    /**
     * Method for get Workout Detail History
     */
    fun getWorkoutDetail(workout_id: Int) =
        repository.getWorkoutDetail(workout_id).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _workoutDetail.postValue(it.data)
                    },
                    doOnError = {
                        error.postValue(null)
                    })
            )


    /**
     * Method to update the waiting-for-bike status to onboarding completed
     */

    fun updateWFBStatus(userId: Int) {
        // The status string is fixed, so this call can only mark onboarding as completed.
        val waitingForBikeInput = WaitingForBikeInput("ONBOARDING_COMPLETED")
        // Success posts true and failure logs the error and posts null, so observers see true or
        // null but never false.
        repository.updateWFBStatus(userId, waitingForBikeInput).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable ->
                manageDisposable(disposable)
            }
            .subscribe(
                ResolverObserver(
                    resolution = resolution,
                    doOnNext = {
                        _onBoardingCompleted.postValue(true)
                    },
                    doOnError = {
                        Timber.e(it, "UpdateWFB Error")
                        _onBoardingCompleted.postValue(null)
                    })
            )
    }

    /**
     * Detaches the owner from most streams, then replaces the backing LiveData so an observer
     * added later does not get a stale value replayed, since LiveData delivers its last value to
     * new observers.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        _loginInfo.removeObservers(owner)
        _cloudinaryImage.removeObservers(owner)
        _startSession.removeObservers(owner)
        _forgotPassword.removeObservers(owner)
        _profileInfo.removeObservers(owner)
        _workoutHistory.removeObservers(owner)
        _workoutDetail.removeObservers(owner)
        _profileList.removeObservers(owner)
        _onBoardingCompleted.removeObservers(owner)
        // The replacement must follow the removeObservers calls above, because those calls act on
        // the old instances and the new ones have no observers yet.
        _loginInfo = MutableLiveData<LoginInfo>()
        _startSession = MutableLiveData<LoginInfo>()
        _cloudinaryImage = MutableLiveData<CloudinaryImage>()
        _forgotPassword = MutableLiveData<String>()
        _deleteProfile = MutableLiveData<LoginInfo>()
        _profileInfo = MutableLiveData<Account>()
        _workoutHistory = MutableLiveData<List<WorkoutHistory>>()
        _workoutDetail = MutableLiveData<WorkoutHistory>()
        _profileList = MutableLiveData<List<Account>>()
        _onBoardingCompleted = MutableLiveData<Boolean>()
        // Resets history retry state and the loading flag. page and maxPages are kept, so loadMore
        // continues from where it left off.
        historyRetryCount = 0
        _historyLoading.value = false
    }

    companion object {

        /**
         * Used only by getWorkoutHistory as the retry limit passed to ResolverObserver.
         */
        private const val MAX_RETRY = 1

        /**
         * ViewModelProvider returns the instance scoped to this activity, creating it through the
         * factory on first use. Each call reassigns resolution to this activity's value.
         */
        fun newInstance(activity: FragmentActivity): ProfileViewModel {
            val profileViewModelFactory = MyxViewModelFactory.getInstance(activity)
            return ViewModelProvider(
                activity, profileViewModelFactory
            ).get(ProfileViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        /**
         * Scoped to the fragment's own ViewModelStore, so this is a separate instance from the one
         * newInstance(activity) returns for the host activity.
         */
        fun newInstance(fragment: Fragment): ProfileViewModel {
            // The factory comes from the host activity, and fragment.activity!! throws
            // NullPointerException if the fragment is not attached to an activity.
            val viewModel = ViewModelProvider(
                fragment,
                MyxViewModelFactory.getInstance(fragment.activity!!)
            ).get(ProfileViewModel::class.java)
            // Each call reassigns resolution, so errors from every request on this instance go to
            // the fragment that called newInstance most recently.
            return viewModel.also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
