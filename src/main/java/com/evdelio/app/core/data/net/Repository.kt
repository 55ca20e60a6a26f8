/*
 * Base class exposing a Service-typed dependency to subclasses as protected.
 */
package com.evdelio.app.core.data.net

import com.evdelio.app.core.data.net.service.Service

abstract class Repository<T : Service>(
    protected val service: T
)
