/*
 * Shows a modal Android alert dialog over the Cocos2d-x activity and reports which button was
 * pressed to native code. The caller passes an id, and that id comes back with the button index.
 */
package jp.co.GarneZa;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AlertViewAndroid {
    /**
     * This field is static, so each new instance overwrites the activity shared by all instances.
     * showAlertView needs a prior constructor call.
     */
    private static Cocos2dxActivity cocos2dxActivity;
    
    public AlertViewAndroid() {
        cocos2dxActivity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
    }
    
    public static Object createInstance() {
        return new AlertViewAndroid();
    }
    
    public void showAlertView(
            final String title,
            final String message,
            final int buttonCount,
            final String positiveTitle,
            final String negativeTitle,
            final int id) {
        // Android views must be built on the UI thread, so this only posts the work and returns
        // before the dialog appears.
        cocos2dxActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(cocos2dxActivity);
                builder.setTitle(title);
                builder.setMessage(message);
                // In both branches the button labelled positiveTitle reports 0 and the one
                // labelled negativeTitle reports 1.
                if (buttonCount > 1) {
                    builder.setPositiveButton(negativeTitle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(1, id);
                        }
                    });
                    builder.setNegativeButton(positiveTitle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(0, id);
                        }
                    });
                } else {
                    builder.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(0, id);
                        }
                    });
                }
                // These flags block dismissal by the back key or an outside touch, so only a
                // button press closes the dialog.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
    
    /**
     * Implemented natively and called with the pressed button's index and the caller's id.
     */
    public static native void onClickCallback(int buttonIndex, int callbackId);
}
