/*
 * Receives push messages and shows each one that carries data as a system notification. Tapping it
 * opens MainActivity when the app's package is on top and a header token exists, or SplashActivity
 * otherwise. onMessageReceived stores the service and the chosen Intent in static fields, and
 * buildNotification then reads them, so the two must run in that order. Title and body arrive
 * URL-encoded in the data map and are decoded before display, and new push tokens are written to
 * shared preferences.
 */
package com.torvilia.baazar2;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * onMessageReceived sets this, and buildNotification wraps it in a PendingIntent.
     */
    private static Intent intent;
    private static Context context;
    private PendingIntent notifyPendingIntent;
    /**
     * When false, buildNotification returns without posting anything.
     */
    private boolean showNotify= true;
    /**
     * Seeded from the clock cast to int, so the start value may be negative; incrementAndGet wraps
     * on overflow, and the atomic keeps ids distinct across threads.
     */
    private static final AtomicInteger notificationId = new AtomicInteger((int) System.currentTimeMillis());

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);
        context =this;

        // A message with an empty data map posts nothing, whatever other content it carries.
        if (message.getData() != null) {
            if(message.getData().size()>0) {
                // Both targets need FLAG_ACTIVITY_NEW_TASK because they are launched from a
                // service rather than from an activity.
                if(isForeground("com.torvilia.baazar") && ThisApplication.headerToken!=null) {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else {
                    intent = new Intent(this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A missing title or body key passes null, and the decoding step below turns that
                // into a null title or text.
                buildNotification(message.getData().get("title"),message.getData().get("body"));
            }
        }
    }

    private void buildNotification(String titleRaw, String messageRaw) {
        if(showNotify) {

            String title = null;
            String message = null;
            try {
                // URLDecoder turns + into a space and %xx into bytes, so Hello+World%21 becomes
                // Hello World!. A null or malformed input throws, is caught here and leaves the
                // value null.
                title = URLDecoder.decode(titleRaw, "UTF-8");
            }catch (Exception ex){

            }
            try {
                message = URLDecoder.decode(messageRaw, "UTF-8");
            }catch (Exception ex){

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "notify_001";
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target
                // activity and updates it, instead of creating a new one for each message.
                notifyPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(message);
                bigText.setBigContentTitle(title);
                bigText.setSummaryText("");
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                mBuilder.setContentIntent(notifyPendingIntent);
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                mBuilder.setContentTitle(title);
                mBuilder.setContentText(message);

                mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

                mBuilder.setSound(defaultSoundUri);
                mBuilder.setStyle(bigText);
                mBuilder.setAutoCancel(true);

                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Creating a channel whose id already exists keeps its current settings, so this
                // call can run on every message; the builder's channel id is switched to this
                // channel just below.
                NotificationChannel notificationChannel = new NotificationChannel("VisionFlixChannel", "VisionFlix channel", NotificationManager.IMPORTANCE_DEFAULT);
                mNotificationManager.createNotificationChannel(notificationChannel);


                mBuilder.setChannelId("VisionFlixChannel");
                // Each notification takes the next id, so a new one is added instead of replacing
                // an earlier one.
                mNotificationManager.notify(notificationId.incrementAndGet(), mBuilder.build());

            } else {

                notifyPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Channels do not exist below Android O, so the empty channel id plays no part
                // here.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(notifyPendingIntent)
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                notificationManager.notify(notificationId.incrementAndGet(), mBuilder.build());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Each new token overwrites fcm_token and sets fcm_token_saved back to false.
        SharedPreferencesUtil.getInstance(getApplicationContext()).saveString("fcm_token",s);
        SharedPreferencesUtil.getInstance(getApplicationContext()).saveBoolean("fcm_token_saved",false);
    }


    /**
     * Reads only the first running task. With no task, the app is not in the foreground.
     */
    public boolean isForeground(String myPackage) {
        ActivityManager manager = (ActivityManager) getSystemService( ACTIVITY_SERVICE );
        List< ActivityManager.RunningTaskInfo > runningTaskInfo = manager.getRunningTasks(1);
        if (runningTaskInfo.isEmpty())
            return false;
        ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
        // Only the package name is compared, so any activity of myPackage on top gives true.
        return componentInfo.getPackageName().equals(myPackage);
    }


}
