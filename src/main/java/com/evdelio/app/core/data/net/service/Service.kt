package com.evdelio.app.core.data.net.service

/**
 * Declares no members, so implementing it imposes no obligation on a class.
 */
interface Service
// This is an interface class to be inherited by other Service classes, this is not an API Service
