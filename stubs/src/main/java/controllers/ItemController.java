// Stand-in for an unidentified library class whose selection lambda app.adapters.ActionTask runs: a controller
// holding a selection handler that ActionTask.invoke() calls as handler.select(entry, index, false).
package controllers;

import models.Entry;

public class ItemController {
    public Handler handler;

    public interface Handler {
        void select(Entry entry, int index, boolean flag);
    }
}
