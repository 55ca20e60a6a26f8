/*
 * Gives a screen a Resolution that error handling can dispatch to.
 */
package com.evdelio.error

interface ResolvedScreenContract {
    val resolution: Resolution
}
