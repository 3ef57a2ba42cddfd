package app.ui.listeners;

/** Marks the activity that hosts the app's tab fragments (MainActivity). */
public interface ActivityListener {
}
