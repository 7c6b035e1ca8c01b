/*
 * Contract the home screen implements for its presenter: navigation to each section and purchase
 * flow, detail screens for a reservation, substitute or news story, and setters for the user name,
 * the dashboard data and the visibility of the add-membership and add-season-ticket buttons.
 */
package com.brariro.android.view;

import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.view.base.BaseView;

public interface HomeView extends BaseView {
    void showMyQR();
    void showNotifications();
    void showMembersSection();
    void showPriceList();
    void showActivities();
    void showMyProfile();
    void showContactInformation();
    void showReservationDetail(MyReservationEntity r);
    void showSubstituteDetail(SubstituteEntity suEntity);
    void showNewsStory(NewStoryEntity n);
    void setUserName(String userName);

    void setDashBoard(DashBoard dashBoard);

    void showBuyDeposit();

    void showBuyVoucher();

    void showBuySeasonTicket();

    void showBuyMembership();

    void showAddMembershipButton(boolean visible);

    void showAddSeasonTicketButton(boolean visible);

    void showMyAccount();

    void showMyReservations();

    void showFAQ();

    void showHelp();

    void showTermsAndConditions();

    void showGDPR();

    /**
     * The view supplies the text shown when a reservation has been canceled.
     */
    String getCanceledReservationError();
}
