/*
 * Wraps a platform Notification posted for a script runtime under one id fixed at construction, so
 * show, update and cancel all act on the same system notification. show ensures the script channel
 * exists on Android O and later before posting, update replaces the stored Notification and
 * reposts only on request, and cancel removes what was posted under that id.
 */
package com.privatra.autotools.core.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.privatra.autotools.R;
import com.privatra.autotools.core.eventloop.EventEmitter;
import com.privatra.autotools.runtime.ScriptRuntime;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 脚本发出的通知
 *
 * 充分保留 [android.app.Notification] 的原始功能
 *
 * 默认使用固定 id (1024~2047)
 */
public final class ScriptNotification extends EventEmitter {


    /**
     * 固定 id
     */
    public final int mId;

    public final Context mContext;

    public final NotificationManager mNotificationManager;

    public Notification notification;

    public final static String CHANEL_ID = "com.privatra.autotools.notification.script";

    /**
     * Shared by every instance; each construction takes the next counter value, so ids cycle
     * through the range.
     */
    public final static AtomicInteger id = new AtomicInteger();

    public final static Companion Companion = new Companion();


    public static final class Companion {

        /**
         * 生成 id, 且 id 生成在 [1024, 2047] 范围
         */
        public final int generateId() {
            // The remainder maps the counter into 0..1023 and the offset lifts it into 1024..2047,
            // e.g. counter 1030 gives 6 + 1024 = 1030; after 1024 instances the ids repeat.
            return (ScriptNotification.id.getAndIncrement() % 1024) + 1024;
        }

        /**
         * 构造者, 使用脚本通知渠道并设置小图标
         */
        public final NotificationCompat.Builder buildNotification(Context context) {
            // Uses CHANEL_ID, the same channel that show() creates, so built notifications land in
            // the script channel.
            return new NotificationCompat.Builder(context, CHANEL_ID)
                    .setSmallIcon(R.mipmap.app_icon_blue);
        }
    }

    public ScriptNotification(Context context, Notification notification, ScriptRuntime runtime) {
        super(runtime.bridges);
        this.mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Drawn once here and reused by show, update and cancel.
        this.mId = Companion.generateId();
        this.notification = notification;
    }


    private void createNotificationChannel() {
        // Creating an existing channel again does not duplicate it, so this can run on every show.
        NotificationChannel channel = new NotificationChannel(CHANEL_ID, "脚本发出的通知", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("脚本发出的通知");
        channel.enableLights(false);
        mNotificationManager.createNotificationChannel(channel);
    }

    /**
     * 显示通知
     */
    public final void show() {
        // Channels exist only from Android O; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        mNotificationManager.notify(mId, notification);
    }

    /**
     * 更新通知内容
     * @param n 需要更新的信息
     * @param updateImmediately 是否立即更新, true 则立即更新, 否则只更新内容而不重新发送
     */
    public final void update(Notification n, boolean updateImmediately) {
        // Without updateImmediately the new Notification is only stored and appears on the next
        // show.
        this.notification = n;
        if (updateImmediately) {
            show();
        }
    }

    /**
     * 取消通知
     */
    public final void cancel() {
        mNotificationManager.cancel(mId);
    }

    /**
     * 获取 [Notification] 对象
     * @return [Notification]
     */
    public final Notification getNotification() {
        return notification;
    }
}
