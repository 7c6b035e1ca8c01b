package com.brariro.android.repository.api;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.DepositHistoryEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.entity.myAccount.VoucherEntity;
import com.brariro.android.entity.response.ResponseEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Read-only Retrofit API for the member's account: deposit and its history, memberships, season
 * tickets and vouchers, and whether any membership or season ticket is for sale.
 */
public interface MyAccountService
{
    /**
     * The list holds the member's deposit, or nothing when the member has none.
     */
    @GET("/api/1.0/my-account/deposit")
    Observable<ResponseEntity<DepositEntity>> getMyDeposit();

    /**
     * Paged: limit is the page size, offset the number of history items to skip.
     */
    @GET("/api/1.0/my-account/deposit/history")
    Observable<ResponseEntity<DepositHistoryEntity>> getMyDepositHistory(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Unlike the deposit history, the membership and season ticket lists are not paged.
     */
    @GET("/api/1.0/my-account/memberships")
    Observable<ResponseEntity<MyMembershipEntity>> getMyMemberships();

    @GET("/api/1.0/my-account/memberships/history")
    Observable<ResponseEntity<MyMembershipEntity>> getMyMembershipHistory();

    /**
     * Answers whether any membership can be bought, not the list of memberships.
     */
    @GET("/api/1.0/my-account/memberships/any-to-buy")
    Observable<ResponseEntity<BenefitEnabledEntity>> getIsAnyMembershipsToBuy();

    /**
     * Season tickets come grouped by type as SeasonTicketTypeEntity.
     */
    @GET("/api/1.0/my-account/season-tickets")
    Observable<ResponseEntity<SeasonTicketTypeEntity>> getMySeasonTickets();

    @GET("/api/1.0/my-account/season-tickets/history")
    Observable<ResponseEntity<SeasonTicketTypeEntity>> getMySeasonTicketHistory();

    /**
     * Answers whether any season ticket can be bought, not the list of season tickets.
     */
    @GET("/api/1.0/my-account/season-tickets/any-to-buy")
    Observable<ResponseEntity<BenefitEnabledEntity>> getIsAnySeasonTicketsToBuy();

    /**
     * Retrofit URL-encodes seasonTicketId into the path segment.
     */
    @GET("/api/1.0/my-account/season-tickets/{seasonTicketId}")
    Observable<ResponseEntity<SeasonTicketDetailEntity>> getSeasonTicketDetail(@Path("seasonTicketId") String seasonTicketId);

    /**
     * Vouchers come in two separate lists: valid ones, and invalid or used ones.
     */
    @GET("/api/1.0/my-account/vouchers/valid")
    Observable<ResponseEntity<VoucherEntity>> getMyValidVouchers();

    @GET("/api/1.0/my-account/vouchers/invalid-or-used")
    Observable<ResponseEntity<VoucherEntity>> getMyInvalidOrUsedVouchers();
}
