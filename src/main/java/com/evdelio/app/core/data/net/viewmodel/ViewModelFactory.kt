/*
 * Creates any view model by reflection, passing the shared SchedulerProvider to its
 * single-argument constructor.
 */
package com.evdelio.app.core.data.net.viewmodel

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory constructor(private val schedulerProvider: SchedulerProvider): ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // getConstructor finds only a public constructor with exactly this parameter list;
        // otherwise it throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val constructor = modelClass.getConstructor(SchedulerProvider::class.java)
        return constructor.newInstance(schedulerProvider) as T
    }
}
