/*
 * Declares no members, so implementing it only marks a type.
 */
package com.evdelio.core

interface ViewWithBasicToolbar
