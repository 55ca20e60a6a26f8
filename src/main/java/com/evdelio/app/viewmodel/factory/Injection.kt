/*
 * Hands out collaborators through hand-written lookups: scheduler providers, error Resolution
 * objects taken from the current screen, network service objects and the repositories that wrap
 * them. Services are chosen by exact class and built with the application instance held in
 * appContext. provideRepository calls provideService for the matching service and casts the result
 * to the concrete type its constructor needs, so each repository branch depends on a matching
 * service branch. Nothing is cached: each call builds new objects, and any class that is not
 * listed throws IllegalArgumentException.
 */
package com.evdelio.app.viewmodel.factory

import android.app.Activity

import androidx.fragment.app.Fragment

import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.data.net.service.CloudinaryService
import com.evdelio.app.core.data.net.service.CreditCardService
import com.evdelio.app.core.data.net.service.InstructorService
import com.evdelio.app.core.data.net.service.MyxMediaService
import com.evdelio.app.core.data.net.service.Service
import com.evdelio.app.core.data.net.service.SpecialtyProgramService
import com.evdelio.app.core.data.net.service.SubscriptionService
import com.evdelio.app.core.data.net.service.TutorialVideoService
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.app.core.data.net.service.WorkoutService
import com.evdelio.app.core.data.net.viewmodel.AppSchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.view.camera.MyxCameraActivity
import com.evdelio.app.view.home.MyxMediaFragment
import com.evdelio.app.view.home.PeakPerformanceFragment
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.CreditCardRepository
import com.evdelio.app.viewmodel.repository.InstructorRepository
import com.evdelio.app.viewmodel.repository.MyxMediaRepository
import com.evdelio.app.viewmodel.repository.PeakPerformanceRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WalkthroughRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.error.Resolution
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.EvdeLioFragment

/**
 * As a Kotlin object there is one instance per process, so every caller shares the same appContext
 * value.
 */
object Injection {
    /**
     * Evaluated once, on first access to Injection, so EvdeLioApp.getInstance() must already
     * return the running application by then; later calls reuse that first value.
     */
    private val appContext = EvdeLioApp.getInstance()

    /**
     * A new AppSchedulerProvider is built on each call; nothing is kept here between calls.
     */
    fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }

    /**
     * The Resolution is read from the activity itself, so it belongs to that screen. The is-checks
     * run top to bottom and smart-cast the activity so its resolution property can be read. An
     * activity of any other class, for example a plain Activity, throws IllegalArgumentException
     * with its class name in the message.
     */
    fun provideResolution(baseActivity: Activity): Resolution {
        return when (baseActivity) {
            is MyxBaseActivity -> baseActivity.resolution
            is EvdeLioActivity -> baseActivity.resolution
            is MyxCameraActivity -> baseActivity.resolution
            is SplashActivity -> baseActivity.resolution
            else -> throw IllegalArgumentException(
                "Activity class ${baseActivity::class.java.name} doesn't implement getResolution()"
            )
        }
    }

    /**
     * Works like the activity overload. EvdeLioFragment<*> matches that fragment class whatever
     * its type argument is, and any other fragment throws IllegalArgumentException.
     */
    fun provideResolution(fragment: Fragment): Resolution {
        return when (fragment) {
            is EvdeLioFragment<*> -> fragment.resolution
            is MyxMediaFragment -> fragment.resolution
            is PeakPerformanceFragment -> fragment.resolution
            else -> throw IllegalArgumentException(
                "Fragment class ${fragment::class.java.name} doesn't implement getResolution()"
            )
        }
    }

    /**
     * when compares the Class values with equals, so only the exact listed classes match. A
     * subclass of a listed service falls through to else and throws. The declared result is
     * Service rather than T, so callers must cast it to the type they asked for.
     */
    fun <T : Service> provideService(serviceClass: Class<T>): Service {
        return when (serviceClass) {
            SubscriptionService::class.java -> SubscriptionService(appContext)
            CreditCardService::class.java -> CreditCardService(appContext)
            VodService::class.java -> VodService(appContext)
            InstructorService::class.java -> InstructorService(appContext)
            AuthService::class.java -> AuthService(appContext)
            // CloudinaryService is the only service here that is built without appContext.
            CloudinaryService::class.java -> CloudinaryService()
            TutorialVideoService::class.java -> TutorialVideoService(appContext)
            WorkoutService::class.java -> WorkoutService(appContext)
            MyxMediaService::class.java -> MyxMediaService(appContext)
            SpecialtyProgramService::class.java -> SpecialtyProgramService(appContext)
            else -> throw IllegalArgumentException("Unknown service class $serviceClass")
        }
    }

    /**
     * Each branch builds a fresh service through provideService and wraps it in a new repository.
     * The as casts hold because each requested service class maps to a constructor of that same
     * type. A new repository branch also needs a provideService branch for its service, or the
     * inner call throws before the repository is built.
     */
    fun <T : Repository<*>> provideRepository(repositoryClass: Class<T>): Repository<*> {
        return when (repositoryClass) {
            SubscriptionRepository::class.java -> SubscriptionRepository(provideService(SubscriptionService::class.java) as SubscriptionService)
            CreditCardRepository::class.java -> CreditCardRepository(provideService(CreditCardService::class.java) as CreditCardService)
            ProfileRepository::class.java -> ProfileRepository(provideService(AuthService::class.java) as AuthService)
            VodRepository::class.java -> VodRepository(provideService(VodService::class.java) as VodService)
            InstructorRepository::class.java -> InstructorRepository(provideService(InstructorService::class.java) as InstructorService)
            CloudinaryRepository::class.java -> CloudinaryRepository(provideService(CloudinaryService::class.java) as CloudinaryService)
            WalkthroughRepository::class.java -> WalkthroughRepository(provideService(TutorialVideoService::class.java) as TutorialVideoService)
            WorkoutRepository::class.java -> WorkoutRepository(provideService(WorkoutService::class.java) as WorkoutService)
            MyxMediaRepository::class.java -> MyxMediaRepository(provideService(MyxMediaService::class.java) as MyxMediaService)
            PeakPerformanceRepository::class.java -> PeakPerformanceRepository(provideService(SpecialtyProgramService::class.java) as SpecialtyProgramService)
            else -> throw IllegalArgumentException("Unknown repository class $repositoryClass")
        }
    }
}
