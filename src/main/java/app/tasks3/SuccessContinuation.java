/*
 * Maps a successful result to a follow-on Task, allowing interruption, execution and JSON errors.
 */
package app.tasks3;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SuccessContinuation {
   Task onSuccessTask(Object result) throws InterruptedException, ExecutionException, JSONException;
}
