/*
 * Posts a local notification for each received broadcast, titled with the app label and showing
 * the intent's "message" text on the "local" channel.
 */
package jp.co.GarneZa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * ローカル通知レシーバ
 */
public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel must exist before notifying on "local"; creating it again on later
        // broadcasts is allowed.
        manager.createNotificationChannel(new NotificationChannel("local", label, NotificationManager.IMPORTANCE_DEFAULT));
        // The "id" extra picks the slot: a repeated id replaces the earlier notification, a
        // missing one becomes 0.
        manager.notify(intent.getIntExtra("id", 0), new Notification.Builder(context, "local")
                .setContentTitle(label)
                .setContentText(intent.getStringExtra("message"))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build());
   	}

}
