package app.preferences

internal suspend fun updateEdit(
    data: PreferencesState,
    block: suspend (PreferencesState) -> PreferencesState
): PreferencesState {
    // block may return data itself or a new state; either way, the returned one is what gets
    // frozen.
    val transformed = block(data)
    // Mark the result as frozen before handing it back
    transformed.frozen.set(true)
    return transformed
}
