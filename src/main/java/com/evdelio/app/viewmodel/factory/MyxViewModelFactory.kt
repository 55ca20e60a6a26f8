/*
 * Builds each supported ViewModel by matching the requested class, getting a scheduler provider
 * and the repositories that class needs from Injection, and passing them to its constructor. The
 * factory itself is created once through the companion's SingletonHolderSingleArg, which checks a
 * volatile field, then checks again under a lock before running the creator, so callers reach it
 * with getInstance(activity). create keeps no state between calls and asks Injection again on
 * every call, so whether two ViewModels get the same repository object is decided by Injection. A
 * class with no branch ends in IllegalArgumentException.
 */
package com.evdelio.app.viewmodel.factory

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdelio.app.view.home.myxMedia.MyxMediaViewModel
import com.evdelio.app.view.home.peakperformance.PeakPerformanceViewModel
import com.evdelio.app.view.onboarding.createProfileWFB.CreateProfileWFBViewModel
import com.evdelio.app.view.onboarding.firstGreeting.FirstGreetingViewModel
import com.evdelio.app.viewmodel.CreditCardViewModel
import com.evdelio.app.viewmodel.HomeViewModel
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.app.viewmodel.WalkthroughViewModel
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.CreditCardRepository
import com.evdelio.app.viewmodel.repository.IMyxMediaRepository
import com.evdelio.app.viewmodel.repository.IPeakPerformanceRepository
import com.evdelio.app.viewmodel.repository.MyxMediaRepository
import com.evdelio.app.viewmodel.repository.PeakPerformanceRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WalkthroughRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository

/**
 * The companion keeps one shared factory. Only the application context of the activity passed to
 * the first getInstance call becomes appContext, and arguments passed to later calls are ignored.
 */
class MyxViewModelFactory private constructor(private val appContext: Context) :
    ViewModelProvider.Factory {
    /**
     * The creator lambda keeps only the activity's applicationContext, and the holder does not
     * store the argument, so the shared factory holds no reference to the activity that first
     * requested it.
     */
    companion object :
        SingletonHolderSingleArg<MyxViewModelFactory, FragmentActivity>({ MyxViewModelFactory(it.applicationContext) })

    /**
     * ViewModelProvider calls this only when it has no stored ViewModel for the key. The unchecked
     * cast to T at the end holds because each branch builds exactly the class it matched.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses equals on Class objects, so only the exact classes listed match. A
        // subclass of one of them falls through to the else branch and throws.
        return when (modelClass) {
            CreditCardViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                // provideRepository is asked by class, and the result is cast with as. If
                // Injection returns an object of another type, this throws ClassCastException when
                // the ViewModel is created, not earlier.
                val repository =
                    Injection.provideRepository(CreditCardRepository::class.java) as CreditCardRepository
                CreditCardViewModel(schedulerProvider, repository)
            }
            SubscriptionViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val repository =
                    Injection.provideRepository(SubscriptionRepository::class.java) as SubscriptionRepository
                SubscriptionViewModel(schedulerProvider, repository)
            }
            // HomeViewModel takes the scheduler provider and five repositories. The arguments
            // below are positional, so their order must follow the constructor's parameter order.
            HomeViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val profileRepository =
                    Injection.provideRepository(ProfileRepository::class.java) as ProfileRepository
                val vodRepository =
                    Injection.provideRepository(VodRepository::class.java) as VodRepository
                val subscriptionRepository =
                    Injection.provideRepository(SubscriptionRepository::class.java) as SubscriptionRepository
                val walkthroughRepository =
                    Injection.provideRepository(WalkthroughRepository::class.java) as WalkthroughRepository
                val peakPerformanceRepository =
                    Injection.provideRepository(PeakPerformanceRepository::class.java) as PeakPerformanceRepository
                HomeViewModel(
                    schedulerProvider,
                    profileRepository,
                    vodRepository,
                    subscriptionRepository,
                    walkthroughRepository,
                    peakPerformanceRepository
                )
            }
            // ProfileViewModel gets the profile repository and the Cloudinary repository, in that
            // order, after the scheduler provider.
            ProfileViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val profileRepository =
                    Injection.provideRepository(ProfileRepository::class.java) as ProfileRepository
                val cloudinaryRepository =
                    Injection.provideRepository(CloudinaryRepository::class.java) as CloudinaryRepository
                ProfileViewModel(schedulerProvider, profileRepository, cloudinaryRepository)
            }
            WalkthroughViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val walkthroughRepository =
                    Injection.provideRepository(WalkthroughRepository::class.java) as WalkthroughRepository
                WalkthroughViewModel(schedulerProvider, walkthroughRepository)
            }
            // The four repositories here are the same set that MyxMediaViewModel receives, but in
            // a different order: workout, profile, vod, then media.
            WorkoutViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val workoutRepository =
                    Injection.provideRepository(WorkoutRepository::class.java) as WorkoutRepository
                val profileRepository =
                    Injection.provideRepository(ProfileRepository::class.java) as ProfileRepository
                val vodRepository =
                    Injection.provideRepository(VodRepository::class.java) as VodRepository
                // The variable is declared with the interface type, but the cast still needs
                // Injection to return the concrete MyxMediaRepository, so an object that only
                // implements IMyxMediaRepository would fail the cast.
                val myxMediaRepository: IMyxMediaRepository =
                    Injection.provideRepository(MyxMediaRepository::class.java) as MyxMediaRepository
                WorkoutViewModel(
                    schedulerProvider,
                    workoutRepository,
                    profileRepository,
                    vodRepository,
                    myxMediaRepository
                )
            }
            // Takes the same dependencies as ProfileViewModel, in the same order: scheduler
            // provider, profile repository, Cloudinary repository.
            CreateProfileWFBViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val profileRepository =
                    Injection.provideRepository(ProfileRepository::class.java) as ProfileRepository
                val cloudinaryRepository =
                    Injection.provideRepository(CloudinaryRepository::class.java) as CloudinaryRepository
                CreateProfileWFBViewModel(schedulerProvider, profileRepository, cloudinaryRepository)
            }
            // Needs only the scheduler provider, so no repository is requested from Injection for
            // this class.
            FirstGreetingViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                FirstGreetingViewModel(schedulerProvider)
            }
            // The constructor order here is media, vod, workout, profile. WorkoutViewModel takes
            // the same four repositories as workout, profile, vod, media, so moving code between
            // the two branches needs the arguments reordered.
            MyxMediaViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                val myxMediaRepository: IMyxMediaRepository =
                    Injection.provideRepository(MyxMediaRepository::class.java) as MyxMediaRepository
                val vodRepository =
                    Injection.provideRepository(VodRepository::class.java) as VodRepository
                val workoutRepository =
                    Injection.provideRepository(WorkoutRepository::class.java) as WorkoutRepository
                val profileRepository =
                    Injection.provideRepository(ProfileRepository::class.java) as ProfileRepository
                MyxMediaViewModel(
                    schedulerProvider,
                    myxMediaRepository,
                    vodRepository,
                    workoutRepository,
                    profileRepository
                )
            }
            PeakPerformanceViewModel::class.java -> {
                val schedulerProvider =
                    Injection.provideSchedulerProvider()
                // As in the media branches, the value is typed as IPeakPerformanceRepository, but
                // the cast requires the concrete PeakPerformanceRepository class.
                val peakPerformanceRepository: IPeakPerformanceRepository =
                    Injection.provideRepository(PeakPerformanceRepository::class.java) as PeakPerformanceRepository
                // This is the last supported class. Any modelClass not listed above reaches the
                // else branch, and the exception message names the class that was requested.
                PeakPerformanceViewModel(schedulerProvider, peakPerformanceRepository)
            }
            else -> throw IllegalArgumentException("Unknown model class $modelClass")
        } as T
    }
}
