package events;

/**
 * Marker of the screen that hosts the language list (LanguageActivity); none of its members is called.
 */
public interface LanguageListener {
}
