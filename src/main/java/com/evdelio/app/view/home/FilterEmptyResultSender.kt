package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.utils.FirebaseAnalyticsUtil

/**
 * Holds the active filter values so an empty-result analytics event can be sent later with any
 * Context.
 */
internal class FilterEmptyResultSender(
        private val category: String, private val instructor: String,
        private val duration: String, private val level: String,
        private val type: String, private val music: String) : (Context) -> Unit {
    override fun invoke(c: Context) =
            FirebaseAnalyticsUtil.sendFilterEmptyResult(c, category, instructor,
                    duration, level, type, music)
}
