// Stand-in for the unidentified library class (R8 name) whose lambda R8 merged into app.adapters.ActionTask:
// a controller holding a selection handler that ActionTask.invoke() calls as handler.select(entry, index, false).
package controllers;

import models.Entry;

public class ItemController {
    public Handler handler;

    public interface Handler {
        void select(Entry entry, int index, boolean flag);
    }
}
