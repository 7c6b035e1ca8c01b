/*
 * Retrofit declaration of the user-account endpoints: registration, activation, logout,
 * deactivation, password reset, and reading or editing the logged-in profile. Every method returns
 * an RxJava Observable of a ResponseEntity; most wrap a MessageEntity, while the profile and
 * reset-form calls return user data.
 */
package com.brariro.android.repository.api;

import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApiService
{
    @POST("/api/1.0/users")
    Observable<ResponseEntity<MessageEntity>> createUser(@Body NewUserEntity body);

    /**
     * Multipart overload of createUser on the 1.1 path: user data and a file travel as separate
     * parts that the caller builds as MultipartBody.Part, which is why the annotations give no
     * part names.
     */
    @Multipart
    @POST("/api/1.1/users")
    Observable<ResponseEntity<MessageEntity>> createUser(@Part MultipartBody.Part userData, @Part MultipartBody.Part file);

    /**
     * Retrofit substitutes the token into the URL path and URL-encodes it.
     */
    @POST("/api/1.0/users/activation/{activationToken}")
    Observable<ResponseEntity<MessageEntity>> activateAccount(@Path("activationToken") String activationToken);

    @GET("/api/1.0/users/logout")
    Observable<ResponseEntity<MessageEntity>> logout();

    @GET("/api/1.0/users/deactivateUser")
    Observable<ResponseEntity<MessageEntity>> deactivateUser();

    /**
     * The email travels as a query parameter rather than in the request body.
     */
    @POST("api/1.0/users/resetPassword/sendEmail")
    Observable<ResponseEntity<MessageEntity>> sendResetPasswordEmail(@Query("email") String email);

    /**
     * Fetches the reset form by token; the filled UpdateUserEntity is then sent to resetPassword
     * with the login in the path.
     */
    @GET("api/1.0/users/resetPassword/{resetPasswordToken}")
    Observable<ResponseEntity<UpdateUserEntity>> getResetPasswordForm(@Path("resetPasswordToken") String resetPasswordToken);

    @POST("api/1.0/users/resetPassword/{login}")
    Observable<ResponseEntity<MessageEntity>> resetPassword(@Path("login") String login, @Body UpdateUserEntity data);

    /**
     * The caller's value becomes the Cache-Control request header; Retrofit omits the header when
     * the value is null.
     */
    @GET("/api/1.0/users/logged-user")
    Observable<ResponseEntity<UserEntity>> getLoggedUser(@Header("Cache-Control") String cacheControl);

    @PUT("/api/1.0/users/me")
    Observable<ResponseEntity<UserEntity>> updateMyProfile(@Body UpdateUserEntity updateUser);

    /**
     * Sends only the file part; the caller sets its part name and content type.
     */
    @Multipart
    @POST("/api/1.0/users/me/profilePhoto")
    Observable<ResponseEntity<MessageEntity>> updateProfilePhoto(@Part MultipartBody.Part file);
}
