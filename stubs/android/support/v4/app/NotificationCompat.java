/*
 * Each member forwards to android.app.Notification.Builder or a platform style and returns this
 * for chaining.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the support library's NotificationCompat, which the registries here do not serve.
 * Each member hands on to android.app.Notification.Builder and its styles.
 */
public class NotificationCompat {

    public abstract static class Style {
        abstract Notification.Style getPlatformStyle();
    }

    public static class BigTextStyle extends Style {
        private final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public BigTextStyle bigText(CharSequence text) {
            style.bigText(text);
            return this;
        }

        @Override
        Notification.Style getPlatformStyle() {
            return style;
        }
    }

    public static class BigPictureStyle extends Style {
        private final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public BigPictureStyle bigPicture(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence text) {
            style.setSummaryText(text);
            return this;
        }

        @Override
        Notification.Style getPlatformStyle() {
            return style;
        }
    }

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /**
         * A null style throws NullPointerException here, unlike the support library, which accepts
         * null.
         */
        public Builder setStyle(Style style) {
            builder.setStyle(style.getPlatformStyle());
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(icon, title, intent);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
