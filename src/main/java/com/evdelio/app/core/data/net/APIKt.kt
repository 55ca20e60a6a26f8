package com.evdelio.app.core.data.net

/**
 * Ends with "/" as Retrofit requires, so relative endpoint paths append to it. A setting: the system
 * property evdelio.api.base points a run at another backend, such as the stand-in on this machine.
 */
internal val API_BASE: String
    get() = System.getProperty("evdelio.api.base", "https://preprod.dev.api-host.example/preprod/v3/")
