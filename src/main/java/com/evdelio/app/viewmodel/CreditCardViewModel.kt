/*
 * Exposes a user's credit cards and the outcome of changing the primary card as LiveData, fed by
 * RxJava streams from CreditCardRepository. Each request subscribes on the io scheduler, observes
 * on the ui scheduler and hands its subscription to manageDisposable. Instances come from the
 * companion's newInstance methods, which also assign the resolution passed to every
 * ResolverObserver.
 */
package com.evdelio.app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.CreditCardRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.input.ChangeCardInput
import com.evdelio.model.output.CreditCardOutput

class CreditCardViewModel(
    schedulerProvider: SchedulerProvider,
    private val repository: CreditCardRepository
) : ViewModel(schedulerProvider) {

    private var cards = MutableLiveData<CreditCardOutput>()

    private var changeCard = MutableLiveData<CreditCardOutput>()

    /**
     * Replaced by each newInstance call that returns this instance, so the most recent caller's
     * resolution handles its errors. It must be set before getCards or setAsPrimaryCard runs, or
     * access throws.
     */
    private lateinit var resolution: Resolution

    /**
     * Returns the mutable holder typed as LiveData, so observers can read values but cannot post
     * them.
     */
    fun onGetCards(): LiveData<CreditCardOutput> {
        return cards
    }

    fun onChangeCard(): LiveData<CreditCardOutput> {
        return changeCard
    }

    fun getCards(userId: Int)
    {
        // Only this request is wrapped by MeasureComposer under the label "Get Credit Cards";
        // setAsPrimaryCard is not measured.
        repository.getCards(userId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Credit Cards"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(ResolverObserver(resolution, {
                // postValue queues the value for the main thread, so observers of onGetCards
                // receive it there.
                cards.postValue(it.data)
            }))
    }

    fun setAsPrimaryCard(userId: Int, input: ChangeCardInput) {
        // Unlike getCards, this passes a second callback to ResolverObserver, which posts a
        // CreditCardOutput built from false to changeCard and then posts null to error.
        repository.setAsPrimaryCard(userId, input)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(ResolverObserver(resolution, {
                changeCard.postValue(it.data)
            }, {
                // Report a failed change and clear the error state
                changeCard.postValue(CreditCardOutput(false))
                error.postValue(null)
            }))
    }

    override fun removeObservers(owner: LifecycleOwner) {

    }

    companion object {

        fun newInstance(activity: FragmentActivity): CreditCardViewModel {
            return ViewModelProvider(activity, MyxViewModelFactory.getInstance(activity)).get(CreditCardViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        /**
         * Scoped to the fragment, so this yields an instance separate from the activity-scoped
         * one; the factory still comes from the host activity, and activity!! throws if the
         * fragment has no activity.
         */
        fun newInstance(fragment: Fragment): CreditCardViewModel {
            val factory = MyxViewModelFactory.getInstance(fragment.activity!!)
            return ViewModelProvider(fragment, factory).get(CreditCardViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
