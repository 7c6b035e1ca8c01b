package com.brariro.android.repository.api;

import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API for the member's notifications and for the push key of this device, under which
 * the server sends push messages.
 */
public interface NotificationService
{
    /**
     * Paged: limit is the page size, offset the number of notifications to skip.
     */
    @GET("/api/1.0/notifications")
    Observable<ResponseEntity<NotificationEntity>> getAllNotifications(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * A single notification is addressed by its multicastId.
     */
    @GET("/api/1.0/notifications/{multicastId}")
    Observable<ResponseEntity<NotificationEntity>> getNotificationDetail(@Path("multicastId") String multicastId);

    /**
     * Saves the read and removed flags of the notification in the body.
     */
    @PUT("/api/1.0/notifications")
    Observable<ResponseEntity<MessageEntity>> updateNotification(@Body NotificationEntity notification);

    /**
     * The key travels in the path, URL-encoded by Retrofit. The same key must be sent to
     * unregister it.
     */
    @POST("/api/1.0/notifications/push-keys/{pushNotificationKey}")
    Observable<ResponseEntity<MessageEntity>> registerPushNotificationKey(@Path("pushNotificationKey") String pushNotificationKey);

    /**
     * The answer's body is not read.
     */
    @DELETE("/api/1.0/notifications/push-keys/{pushNotificationKey}")
    Observable<Void> unregisterPushNotificationKey(@Path("pushNotificationKey") String pushNotificationKey);
}
