/*
 * Base class for the app's view models. It holds the injected SchedulerProvider and collects Rx
 * subscriptions in a CompositeDisposable that onCleared empties. It exposes the error and retry
 * streams as LiveData, which subclasses write through protected mutable fields. MeasureComposer
 * supplies a transformer that times a stream from subscription to completion and, when the last
 * item is an Output, builds an attribute map from it.
 */
package com.evdelio.app.core.data.net.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdelio.app.util.readOnlyOptional
import com.evdelio.common.Event
import com.evdelio.common.mutableLiveEvent
import com.evdelio.model.output.Output
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Subclasses need a public constructor that takes only a SchedulerProvider, because
 * ViewModelFactory looks up that exact signature by reflection.
 */
abstract class ViewModel(protected val schedulerProvider: SchedulerProvider) : androidx.lifecycle.ViewModel() {

    protected val compositeDisposable = CompositeDisposable()
    protected var error: MutableLiveData<String> = MutableLiveData()

    /**
     * Only subscriptions registered here are disposed by onCleared.
     */
    protected fun manageDisposable(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }

    object MeasureComposer {
        fun <T> measure(apiName: String, vararg filters: String): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                var time = 0L
                // Holds the latest item from onNext, so only the last emission is inspected at
                // completion.
                var entity: Any? = null

                upstream.timeout(10 * 1000, TimeUnit.MILLISECONDS)

                upstream.doOnSubscribe {
                    time = System.currentTimeMillis()
                }.doOnNext {
                    entity = it
                }.doOnComplete {
                    time = System.currentTimeMillis() - time

                    if (entity is Output) {
                        val out = entity as Output

                        val attrs = out.map().toMutableMap()
                        attrs.put("Execution Time", time.toString())

                        // filters are given as consecutive key/value pairs
                        if (filters.isNotEmpty()) {
                            // For example, filters a, 1, b, 2 gives two passes: i=0 maps a to 1
                            // from indexes 0 and 1, and i=1 maps b to 2 from indexes 2 and 3. An
                            // odd count throws, and the stream delivers that as an error.
                            if (filters.size % 2 == 0) {
                                for (i in 0 until filters.size / 2) {
                                    val k = 1 + 2 * i
                                    val v = 2 + 2 * i
                                    attrs.put(filters[k - 1], filters[v - 1])
                                }
                            } else throw IllegalArgumentException("no valid attrs hash.")

                        }

                        // A failed Output adds its error() text under the Error key, next to the
                        // timing.
                        if (!out.success()) attrs.put("Error", out.error())

                    } else LinkedHashMap<String, String>().apply {
                        put("Execution Time", time.toString())
                    }

                }.doOnError { error ->

                }

            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every registered subscription but, unlike dispose(), leaves the
        // container usable.
        compositeDisposable?.clear()
    }

    fun readOnlyError(): LiveData<String> {
        return error
    }

    abstract fun removeObservers(owner: LifecycleOwner)

    /** Live event for retrying errors*/
    protected val _retryError: MutableLiveData<Event<Unit>> = mutableLiveEvent()
    val retryError: LiveData<Event<Unit>> = _retryError.readOnlyOptional
}
