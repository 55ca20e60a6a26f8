/*
 * Adds no members; settings views take everything from ViewWithBasicToolbar.
 */
package com.evdelio.app.view.settings

import com.evdelio.core.ViewWithBasicToolbar

interface Settings : ViewWithBasicToolbar
