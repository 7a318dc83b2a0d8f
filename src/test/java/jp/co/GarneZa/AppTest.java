/*
 * Robolectric tests for the alert dialog's button reporting and for the notification broadcast
 * receiver. The NativeSide shadow stands in for AlertViewAndroid's static onClickCallback, so each
 * button press is recorded as "index,callbackId" in a static field that the helper resets and then
 * checks.
 */
package jp.co.GarneZa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.NativeSide.class)
public class AppTest {
    @Implements(AlertViewAndroid.class)
    public static class NativeSide {
        /**
         * Holds the last reported pair, for example "1,7"; null means no callback arrived.
         */
        static String clicked;

        @Implementation
        protected static void onClickCallback(int buttonIndex, int callbackId) {
            clicked = buttonIndex + "," + callbackId;
        }
    }

    private void click(int buttonCount, int which, String label, String reported) {
        NativeSide.clicked = null;
        // setup() runs onCreate, so Cocos2dxActivity's static context is set before the alert is
        // built.
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        ((AlertViewAndroid) AlertViewAndroid.createInstance()).showAlertView("T", "M", buttonCount, "Yes", "No", 7);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(label, dialog.getButton(which).getText());
        dialog.getButton(which).performClick();
        // Runs any work posted to the main looper so the callback has fired before the assertion.
        shadowOf(dialog.getContext().getMainLooper()).idle();
        assertEquals(reported, NativeSide.clicked);
    }

    @Test
    public void alertReportsPressedButton() {
        // With two buttons, the positive slot carries the second label "No" and reports index 1;
        // with one button it carries "Yes" and reports 0.
        click(2, AlertDialog.BUTTON_POSITIVE, "No", "1,7");
        click(2, AlertDialog.BUTTON_NEGATIVE, "Yes", "0,7");
        click(1, AlertDialog.BUTTON_POSITIVE, "Yes", "0,7");
    }

    @Test
    public void broadcastShowsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("message", "Hi").putExtra("id", 5));
        // Broadcast delivery is queued on the main looper; idling runs the receiver.
        shadowOf(app.getMainLooper()).idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5);
        assertEquals("Hi", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("GarneZa", notification.extras.getString(Notification.EXTRA_TITLE));
        // Throws NameNotFoundException, failing the test, if this permission is not declared.
        app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    }
}
