/*
 * IntentService whose worker thread is named QuameRixIntentService; onHandleIntent ignores every
 * intent it gets.
 */
package jp.quamerix;

import android.app.IntentService;
import android.content.Intent;

public class QuameRixIntentService extends IntentService {

    public QuameRixIntentService() {
        super("QuameRixIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

}
