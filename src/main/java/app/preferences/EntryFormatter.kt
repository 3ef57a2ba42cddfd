/*
 * Formats one preference entry as an indented "name = value" line.
 */
package app.preferences

fun EntryFormatter(entry: MutableMap.MutableEntry<PreferenceKey<*>, Any>): CharSequence =
    "  ${entry.key.name} = ${entry.value}"
