/*
 * Describes a load's state: three shared constants cover running and finished loads, and error()
 * builds a failed state with an optional message.
 */
package com.evdelio.app.viewmodel.datasource

data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        val LOADED_EMPTY = NetworkState(Status.SUCCESS_EMPTY)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
