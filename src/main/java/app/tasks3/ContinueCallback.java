/*
 * Callback that maps a finished Task to a value, allowing IO and JSON errors.
 */
package app.tasks3;

import java.io.IOException;

import org.json.JSONException;

public interface ContinueCallback {
   Object onContinue(Task task) throws IOException, JSONException;
}
