/*
 * Exposes subscription and billing data to a screen as LiveData, filled from
 * SubscriptionRepository through RxJava chains. Each request method runs its repository call on
 * the io scheduler and observes it on the ui scheduler. It passes the Disposable to the inherited
 * manageDisposable and routes the outcome through ResolverObserver. On success it posts the
 * payload's data to one MutableLiveData, and on failure it posts null to the inherited error
 * LiveData. Screens get the instance from newInstance before calling any request method, observe
 * the matching getter, and call removeObservers when detaching.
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
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.input.SubscriptionInput
import com.evdelio.model.output.BillingDetail
import com.evdelio.model.output.Discount
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionHistory
import com.evdelio.model.output.SubscriptionPlan
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The ViewModel required for a screen to track a subscription.
 */
class SubscriptionViewModel(
        schedulerProvider: SchedulerProvider,
        private val repository: SubscriptionRepository
) : ViewModel(schedulerProvider) {

    /**
     * These are var rather than val so that removeObservers can swap in fresh instances; each
     * getter reads the field at call time.
     */
    private var billingPlans: MutableLiveData<List<SubscriptionPlan>> = MutableLiveData()
    private var billingAddress: MutableLiveData<Int> = MutableLiveData()
    private var subscriptionOutput: MutableLiveData<Subscription> = MutableLiveData()
    private var subscription: MutableLiveData<Subscription> = MutableLiveData()
    private var validateCouponOutput: MutableLiveData<Discount> = MutableLiveData()
    private var subscriptions: MutableLiveData<List<SubscriptionHistory>> = MutableLiveData()
    private var billingDetails: MutableLiveData<BillingDetail> = MutableLiveData()

    /**
     * Held by this instance and set by each newInstance call that returns it.
     */
    private lateinit var resolution : Resolution

    /**
     * Returns the field as read-only LiveData; after removeObservers replaces the field, callers
     * must call the getter again to observe the new instance, since the old one receives no
     * further posts.
     */
    fun getBillingPlans(): LiveData<List<SubscriptionPlan>> {
        return billingPlans
    }

    fun getBillingAddress(): LiveData<Int> {
        return billingAddress
    }

    /**
     * Overloads subscribe(input): the no-argument form only reads results, while the other form
     * starts the request that fills this LiveData.
     */
    fun subscribe(): LiveData<Subscription> {
        return subscriptionOutput
    }

    fun getSubscription(): LiveData<Subscription> {
        return subscription
    }

    /**
     * Returns the same LiveData as getSubscription, so observers of either one see every value
     * that loadSubscription posts.
     */
    fun cancelSubscription(): LiveData<Subscription> {
        return subscription
    }

    fun validateCoupon(): LiveData<Discount> {
        return validateCouponOutput
    }

    fun getSubscriptionsHistory(): LiveData<List<SubscriptionHistory>> {
        return subscriptions
    }

    fun getBillingDetails(): LiveData<BillingDetail> {
        return billingDetails
    }

    fun loadBillingPlans() {
        repository.getBillingPlans()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Billing Plans List"))
            .doOnSubscribe(Consumer<Disposable> {
                // Runs once per subscription, handing the chain's Disposable to the inherited
                // manageDisposable.
                manageDisposable(it)
            })
            .subscribe(ResolverObserver(resolution, {
                // postValue hands the value to the main thread; if several posts arrive before it
                // runs, observers see only the last one.
                billingPlans.postValue(it.data)
            }, {
                // The failure path carries no payload, so observers of error get null and must
                // treat the emission itself as the signal.
                error.postValue(null)
            }))
    }

    fun saveBillingAddress(address: BillingAddressInput) {
        repository.saveBillingAddress(address)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Save Billing Address", "City", address.city, "State", address.state,
                "Country", address.country))
            .doOnSubscribe(Consumer<Disposable> {
                manageDisposable(it)
            })
            .subscribe(ResolverObserver(resolution, {
                billingAddress.postValue(it.data)
            }, {
                error.postValue(null)
            }))
    }

    /**
     * The result lands in subscriptionOutput, not in subscription, so it reaches only observers of
     * subscribe().
     */
    fun subscribe(subscriptionInput: SubscriptionInput) {
        repository.subscribe(subscriptionInput)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Start subscription"))
            .doOnSubscribe(Consumer<Disposable> {
                manageDisposable(it)
            })
            .subscribe(ResolverObserver(resolution, {
                subscriptionOutput.postValue(it.data)
            }, {
                error.postValue(null)
            }))
    }

    fun checkCoupon(coupon: String) {
        repository.validateCoupon(coupon)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Validate Coupon"))
            .doOnSubscribe(Consumer<Disposable> {
                manageDisposable(it)
            })
            .subscribe(ResolverObserver(resolution, {
                validateCouponOutput.postValue(it.data)
            }, {
                error.postValue(null)
            }))
    }

    fun loadSubscription() {
        repository.getSubscription()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Subscription"))
            .doOnSubscribe(Consumer<Disposable> {
                manageDisposable(it)
            })
            .retry(2)
            .subscribe(ResolverObserver(resolution, {
                subscription.postValue(it.data)
            }, {
                error.postValue(null)
            }))
    }

    fun loadSubscriptionsHistory(userId: Int) {
        repository.getSubscriptionHistory()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Subscriptions History"))
            .doOnSubscribe(Consumer<Disposable> {
                manageDisposable(it)
            })
            .subscribe(ResolverObserver(resolution, {
                subscriptions.postValue(it.data)
            }, {
                error.postValue(null)
            }))
    }

    /**
     * Detaches the observers belonging to owner from five of the LiveData objects before the
     * fields are replaced.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        getBillingAddress().removeObservers(owner)
        getBillingPlans().removeObservers(owner)
        subscribe().removeObservers(owner)
        getSubscriptionsHistory().removeObservers(owner)
        getBillingDetails().removeObservers(owner)

        // Fresh instances hold no value, so a screen that observes later does not receive the last
        // result replayed from a previous session.
        billingPlans = MutableLiveData()
        billingAddress = MutableLiveData()
        subscriptionOutput = MutableLiveData()
        subscription = MutableLiveData()
        subscriptions = MutableLiveData()
        validateCouponOutput = MutableLiveData()
    }

    companion object {

        /**
         * Sets the returned instance's resolution after the ViewModel is fetched. Every call
         * overwrites it for that instance, and any load call before the first newInstance throws
         * UninitializedPropertyAccessException.
         */
        fun newInstance(activity: FragmentActivity): SubscriptionViewModel {
            // Because the provider is scoped to the activity, repeated calls return the same
            // instance, and each call reassigns its resolution.
            return ViewModelProvider(activity, MyxViewModelFactory.getInstance(activity)).get(
                SubscriptionViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        fun newInstance(fragment: Fragment): SubscriptionViewModel {
            // This scopes the ViewModel to the fragment but builds the factory from its activity,
            // so the !! throws NullPointerException when the fragment is not attached.
            return ViewModelProvider(fragment, MyxViewModelFactory.getInstance(
                fragment.activity!!
            )).get(SubscriptionViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
