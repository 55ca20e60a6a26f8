/*
 * Declares an empty interface, usable only as a type tag.
 */
package com.evdelio.core

interface IsHomeFragment {

}
