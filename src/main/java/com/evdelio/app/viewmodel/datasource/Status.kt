/*
 * Lists the phases of a network load that NetworkState reports.
 */
package com.evdelio.app.viewmodel.datasource

enum class Status {
    RUNNING,
    SUCCESS,
    SUCCESS_EMPTY,
    FAILED
}
