/*
 * Runs posted jobs in order on a worker thread that is started on demand and stopped once it
 * drains. After each job a cleanup job is queued; when it runs with no other job pending it quits
 * the thread and clears both fields, so the next post starts a fresh thread.
 */
package jp.quamerix.internal.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public class QuameRixQueue {

  private Handler handler;
  private HandlerThread thread;

  public synchronized void post(Runnable runnable, final boolean loggingEnabled) {
    if (thread == null || handler == null) {
      thread = new HandlerThread("CC-PUSH-API-WORKER");
      thread.start();
      handler = new Handler(thread.getLooper());
    }

    handler.post(runnable);

    handler.post(new Runnable() {
      @Override
      public void run() {
        synchronized (QuameRixQueue.this) {
          if (handler == null) {
            return;
          }

          // Handler.post queues messages with what 0, so this checks for any job still waiting;
          // post and this check both lock the queue, so they cannot interleave.
          if (!handler.hasMessages(0)) {
            if (loggingEnabled) {
              Log.d(QuameRixQueue.class.getSimpleName(), "CC-PUSH: has no message. close.");
            }
            thread.quit();
            thread = null;
            handler = null;
          }
        }
      }
    });
  }
}
