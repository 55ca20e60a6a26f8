/*
 * Creates ViewModels from a Dagger-injected map of class to provider, trying an exact class match
 * first and then any mapped subtype.
 */
package com.evdelio.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory that maps ViewModels to their creators
 */
@Singleton
class MyxViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        // Fallback takes the first entry whose key is a subclass of the requested class; when
        // several match, map iteration order decides.
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        // Provider failures are rewrapped as RuntimeException, and the unchecked cast is not
        // verified here.
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
