/*
 * Runs block on a new LinkedHashMap copy of the preferences, so entries added or removed never
 * touch data's map.
 */
package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

internal suspend fun editPreferences(
    data: PreferencesState,
    block: suspend (PreferencesState) -> Unit
): PreferencesState {
    val preferencesMap = Collections.unmodifiableMap(data.preferences)
    val editCopy = PreferencesState(LinkedHashMap(preferencesMap), false)
    block(editCopy)
    return editCopy
}
