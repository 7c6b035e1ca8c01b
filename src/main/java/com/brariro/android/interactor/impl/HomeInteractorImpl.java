/*
 * Builds the home dashboard by calling five remote services at once and merging their answers, and
 * logs the user out. Each request is subscribed on the io scheduler, observed on the Android main
 * thread and unwrapped through Response::create before zip combines them. The combiner joins
 * reservations and substitutes into one sorted list, attaches news and deposit, and counts unread
 * notifications.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.repository.api.ClubService;
import com.brariro.android.repository.api.MyAccountService;
import com.brariro.android.repository.api.NotificationService;
import com.brariro.android.repository.api.ReservationsService;
import com.brariro.android.repository.api.SubstituteService;
import com.brariro.android.repository.api.UserApiService;
import com.brariro.android.utils.ReservationUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeInteractorImpl implements HomeInteractor {

    /**
     * Remote services supplied by the constructor; each feeds one part of the dashboard, and the
     * user service is used only for logout.
     */
    private ReservationsService reservationsService;
    private SubstituteService substituteService;
    private ClubService clubService;
    private UserApiService userApiService;
    private MyAccountService myAccountService;
    private NotificationService notificationService;

    public HomeInteractorImpl(ReservationsService reservationsService, SubstituteService substituteService, ClubService clubService,
                              UserApiService userApiService, MyAccountService myAccountService, NotificationService notificationService) {
        this.reservationsService = reservationsService;
        this.substituteService = substituteService;
        this.clubService = clubService;
        this.userApiService = userApiService;
        this.myAccountService = myAccountService;
        this.notificationService = notificationService;
    }

    @Override
    public Observable<DashBoard> getDashBoard() {

        // zip waits until all five sources have emitted and then calls the combiner once; if any
        // request fails, the whole dashboard emits that error and no partial dashboard is built.
        return Observable.zip(
                reservationsService.getMyUnrealizedReservations()
                        .subscribeOn(Schedulers.io())           // request will be on io scheduler
                        .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                        .flatMap(Response::create),
                substituteService.getMyActualSubstitute(Integer.MAX_VALUE, 0)
                        .subscribeOn(Schedulers.io())           // request will be on io scheduler
                        .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                        .flatMap(Response::create),
                clubService.getLatestNews()
                        .subscribeOn(Schedulers.io())           // request will be on io scheduler
                        .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                        .flatMap(Response::create),
                myAccountService.getMyDeposit()
                        .subscribeOn(Schedulers.io())           // request will be on io scheduler
                        .observeOn(AndroidSchedulers.mainThread()) // result will be on main scheduler
                        .flatMap(Response::create),
                notificationService.getAllNotifications(10, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(Response::create),
                (reservations, substitutes, newsStoryList, deposit, notifications) -> {
                    // A raw list lets reservation and substitute items be mixed; sorting after
                    // both are added orders them together rather than each block on its own.
                    List reservationList = new ArrayList<>();
                    reservationList.addAll(reservations);
                    reservationList.addAll(substitutes);
                    ReservationUtils.sort(reservationList);
                    DashBoard dashBoard = new DashBoard();
                    dashBoard.reservationList = reservationList;
                    dashBoard.newsStoryList = newsStoryList;
                    dashBoard.deposit = deposit;

                    // counts the notifications that have not been read yet
                    Integer unreadNotifications = notifications.parallelStream()
                            .reduce(0, (unread, notification) -> unread + (notification.read ? 0 : 1), Integer::sum);

                    // The count starts from identity 0 and Integer::sum merges the partial counts
                    // of the parallel stream; for notifications read, unread, unread it gives 0 +
                    // 0 + 1 + 1 = 2.
                    if (unreadNotifications != null) {
                        dashBoard.unreadPushNotifications = unreadNotifications;
                    }

                    return dashBoard;
                });
    }

    @Override
    public Observable<MessageEntity> logout() {
        // Emits only the message field of the response, without passing it through
        // Response::create.
        return userApiService.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }
}
