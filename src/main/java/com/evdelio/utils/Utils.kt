package com.evdelio.utils

/** The app's general helpers (com.evdelio.app.util.Utils) under the name the base activity uses. */
typealias Utils = com.evdelio.app.util.Utils
