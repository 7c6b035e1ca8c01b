/*
 * Forwards each payment request to PaymentService through the same RxJava chain. The chain is
 * subscribed on the io scheduler, observed on the Android main thread, then reduced to a result in
 * flatMap, which therefore runs on the main thread. A reservation can be created and paid in one
 * request, or an existing one can be paid by its id. Memberships, payments on an existing
 * membership, season tickets, vouchers and deposit charges have their own calls. The class holds
 * no state beyond the service, so the calls need no order among themselves.
 */
package com.brariro.android.interactor.impl;

import com.brariro.android.api.response.Response;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.repository.api.PaymentService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Payment calls, each run on the io scheduler and delivered on the Android main thread. Deposit and
 * season-ticket payments emit the server's message; e-payments emit the first PaymentEntity of the
 * answer, whose url opens the payment gateway.
 */
public class PaymentInteractorImpl implements PaymentInteractor {

    /**
     * This is the only state. It is assigned only in the constructor and is used by every call.
     */
    private PaymentService paymentService;

    public PaymentInteractorImpl(PaymentService paymentService) {
        this.paymentService = paymentService;
    }

    /**
     * Sends the whole reservation so that it is created and paid in one request. Only the reply's
     * message reaches the subscriber.
     */
    @Override
    public Observable<MessageEntity> createAndPayReservationByDeposit(ReservationEntity reservationEntity) {
        return paymentService.createAndPayReservationByDeposit(reservationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * The request is the same as in the deposit variant, but the reply is a list and its first
     * PaymentEntity is emitted. An empty list makes get(0) throw, which surfaces as onError.
     */
    @Override
    public Observable<PaymentEntity> createAndPayReservationByEPayment(ReservationEntity reservationEntity) {
        return paymentService.createAndPayReservationByEPayment(reservationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Creates and pays the reservation against a season ticket. As with the deposit call, the
     * subscriber gets the message, not a payment entity.
     */
    @Override
    public Observable<MessageEntity> createAndPayReservationBySeasonTicket(ReservationEntity reservationEntity) {
        return paymentService.createAndPayReservationBySeasonTicket(reservationEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Pays an existing reservation. Only reservationEntity.id goes into the request, and
     * paymentEntity carries the payment data, so no other reservation field is sent.
     */
    @Override
    public Observable<MessageEntity> payReservationByDeposit(ReservationEntity reservationEntity, PaymentEntity paymentEntity) {
        return paymentService.payReservationByDeposit(reservationEntity.id, paymentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Sends the same id and payment as the deposit variant. The first PaymentEntity of the reply
     * list is emitted on the main thread, and an empty list fails with onError.
     */
    @Override
    public Observable<PaymentEntity> payReservationByEPayment(ReservationEntity reservationEntity, PaymentEntity paymentEntity) {
        return paymentService.payReservationByEPayment(reservationEntity.id, paymentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Pays an existing reservation, keyed by its id, from a season ticket and emits the message.
     */
    @Override
    public Observable<MessageEntity> payReservationBySeasonTicket(ReservationEntity reservationEntity, PaymentEntity paymentEntity) {
        return paymentService.payReservationBySeasonTicket(reservationEntity.id, paymentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * The membership form is sent as it is, and the subscriber receives the server message.
     */
    @Override
    public Observable<MessageEntity> payMembershipByDeposit(MembershipFormEntity membershipFormEntity) {
        return paymentService.payMembershipByDeposit(membershipFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Emits the first PaymentEntity of the reply for the membership form. An empty reply list has
     * the same effect as in the other e-payment calls.
     */
    @Override
    public Observable<PaymentEntity> payMembershipByEPayment(MembershipFormEntity membershipFormEntity) {
        return paymentService.payMembershipByEPayment(membershipFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Pays on an existing membership named by myMembershipId, with membershipPaymentEntity as the
     * payment data, and emits the message.
     */
    @Override
    public Observable<MessageEntity> payMembershipPaymentByDeposit(String myMembershipId, MembershipPaymentEntity membershipPaymentEntity) {
        return paymentService.payMembershipPaymentByDeposit(myMembershipId, membershipPaymentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * E-payment counterpart of the call above. It emits the first PaymentEntity of the reply list.
     */
    @Override
    public Observable<PaymentEntity> payMembershipPaymentByEPayment(String myMembershipId, MembershipPaymentEntity membershipPaymentEntity) {
        return paymentService.payMembershipPaymentByEPayment(myMembershipId, membershipPaymentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Pays the season ticket form from the deposit and emits the message.
     */
    @Override
    public Observable<MessageEntity> paySeasonTicketByDeposit(SeasonTicketFormEntity seasonTicketFormEntity) {
        return paymentService.paySeasonTicketByDeposit(seasonTicketFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Emits the first PaymentEntity returned for the season ticket form.
     */
    @Override
    public Observable<PaymentEntity> paySeasonTicketByEPayment(SeasonTicketFormEntity seasonTicketFormEntity) {
        return paymentService.paySeasonTicketByEPayment(seasonTicketFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * Pays the voucher form from the deposit and emits the message.
     */
    @Override
    public Observable<MessageEntity> payVoucherByDeposit(VoucherFormEntity voucherFormEntity) {
        return paymentService.payVoucherByDeposit(voucherFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(response.message));
    }

    /**
     * Emits the first PaymentEntity returned for the voucher form.
     */
    @Override
    public Observable<PaymentEntity> payVoucherByEPayment(VoucherFormEntity voucherFormEntity) {
        return paymentService.payVoucherByEPayment(voucherFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }

    /**
     * This deposit call differs from the others: it emits a PaymentEntity, the first one in the
     * reply list, rather than a message. The passed entity is sent unchanged.
     */
    @Override
    public Observable<PaymentEntity> chargeDeposit(PaymentEntity depositPayment) {
        return paymentService.chargeDeposit(depositPayment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Response::create)
                .flatMap(list -> Observable.just(list.get(0)));
    }
}
