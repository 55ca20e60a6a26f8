/*
 * Loads a specialty program by id through the repository and publishes each outcome as a
 * PeakPerformanceUIModel on viewState. newInstance must be called first, because it sets
 * resolution, which loadPeakPerformance passes to ResolverObserver. The request runs on the io
 * scheduler and is observed on the ui scheduler. manageDisposable registers the subscription.
 */
package com.evdelio.app.view.home.peakperformance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.IPeakPerformanceRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.SpecialtyProgramsData

/**
 * Peak performance view model is the presenter layer that provides peak performance data
 */
class PeakPerformanceViewModel(schedulerProvider: SchedulerProvider, private val peakPerformanceRepository: IPeakPerformanceRepository) : ViewModel(schedulerProvider) {

    /**
     * Every state is written with postValue, so observers receive it on the main thread.
     */
    val viewState = MutableLiveData<PeakPerformanceUIModel>()

    /**
     * Each newInstance call that returns this instance replaces it. Set it through newInstance
     * before loading, or reading it throws.
     */
    private lateinit var resolution: Resolution

    /**
     * Starts loading peak performance data on a background thread and posts the outcome from the UI thread
     */
    fun loadPeakPerformance(id: String) {
        // Processing is posted before the request starts. If the result is posted before the main
        // thread handles this value, observers may see only the result.
        viewState.postValue(PeakPerformanceUIModel.Processing)
        peakPerformanceRepository.getMySpecialtyProgram(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { this@PeakPerformanceViewModel.manageDisposable(it) }
            .subscribe(ResolverObserver(resolution, { t: MyxResponse<SpecialtyProgramsData> ->
                if (t.success) {
                    // This branch runs only when success is true.
                    val data = t.dataOrThrow()
                    viewState.postValue(PeakPerformanceUIModel.PeakPerformanceDataLoaded(data))
                } else {
                    // A failed response becomes a Failure whose error text is the response
                    // message. A null message falls back to a fixed text.
                    viewState.postValue(PeakPerformanceUIModel.Failure(Throwable(t.message
                            ?: "Unavailable service!")))
                }
            }))
    }

    /**
     * This override is left empty, so this view model removes no observers.
     */
    override fun removeObservers(owner: LifecycleOwner) {

    }

    companion object {

        /**
         * Both overloads fetch the instance scoped to the given owner. Repeated calls for the same
         * owner return the same object and overwrite its resolution.
         */
        fun newInstance(activity: FragmentActivity): PeakPerformanceViewModel {

            val factory = MyxViewModelFactory.getInstance(activity)
            return ViewModelProvider(activity, factory).get(PeakPerformanceViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        fun newInstance(fragment: Fragment): PeakPerformanceViewModel {

            // The fragment must be attached, because activity!! throws when activity is null.
            val factory = MyxViewModelFactory.getInstance(fragment.activity!!)
            return ViewModelProvider(fragment, factory).get(PeakPerformanceViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }

}
