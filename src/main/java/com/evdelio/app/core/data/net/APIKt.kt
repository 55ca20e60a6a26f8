package com.evdelio.app.core.data.net

/**
 * Ends with "/" as Retrofit requires, so relative endpoint paths append to it.
 */
internal const val API_BASE = "https://preprod.dev.api-host.example/preprod/v3/"
