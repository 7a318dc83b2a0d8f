package jp.co.GarneZa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * ローカル通知レシーバ
 */
public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
   	}

}
