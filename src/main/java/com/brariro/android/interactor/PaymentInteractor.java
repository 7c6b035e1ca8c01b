package com.brariro.android.interactor;

import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;

import rx.Observable;

/**
 * Payments of every payable: by deposit or season ticket they emit the server's message, by
 * e-payment the PaymentEntity whose url opens the payment gateway.
 */
public interface PaymentInteractor {

    /**
     * The createAndPay calls create the reservation and pay it at once; the pay calls pay one that
     * already exists.
     */
    Observable<MessageEntity> createAndPayReservationByDeposit(ReservationEntity reservationEntity);

    /**
     * The e-payment calls emit before anything is paid, because the user still completes the
     * payment at the gateway url.
     */
    Observable<PaymentEntity> createAndPayReservationByEPayment(ReservationEntity reservationEntity);

    Observable<MessageEntity> createAndPayReservationBySeasonTicket(ReservationEntity reservationEntity);

    /**
     * paymentEntity describes the payment of a reservation that already exists.
     */
    Observable<MessageEntity> payReservationByDeposit(ReservationEntity reservationEntity, PaymentEntity paymentEntity);

    Observable<PaymentEntity> payReservationByEPayment(ReservationEntity reservationEntity, PaymentEntity paymentEntity);

    Observable<MessageEntity> payReservationBySeasonTicket(ReservationEntity reservationEntity, PaymentEntity paymentEntity);

    /**
     * Buys a new membership from its form.
     */
    Observable<MessageEntity> payMembershipByDeposit(MembershipFormEntity membershipFormEntity);

    Observable<PaymentEntity> payMembershipByEPayment(MembershipFormEntity membershipFormEntity);

    /**
     * Pays one payment of the existing membership myMembershipId, not a new membership.
     */
    Observable<MessageEntity> payMembershipPaymentByDeposit(String myMembershipId, MembershipPaymentEntity membershipPaymentEntity);

    Observable<PaymentEntity> payMembershipPaymentByEPayment(String myMembershipId, MembershipPaymentEntity membershipPaymentEntity);

    /**
     * Buys a season ticket from its form.
     */
    Observable<MessageEntity> paySeasonTicketByDeposit(SeasonTicketFormEntity seasonTicketFormEntity);

    Observable<PaymentEntity> paySeasonTicketByEPayment(SeasonTicketFormEntity seasonTicketFormEntity);

    /**
     * Buys a voucher from the form that VoucherInteractor loads.
     */
    Observable<MessageEntity> payVoucherByDeposit(VoucherFormEntity voucherFormEntity);

    Observable<PaymentEntity> payVoucherByEPayment(VoucherFormEntity voucherFormEntity);

    /**
     * Charges the deposit through the payment gateway.
     */
    Observable<PaymentEntity> chargeDeposit(PaymentEntity depositPayment);
}
