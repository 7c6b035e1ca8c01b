package com.brariro.android.repository.api;

import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit API for paying reservations, memberships and their repayments, season tickets and
 * vouchers, and for charging the deposit. A payment by deposit or season ticket is settled at once
 * and answers with a message; an e-payment answers with a PaymentEntity whose url opens the
 * payment gateway.
 */
public interface PaymentService
{
    /**
     * Creates the reservation and pays it in one request.
     */
    @POST("/api/1.0/payments/reservations/deposit")
    Observable<ResponseEntity<MessageEntity>> createAndPayReservationByDeposit(@Body ReservationEntity reservation);

    /**
     * Unlike the deposit call, this answers with a PaymentEntity, and its url must be opened to
     * pay.
     */
    @POST("/api/1.0/payments/reservations/epayment")
    Observable<ResponseEntity<PaymentEntity>> createAndPayReservationByEPayment(@Body ReservationEntity reservation);

    @POST("/api/1.0/payments/reservations/season-ticket")
    Observable<ResponseEntity<MessageEntity>> createAndPayReservationBySeasonTicket(@Body ReservationEntity reservation);

    /**
     * Pays a reservation that already exists and is unpaid.
     */
    @POST("/api/1.0/payments/reservations/{reservationId}/deposit")
    Observable<ResponseEntity<MessageEntity>> payReservationByDeposit(@Path("reservationId") String reservationId, @Body PaymentEntity payment);

    /**
     * The reservation id goes in the path and the payment details in the body.
     */
    @POST("/api/1.0/payments/reservations/{reservationId}/epayment")
    Observable<ResponseEntity<PaymentEntity>> payReservationByEPayment(@Path("reservationId") String reservationId, @Body PaymentEntity payment);

    @POST("/api/1.0/payments/reservations/{reservationId}/season-ticket")
    Observable<ResponseEntity<MessageEntity>> payReservationBySeasonTicket(@Path("reservationId") String reservationId, @Body PaymentEntity payment);

    /**
     * A new membership is paid from its form; only repayments of an existing membership use an id
     * in the path.
     */
    @POST("/api/1.0/payments/memberships/deposit")
    Observable<ResponseEntity<MessageEntity>> payMembershipByDeposit(@Body MembershipFormEntity membershipForm);

    @POST("/api/1.0/payments/memberships/epayment")
    Observable<ResponseEntity<PaymentEntity>> payMembershipByEPayment(@Body MembershipFormEntity membershipForm);

    /**
     * Pays one repayment of a membership the member already has.
     */
    @POST("/api/1.0/payments/memberships/{membershipId}/repayments/deposit")
    Observable<ResponseEntity<MessageEntity>> payMembershipPaymentByDeposit(@Path("membershipId") String membershipId, @Body MembershipPaymentEntity membershipPayment);

    /**
     * membershipId selects the membership, and the body holds the one repayment being paid.
     */
    @POST("/api/1.0/payments/memberships/{membershipId}/repayments/epayment")
    Observable<ResponseEntity<PaymentEntity>> payMembershipPaymentByEPayment(@Path("membershipId") String membershipId, @Body MembershipPaymentEntity membershipPayment);

    @POST("/api/1.0/payments/season-tickets/deposit")
    Observable<ResponseEntity<MessageEntity>> paySeasonTicketByDeposit(@Body SeasonTicketFormEntity seasonTicketForm);

    @POST("/api/1.0/payments/season-tickets/epayment")
    Observable<ResponseEntity<PaymentEntity>> paySeasonTicketByEPayment(@Body SeasonTicketFormEntity seasonTicketForm);

    /**
     * Vouchers and season tickets can be paid only by deposit or e-payment; there is no
     * season-ticket variant.
     */
    @POST("/api/1.0/payments/vouchers/deposit")
    Observable<ResponseEntity<MessageEntity>> payVoucherByDeposit(@Body VoucherFormEntity voucherForm);

    @POST("/api/1.0/payments/vouchers/epayment")
    Observable<ResponseEntity<PaymentEntity>> payVoucherByEPayment(@Body VoucherFormEntity voucherForm);

    /**
     * Charges the deposit with the amount of the payment, always through the payment gateway.
     */
    @POST("/api/1.0/payments/deposit/charge")
    Observable<ResponseEntity<PaymentEntity>> chargeDeposit(@Body PaymentEntity depositPayment);
}
