/*
 * Combines HTTP, connectivity and retry handling into one handler type.
 */
package com.evdelio.error

interface Resolution : RxHttpResolution, NetworkConnectivityResolution, RetryResolution
