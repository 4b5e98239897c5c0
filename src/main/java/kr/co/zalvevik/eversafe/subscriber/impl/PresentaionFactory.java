/*
 * Supplies the PresentationLayer used by the subscriber: each variant shows a long toast and, when
 * asked to exit, calls delay_exit. delay_exit waits about 3.5 seconds off the main thread and then
 * sends a notify request through EversafeHelper.option instead of ending the process itself. exit
 * is a separate static helper that sends the user home and then ends the process at once.
 */
package kr.co.zalvevik.eversafe.subscriber.impl;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.EversafeHelper;
import kr.co.zalvevik.eversafe.EversafeThreat;
import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.subscriber.PresentationLayer;

import org.json.JSONObject;

public class PresentaionFactory {

    /**
     * The finally block makes System.exit(0) run even when starting the home activity throws, and
     * that exception is swallowed.
     */
    public static final void exit(Context context) {
        try{
            // Context.startActivities is only available from API 11, so older devices skip
            // straight to the exit.
            if (Build.VERSION.SDK_INT >= 11) {
                // Send the user to the home screen before the process is killed
                Intent startIntent = new Intent(Intent.ACTION_MAIN);
                startIntent.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivities(new Intent[] {startIntent});
            }
        }catch(Exception e) {

        } finally {
            System.exit(0);
        }
    }

    /**
     * Each call starts a new AsyncTask, so two calls send two notify requests.
     */
    public static final void delay_exit(Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // 3500 ms is roughly how long a LENGTH_LONG toast stays visible, so the
                    // message can be read before the request is sent.
                    Thread.sleep(3500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the sleep and sends method notify, collection
                // osThreat, name killme; any failure is silently ignored.
                try {
                    JSONObject mob_log = new JSONObject();
                    mob_log.put("method","notify");
                    mob_log.put("collection_name","osThreat");
                    mob_log.put("name","killme");
                    EversafeHelper.getInstance().option(mob_log);
                } catch (Exception e){}
            }
        }.execute();
    }

    /**
     * Each call returns a new stateless anonymous instance.
     */
    public PresentationLayer getPresentationLayer() {
        return new PresentationLayer() {
            @Override
            public void show(Context context, ArrayList<EversafeThreat> threats) {
                String desc = null;
                try {
                    if (threats != null && threats.size() > 0) {
                        EversafeThreat risk = threats.get(0);
                        desc = risk.getCode() + "-" + risk.getLocalizedDescription();
                        show(context, desc);
                    }
                } catch (Exception e){}
            }

            @Override
            public void show(Context context, String msg) {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.show();
            }

            @Override
            public void show(Context context, ArrayList<EversafeThreat> threats, boolean isExitApp) {
                // Unlike the two-argument version, this one shows only the description, without
                // the code.
                String desc = null;
                try {
                    if (threats != null && threats.size() > 0) {
                        EversafeThreat risk = threats.get(0);
                        desc = risk.getLocalizedDescription();
                        show(context, desc);
                    }
                } catch (Exception e){}
                // The check sits outside the try, so an exit is scheduled even when the list is
                // null, empty or throws.
                if(isExitApp) {
                    EversafeLog.i("exit ", "EversafeThreat");
                    delay_exit(context);
                }
            }

            @Override
            public void show(Context context, String msg, boolean isExitApp) {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.show();
                EversafeLog.i("show ", msg);
                if(isExitApp) {
                    EversafeLog.i("exit ", msg);
                    delay_exit(context);
                }
            }
        };
    }
}
