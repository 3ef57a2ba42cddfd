// Stand-in for GMS Tasks' completion listeners, one class for several kinds: kind 2 counts its latch down.
package y2;

import java.util.concurrent.CountDownLatch;

import app.tasks3.OnCompleteListener;
import app.tasks3.Task;

public final class CompletionListener implements OnCompleteListener {
    public final int kind;
    public final Object owner;

    public CompletionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 2:
                ((CountDownLatch) owner).countDown();
                break;
            default:
                break;
        }
    }
}
