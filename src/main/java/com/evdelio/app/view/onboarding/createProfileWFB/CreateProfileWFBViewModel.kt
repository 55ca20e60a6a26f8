/*
 * Drives the create-profile onboarding step: it loads the terms of service, uploads a profile
 * photo and saves the user's name, reporting each stage through the viewState LiveData. Instances
 * come from the companion's newInstance functions, which get the view model through
 * ViewModelProvider with MyxViewModelFactory and then assign resolution, which initialize and
 * uploadImage pass to their ResolverObserver. Both network calls run their repository stream on
 * the io scheduler, deliver on the ui scheduler and register the subscription with
 * manageDisposable. Results are written to SharedPrefUtil before the matching state is posted.
 */
package com.evdelio.app.view.onboarding.createProfileWFB

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.view.onboarding.createProfileWFB.CreateProfileWFBUiModel.*
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.common.SharedPrefUtil
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

class CreateProfileWFBViewModel(schedulerProvider : SchedulerProvider, private val profileRepository: ProfileRepository, private val cloudinaryRepository: CloudinaryRepository):
    ViewModel(schedulerProvider) {

    companion object {
        /**
         * Scoped to the fragment, so repeated calls return the same instance while that fragment's
         * store lives; activity!! throws if the fragment is not attached.
         */
        fun newInstance(fragment: Fragment): CreateProfileWFBViewModel {
            return ViewModelProvider(
                fragment,
                MyxViewModelFactory.getInstance(fragment.activity!!)
            ).get(
                CreateProfileWFBViewModel::class.java
            )
                .also { it.resolution = Injection.provideResolution(fragment) }
        }

        /**
         * Callers using the same activity share one instance, and the resolution from the latest
         * call replaces the earlier one.
         */
        fun newInstance(activity: FragmentActivity): CreateProfileWFBViewModel {
            return ViewModelProvider(
                activity,
                MyxViewModelFactory.getInstance(activity)
            ).get(
                CreateProfileWFBViewModel::class.java
            )
                .also { it.resolution = Injection.provideResolution(activity) }
        }
    }

    ///region public
        fun initialize(context: Context) {
            // Processing is posted before subscribing so the UI can show progress until
            // TermsUpdated or Failure arrives.
            viewState.postValue(Processing)

            return profileRepository.getTerms()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { manageDisposable(it) }
                .subscribe(
                    ResolverObserver(
                        resolution,
                        { termsAndConditions ->
                            SharedPrefUtil.storeTermsAndConditions(context, termsAndConditions.dataOrThrow().termsOfService ?: "")
                            // The terms are stored first, with a null termsOfService saved as an
                            // empty string, and then the whole terms object is posted.
                            viewState.postValue(TermsUpdated(termsAndConditions.dataOrThrow()))
                        },
                        { error -> viewState.postValue(Failure(error)) }
                    )
                )
        }

        @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
        fun uploadImage(context: Context, imageFile : File) {
            // The null third argument goes straight to the repository. A photo whose secureUrl is
            // null still posts PhotoUploaded; only storing the photo URL is skipped.
            return cloudinaryRepository.uploadCloudinaryImage(context, imageFile, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { manageDisposable(it) }
                .subscribe(
                    ResolverObserver(
                        resolution,
                        { cloudinaryImage ->
                            cloudinaryImage.secureUrl?.let { SharedPrefUtil.setUserPhotoUrl(context, it) }
                            viewState.postValue(PhotoUploaded(cloudinaryImage))
                        },
                        { error -> viewState.postValue(Failure(error)) }
                    )
                )
        }

        fun saveName(context: Context, givenName: String, familyName: String) {
            viewState.postValue(SavingName)

            try {
                SharedPrefUtil.setUserGivenName(context, givenName)
                SharedPrefUtil.setUserFamilyName(context, familyName)

                // Both states are posted from one synchronous call, and postValue keeps only the
                // latest pending value, so observers may see NameSaved without SavingName.
                viewState.postValue(NameSaved)
            } catch (e: Throwable) {
                viewState.postValue(Failure(e))
            }
        }
    ///endregion

    override fun removeObservers(owner: LifecycleOwner) = viewState.removeObservers(owner)

    ///region properties
        val viewState: MutableLiveData<CreateProfileWFBUiModel> = MutableLiveData()

        /**
         * Overwritten by each newInstance call that returns this instance; it must be set before
         * initialize or uploadImage run, or access throws.
         */
        private lateinit var resolution : Resolution
    ///endregion
}
