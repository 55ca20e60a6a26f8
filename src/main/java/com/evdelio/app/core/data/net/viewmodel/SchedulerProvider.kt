/*
 * Abstracts the three schedulers that view models receive, so an implementation other than
 * AppSchedulerProvider can be supplied.
 */
package com.evdelio.app.core.data.net.viewmodel

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
