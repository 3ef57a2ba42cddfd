// Stand-in for the unidentified library payload type that app.adapters.ActionTask.invoke() hands to
// controllers.ItemController's handler.
package models;

public class Entry {
}
