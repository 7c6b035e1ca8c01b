/*
 * Dagger module that binds the objects an activity needs: the Activity it is built with, that same
 * object again as a Context, a Navigator around it, list and pager adapters, and one presenter
 * implementation for each presenter interface. The component supplies the interactors, TimeService
 * and UserService that the presenter methods take as parameters. Each presenter constructor
 * receives them in the order it expects. No method carries a scope annotation, so each request
 * gets a new adapter, Navigator or presenter, while the Activity and Context bindings always
 * return the one stored activity. ActivityModule_ProvideContactPresenterFactory and its sibling
 * factories call these methods by name and null-check each result.
 */
package com.brariro.android.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.brariro.android.interactor.ActivateAccountInteractor;
import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.interactor.DayScheduleInteractor;
import com.brariro.android.interactor.FAQInteractor;
import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.interactor.HelpInteractor;
import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.PriceListInteractor;
import com.brariro.android.interactor.QRAccessInteractor;
import com.brariro.android.interactor.RegistrationInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.ResetPasswordEmailFormInteractor;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.interactor.WeekScheduleInteractor;
import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.ActivateAccountPresenter;
import com.brariro.android.presenter.ContactPresenter;
import com.brariro.android.presenter.DaySchedulePresenter;
import com.brariro.android.presenter.DepositChargePresenter;
import com.brariro.android.presenter.EpaymentResultPresenter;
import com.brariro.android.presenter.FAQPresenter;
import com.brariro.android.presenter.GDPRPresenter;
import com.brariro.android.presenter.HelpPresenter;
import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.presenter.LaunchPresenter;
import com.brariro.android.presenter.LoginPresenter;
import com.brariro.android.presenter.MembersSectionPresenter;
import com.brariro.android.presenter.MembershipFormPresenter;
import com.brariro.android.presenter.MyAccountPresenter;
import com.brariro.android.presenter.MyNotificationsActivityPresenter;
import com.brariro.android.presenter.MyProfileEditPresenter;
import com.brariro.android.presenter.MyProfilePresenter;
import com.brariro.android.presenter.MyReservationsPresenter;
import com.brariro.android.presenter.NewsStoryDetailPresenter;
import com.brariro.android.presenter.NotificationPresenter;
import com.brariro.android.presenter.PaymentChoicePresenter;
import com.brariro.android.presenter.PriceListPresenter;
import com.brariro.android.presenter.QRPresenter;
import com.brariro.android.presenter.RegistrationPresenter;
import com.brariro.android.presenter.ReservablePresenter;
import com.brariro.android.presenter.ReservationDetailPresenter;
import com.brariro.android.presenter.ReservationPresenter;
import com.brariro.android.presenter.ResetPasswordEmailFormPresenter;
import com.brariro.android.presenter.ResetPasswordFormPresenter;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.presenter.SeasonTicketFormPresenter;
import com.brariro.android.presenter.SubstituteDetailPresenter;
import com.brariro.android.presenter.SubstitutePresenter;
import com.brariro.android.presenter.TermsAndConditionsPresenter;
import com.brariro.android.presenter.VoucherPriceFormPresenter;
import com.brariro.android.presenter.WeekSchedulePresenter;
import com.brariro.android.presenter.impl.ActivateAccountPresenterImpl;
import com.brariro.android.presenter.impl.ContactPresenterImpl;
import com.brariro.android.presenter.impl.DaySchedulePresenterImpl;
import com.brariro.android.presenter.impl.DepositChargePresenterImpl;
import com.brariro.android.presenter.impl.EpaymentResultPresenterImpl;
import com.brariro.android.presenter.impl.FAQPresenterImpl;
import com.brariro.android.presenter.impl.GDPRPresenterImpl;
import com.brariro.android.presenter.impl.HelpPresenterImpl;
import com.brariro.android.presenter.impl.HomePresenterImpl;
import com.brariro.android.presenter.impl.LaunchPresenterImpl;
import com.brariro.android.presenter.impl.LoginPresenterImpl;
import com.brariro.android.presenter.impl.MembersSectionPresenterImpl;
import com.brariro.android.presenter.impl.MembershipFormPresenterImpl;
import com.brariro.android.presenter.impl.MyAccountPresenterImpl;
import com.brariro.android.presenter.impl.MyNotifcationsActivityPresenterImpl;
import com.brariro.android.presenter.impl.MyProfileEditPresenterImpl;
import com.brariro.android.presenter.impl.MyProfilePresenterImpl;
import com.brariro.android.presenter.impl.MyReservationsPresenterImpl;
import com.brariro.android.presenter.impl.NewsStoryDetailPresenterImpl;
import com.brariro.android.presenter.impl.NotificationPresenterImpl;
import com.brariro.android.presenter.impl.PaymentChoicePresenterImpl;
import com.brariro.android.presenter.impl.PriceListPresenterImpl;
import com.brariro.android.presenter.impl.QRPresenterImpl;
import com.brariro.android.presenter.impl.RegistrationPresenterImpl;
import com.brariro.android.presenter.impl.ReservablePresenterImpl;
import com.brariro.android.presenter.impl.ReservationDetailPresenterImpl;
import com.brariro.android.presenter.impl.ReservationPresenterImpl;
import com.brariro.android.presenter.impl.ResetPasswordEmailFormPresenterImpl;
import com.brariro.android.presenter.impl.ResetPasswordFormPresenterImpl;
import com.brariro.android.presenter.impl.SeasonTicketDetailPresenterImpl;
import com.brariro.android.presenter.impl.SeasonTicketFormPresenterImpl;
import com.brariro.android.presenter.impl.SubstituteDetailPresenterImpl;
import com.brariro.android.presenter.impl.SubstitutePresenterImpl;
import com.brariro.android.presenter.impl.TermsAndConditionsPresenterImpl;
import com.brariro.android.presenter.impl.VoucherPriceFormPresenterImpl;
import com.brariro.android.presenter.impl.WeekSchedulePresenterImpl;
import com.brariro.android.repository.time.TimeService;
import com.brariro.android.repository.user.UserService;
import com.brariro.android.ui.adapter.MembershipAdapter;
import com.brariro.android.ui.adapter.MembershipTypesAdapter;
import com.brariro.android.ui.adapter.MyReservationsAdapter;
import com.brariro.android.ui.adapter.PaymentChoiceAdapter;
import com.brariro.android.ui.adapter.ReservablesAdapter;
import com.brariro.android.ui.adapter.SeasonTicketAdapter;
import com.brariro.android.ui.adapter.SeasonTicketTypeAdapter;
import com.brariro.android.ui.adapter.SportsAdapter;
import com.brariro.android.ui.adapter.pager.LastNewsPagerAdapter;
import com.brariro.android.ui.adapter.pager.ReservationPagerAdapter;
import com.brariro.android.ui.adapter.pager.fragment.DayTermsFragmentPagerAdapter;
import com.brariro.android.ui.adapter.pager.fragment.WeekTermsFragmentPagerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * The one activity this module serves. It is set once in the constructor, and the Activity,
     * Context, Navigator and fragment-manager bindings all read it, so a module instance belongs
     * to exactly one activity.
     */
    private Activity activity;

    /**
     * Nothing is checked here. A null activity fails only when provideActivity or
     * provideActivityContext is reached through its factory, whose check throws
     * NullPointerException. Direct calls inside this class, for the adapters and the Navigator,
     * pass the null on.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored activity under the Activity type. Repeated calls return the same object,
     * unlike the adapter and presenter methods below, which construct a new object each time.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Gets its Context by calling provideActivityContext() directly rather than through the graph,
     * so it skips the factory's null check. Injecting two SportsAdapter fields yields two distinct
     * adapters over the same activity.
     */
    @Provides
    SportsAdapter provideSportsAdapter() {
        return new SportsAdapter(provideActivityContext());
    }

    /**
     * The method name does not matter to injection; the binding is the ReservablesAdapter return
     * type. The adapter takes no constructor arguments, and neither do the pager, reservations,
     * season ticket and payment choice adapters below.
     */
    @Provides
    ReservablesAdapter provideActivityAdapter() {
        return new ReservablesAdapter();
    }

    @Provides
    LastNewsPagerAdapter provideLastNewsAdapter() {
        return new LastNewsPagerAdapter();
    }

    @Provides
    ReservationPagerAdapter provideMyReservationAdapter() {
        return new ReservationPagerAdapter();
    }

    /**
     * The cast requires the stored activity to be an AppCompatActivity; any other Activity throws
     * ClassCastException when this adapter is requested. The adapter is built on the activity's
     * support FragmentManager, not on a fragment's child manager.
     */
    @Provides
    WeekTermsFragmentPagerAdapter provideWeekTermsPagerAdapter() {
        return new WeekTermsFragmentPagerAdapter(((AppCompatActivity) provideActivity()).getSupportFragmentManager());
    }

    /**
     * Uses the same cast and fragment manager as the week adapter. If both are injected into one
     * activity, they are two separate adapter objects sharing one FragmentManager.
     */
    @Provides
    DayTermsFragmentPagerAdapter provideDayTermsPagerAdapter() {
        return new DayTermsFragmentPagerAdapter(((AppCompatActivity) provideActivity()).getSupportFragmentManager());
    }

    @Provides
    MyReservationsAdapter provideMyReservationsAdapter() {
        return new MyReservationsAdapter();
    }

    @Provides
    SeasonTicketAdapter provideSeasonTicketAdapter() {
        return new SeasonTicketAdapter();
    }

    /**
     * Like the sports adapter, this one and the two membership adapters below take the activity as
     * their Context, obtained by a direct method call.
     */
    @Provides
    SeasonTicketTypeAdapter provideSeasonTicketTypeAdapter() {
        return new SeasonTicketTypeAdapter(provideActivityContext());
    }

    @Provides
    MembershipAdapter provideMembershipAdapter() {
        return new MembershipAdapter(provideActivityContext());
    }

    @Provides
    MembershipTypesAdapter provideMembershipTypesAdapter() {
        return new MembershipTypesAdapter(provideActivityContext());
    }

    @Provides
    PaymentChoiceAdapter providePaymentChoiceAdapter() {
        return new PaymentChoiceAdapter();
    }

    /**
     * Returns the very object that provideActivity returns. Both bindings are needed because
     * Dagger matches by type, so a request for Context cannot be served by the Activity binding.
     */
    @Provides
    Context provideActivityContext() {
        return activity;
    }

    /**
     * A new Navigator is created on each request, and each one wraps the same activity. Two
     * injected Navigators are therefore distinct objects bound to one activity.
     */
    @Provides
    Navigator provideNavigator() {
        return new Navigator(activity);
    }

    /**
     * Every presenter method follows this shape. Dagger resolves each parameter from its bindings
     * by type, and the method forwards the values to the implementation constructor. Parameter
     * order here does not affect injection, but the argument order in the new expression must
     * match that constructor.
     */
    @Provides
    ReservationPresenter provideReservationPresenter(ReservationsInteractor reservationsInteractor,
                                                      InstructorInteractor instructorInteractor,
                                                      SettingsInteractor settingsInteractor) {
        return new ReservationPresenterImpl(reservationsInteractor, instructorInteractor, settingsInteractor);
    }

    /**
     * The six interactors reach HomePresenterImpl in the order declared. The parameter named
     * membershipInteractor has type MyMembershipsInteractor, a different binding from the
     * MembershipInteractor that provideMembershipFormPresenter takes.
     */
    @Provides
    HomePresenter provideHomePresenter(UserInteractor userInteractor,
                                       HomeInteractor homeInteractor,
                                       SettingsInteractor settingsInteractor,
                                       NotificationInteractor notificationInteractor,
                                       SeasonTicketInteractor seasonTicketInteractor,
                                       MyMembershipsInteractor membershipInteractor) {
        return new HomePresenterImpl(userInteractor, homeInteractor, settingsInteractor, notificationInteractor, seasonTicketInteractor, membershipInteractor);
    }

    /**
     * Needs only SettingsInteractor, which 21 of the 36 presenter methods here take as a
     * parameter.
     */
    @Provides
    MyAccountPresenter provideMyAccountPresenter(SettingsInteractor settingsInteractor) {
        return new MyAccountPresenterImpl(settingsInteractor);
    }

    /**
     * Argument order differs between implementations: QRPresenterImpl takes the profile interactor
     * first and the user interactor last, while LoginPresenterImpl takes the user interactor
     * first. Each new call must be checked against its own constructor.
     */
    @Provides
    QRPresenter provideQRPresenter(MyProfileInteractor profileInteractor, SettingsInteractor settingsInteractor, QRAccessInteractor qrAccessInteractor, UserInteractor userInteractor) {
        return new QRPresenterImpl(profileInteractor, settingsInteractor, qrAccessInteractor, userInteractor);
    }

    /**
     * Takes the same three dependency types as provideReservationPresenter. The list and detail
     * presenters are still separate instances, whatever the interactor bindings return.
     */
    @Provides
    ReservationDetailPresenter provideReservationDetailPresenter(ReservationsInteractor reservationsInteractor,
                                                                 InstructorInteractor instructorInteractor,
                                                                 SettingsInteractor settingsInteractor) {
        return new ReservationDetailPresenterImpl(reservationsInteractor, instructorInteractor, settingsInteractor);
    }

    /**
     * This presenter wraps a single interactor, as do the help, price list, news story, voucher,
     * contact, FAQ, members section, GDPR, activate account and reset password email presenters.
     */
    @Provides
    SeasonTicketDetailPresenter provideSeasonTicketDetailPresenter(SeasonTicketInteractor seasonTicketInteractor) {
        return new SeasonTicketDetailPresenterImpl(seasonTicketInteractor);
    }

    @Provides
    TermsAndConditionsPresenter provideTermsAndConditionsPresenter(TermsAndConditionsInteractor termsAndConditionsInteractor) {
        return new TermsAndConditionsPresenterImpl(termsAndConditionsInteractor);
    }

    /**
     * The only presenter here that receives MyDepositInteractor. It takes the payment and
     * reservations interactors as well.
     */
    @Provides
    PaymentChoicePresenter providePaymentChoicePresenter(SettingsInteractor settingsInteractor,
                                                         MyDepositInteractor myDepositInteractor,
                                                         PaymentInteractor paymentInteractor,
                                                         ReservationsInteractor reservationsInteractor) {
        return new PaymentChoicePresenterImpl(settingsInteractor, myDepositInteractor, paymentInteractor, reservationsInteractor);
    }

    @Provides
    MyReservationsPresenter provideMyReservationsPresenter(ReservationsInteractor reservationsInteractor,
                                                           SubstituteInteractor substituteInteractor,
                                                           SettingsInteractor settingsInteractor) {
        return new MyReservationsPresenterImpl(reservationsInteractor, substituteInteractor, settingsInteractor);
    }

    @Provides
    SubstitutePresenter provideSubstitutePresenter(SubstituteInteractor substituteInteractor,
                                                   InstructorInteractor instructorInteractor,
                                                   SettingsInteractor settingsInteractor,
                                                   UserInteractor userInteractor) {
        return new SubstitutePresenterImpl(substituteInteractor, instructorInteractor, settingsInteractor, userInteractor);
    }

    /**
     * Shares PaymentInteractor with the payment choice presenter but takes neither the deposit nor
     * the reservations interactor.
     */
    @Provides
    DepositChargePresenter provideDepositChargePresenter(SettingsInteractor settingsInteractor, PaymentInteractor paymentInteractor) {
        return new DepositChargePresenterImpl(settingsInteractor, paymentInteractor);
    }

    /**
     * Has no parameters, so building it pulls nothing from the graph. It is still a new instance
     * on each request.
     */
    @Provides
    EpaymentResultPresenter provideEpaymentResultPresenter() {
        return new EpaymentResultPresenterImpl();
    }

    /**
     * Takes the same dependencies as provideSubstitutePresenter minus UserInteractor, in the same
     * order.
     */
    @Provides
    SubstituteDetailPresenter provideSubstituteDetailPresenter(SubstituteInteractor substituteInteractor, InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor) {
        return new SubstituteDetailPresenterImpl(substituteInteractor, instructorInteractor, settingsInteractor);
    }

    @Provides
    HelpPresenter provideHelpPresenter(HelpInteractor helpInteractor) {
        return new HelpPresenterImpl(helpInteractor);
    }

    /**
     * Named without the provide prefix used elsewhere. Dagger binds by the ReservablePresenter
     * return type, so injection works the same.
     */
    @Provides
    ReservablePresenter reservablesPresenter(ActivitiesInteractor activitiesInteractor,
                                             TabsInteractor tabsInteractor,
                                             SettingsInteractor settingsInteractor) {
        return new ReservablePresenterImpl(activitiesInteractor, tabsInteractor, settingsInteractor);
    }

    /**
     * This method and the next both depend on MyNotificationsInteractor but bind different
     * presenter interfaces. A class injecting both gets two presenters built over whatever that
     * interactor binding returns.
     */
    @Provides
    NotificationPresenter provideNotificationPresenter(MyNotificationsInteractor interactor) {
        return new NotificationPresenterImpl(interactor);
    }

    @Provides
    MyNotificationsActivityPresenter provideNotificationsPresenter(MyNotificationsInteractor interactor) {
        return new MyNotifcationsActivityPresenterImpl(interactor);
    }

    @Provides
    RegistrationPresenter provideRegistrationPresenter(RegistrationInteractor registrationInteractor, SettingsInteractor settingsInteractor) {
        return new RegistrationPresenterImpl(registrationInteractor, settingsInteractor);
    }

    @Provides
    LoginPresenter provideLoginPresenter(UserInteractor userInteractor, MyProfileInteractor myProfileInteractor, SettingsInteractor settingsInteractor) {
        return new LoginPresenterImpl(userInteractor, myProfileInteractor, settingsInteractor);
    }

    @Provides
    ResetPasswordFormPresenter provideResetPasswordFormPresenter(UserInteractor userInteractor,
                                                                 MyProfileInteractor myProfileInteractor,
                                                                 SettingsInteractor settingsInteractor,
                                                                 ResetPasswordFormInteractor resetPasswordFormInteractor) {
        return new ResetPasswordFormPresenterImpl(userInteractor, myProfileInteractor, settingsInteractor, resetPasswordFormInteractor);
    }

    @Provides
    LaunchPresenter provideLaunchPresenter(UserInteractor userInteractor,
                                           SettingsInteractor settingsInteractor,
                                           MyProfileInteractor myProfileInteractor) {
        return new LaunchPresenterImpl(userInteractor, settingsInteractor, myProfileInteractor);
    }

    /**
     * The week and day schedule presenters are the only ones given TimeService, a
     * repository-package type rather than an interactor. It is passed second, between the schedule
     * interactor and settings.
     */
    @Provides
    WeekSchedulePresenter provideWeekSchedulePresenter(WeekScheduleInteractor weekScheduleInteractor,
                                                       TimeService timeService,
                                                       SettingsInteractor settingsInteractPor) {
        return new WeekSchedulePresenterImpl(weekScheduleInteractor, timeService, settingsInteractPor);
    }

    /**
     * Bound as DaySchedulePresenter even though the method name omits Day; only the return type
     * decides the binding.
     */
    @Provides
    DaySchedulePresenter provideSchedulePresenter(DayScheduleInteractor dayScheduleInteractor,
                                                  TimeService timeService, SettingsInteractor settingsInteractor) {
        return new DaySchedulePresenterImpl(dayScheduleInteractor, timeService, settingsInteractor);
    }

    @Provides
    PriceListPresenter providePriceListPresenter(PriceListInteractor priceListInteractor) {
        return new PriceListPresenterImpl(priceListInteractor);
    }

    @Provides
    NewsStoryDetailPresenter provideNewsStoryDetailPresenter(NewsStoryDetailInteractor newsStoryDetailInteractor) {
        return new NewsStoryDetailPresenterImpl(newsStoryDetailInteractor);
    }

    @Provides
    SeasonTicketFormPresenter provideSeasonTicketFormPresenter(SeasonTicketInteractor seasonTicketInteractor, SettingsInteractor settingsInteractor) {
        return new SeasonTicketFormPresenterImpl(seasonTicketInteractor, settingsInteractor);
    }

    @Provides
    VoucherPriceFormPresenter provideVoucherPriceFormPresenter(VoucherInteractor voucherInteractor) {
        return new VoucherPriceFormPresenterImpl(voucherInteractor);
    }

    @Provides
    ContactPresenter provideContactPresenter(ContactInteractor interactor) {
        return new ContactPresenterImpl(interactor);
    }

    @Provides
    FAQPresenter provideFAQPresenter(FAQInteractor faqInteractor) {
        return new FAQPresenterImpl(faqInteractor);
    }

    @Provides
    MembersSectionPresenter provideMembersSectionPresenter(MembersSectionInteractor interactor) {
        return new MembersSectionPresenterImpl(interactor);
    }

    @Provides
    MyProfilePresenter provideMyProfilePresenter(MyProfileInteractor interactor, UserInteractor userInteractor, SettingsInteractor settingsInteractor) {
        return new MyProfilePresenterImpl(interactor, userInteractor, settingsInteractor);
    }

    /**
     * Unlike the profile and login presenters, which take UserInteractor, the edit presenter
     * receives UserService from the repository package directly.
     */
    @Provides
    MyProfileEditPresenter provideMyProfileEditPresenter(MyProfileInteractor interactor, UserService userService, SettingsInteractor settingsInteractor) {
        return new MyProfileEditPresenterImpl(interactor, userService, settingsInteractor);
    }

    @Provides
    MembershipFormPresenter provideMembershipFormPresenter(MembershipInteractor interactor, SettingsInteractor settingsInteractor) {
        return new MembershipFormPresenterImpl(interactor, settingsInteractor);
    }

    @Provides
    GDPRPresenter provideGDPRPresenter(GDPRInteractor interactor) {
        return new GDPRPresenterImpl(interactor);
    }

    @Provides
    ActivateAccountPresenter provideActivateAccountPresenter(ActivateAccountInteractor interactor) {
        return new ActivateAccountPresenterImpl(interactor);
    }

    /**
     * ResetPasswordEmailFormPresenter gets only its own interactor. ResetPasswordFormPresenter
     * above takes the user, profile and settings interactors plus its form interactor.
     */
    @Provides
    ResetPasswordEmailFormPresenter provideResetPasswordPresenter(ResetPasswordEmailFormInteractor interactor) {
        return new ResetPasswordEmailFormPresenterImpl(interactor);
    }
}
