/*
 * Checks the list of reservable activities and the day and week schedules it opens, under
 * Robolectric against a StandInServer. Before each test the member is logged in through the
 * UserInteractor, not the login screen, so the launcher leads straight to Home. openReservables
 * goes from Home's reservation button to the list. page, slotColour and lessons read a schedule
 * page through the pager's fragment, which may not be built yet, so the callers wait until a
 * non-empty result appears. The last test builds ReservablePresenterImpl by hand with lambdas and
 * a proxy view to check the sort order without any screen.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.entity.base.Reservable;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.schedules.day.DayTimeline;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.TabEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.impl.ReservablePresenterImpl;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.DayScheduleActivity;
import com.brariro.android.ui.activity.ReservablesActivity;
import com.brariro.android.ui.activity.WeekScheduleActivity;
import com.brariro.android.ui.adapter.DayTermsAdapter;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.brariro.android.ui.utils.layout.TabStripViewPagerEmptySupportLayout;
import com.brariro.android.utils.format.TimeFormatter;
import com.brariro.android.view.ReservablesView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import standin.StandInServer;

/**
 * Job 4: from Home's reservation button, the list of what can be reserved (search, order), and the
 * day and week schedules it opens, as the stand-in computes them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job4ReservablesTest {

    /**
     * Day and month without leading zeros, then the four-digit year, as the week schedule prints
     * them.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d.M.yyyy");

    private StandInServer server;

    @Before
    public void logIn() {
        // The server is started before the login because the token request goes to it.
        server = StandInServer.start().pointAppHere();
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        // The token is awaited and then handed to login, which opens the session the screens use.
        users.login(await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fromHomeTheListSearchesAndOpensTheDayScheduleOfItsSlots() {
        // A reservation of the member's own for tomorrow, 8:00 - 9:00 on court 1.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // A one-hour booking for one person on court 1, created before the list opens so the day
        // schedule shows it as the member's own.
        NewReservationEntity booking = new NewReservationEntity();
        booking.objectId = "court-1";
        booking.sportId = "tennis";
        booking.personCount = 1;
        booking.startTime = at(tomorrow, 8);
        booking.endTime = at(tomorrow, 9);
        await(app().getApplicationComponent().getReservationsInteractor().createReservation(booking));

        ReservablesActivity list = openReservables();
        // RecyclerViewEmptySupportLayout wraps the list together with its empty view.
        RecyclerViewEmptySupportLayout grid = list.findViewById(R.id.activities);
        // Activities with lessons (squash has none) and the tabs, in the stand-in's order.
        assertEquals(Arrays.asList("Whole week schedule", "Tennis", "Group lessons", "Courts", "Studio"), names(grid.getRecyclerView()));

        // The SearchView is the action view of the toolbar's search item.
        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // "LESS" is expected to match "Group lessons" alone, so the filter ignores case and
        // matches part of a name.
        search.setQuery("LESS", false);
        waitFor(() -> names(grid.getRecyclerView()).size() == 1);
        assertEquals(Arrays.asList("Group lessons"), names(grid.getRecyclerView()));
        // A query that matches nothing shows the empty view with reservation_no_activity.
        search.setQuery("bowling", false);
        waitFor(() -> grid.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.reservation_no_activity), ((TextView) grid.findViewById(R.id.empty_title)).getText().toString());
        search.setQuery("", false);
        // Clearing the query brings back all five entries.
        waitFor(() -> names(grid.getRecyclerView()).size() == 5);

        // Position 3 is "Courts" in the order asserted above; this entry opens the day schedule.
        grid.getRecyclerView().getChildAt(3).performClick();
        DayScheduleActivity day = (DayScheduleActivity) open(nextScreen(list));
        ViewPager pager = ((TabStripViewPagerEmptySupportLayout) day.findViewById(R.id.day_view_pager)).getViewPager();
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // The day schedule starts on today.
        assertEquals(TimeFormatter.getWeekDayAndDate(new Date()), text(day, R.id.day_date));
        // One page for each object, titled by its name.
        assertEquals(Arrays.asList("Court 1", "Court 2", "Squash court"), titles(pager));
        // The wrapper holds a single pager, not copies stacked over it.
        assertEquals(1, ((ViewGroup) day.findViewById(R.id.day_view_pager)).getChildCount());

        // Moving to tomorrow reloads the pages; the first wait covers the date label and the
        // second the page's slots being built.
        day.findViewById(R.id.day_next).performClick();
        waitFor(() -> text(day, R.id.day_date).equals(TimeFormatter.getWeekDayAndDate(at(tomorrow, 0))));
        waitFor(() -> slotColour(pager, 0, at(tomorrow, 8)) != 0);
        int mine = ContextCompat.getColor(day, R.color.colorReservationMyReservation);
        int free = ContextCompat.getColor(day, R.color.colorBackground);
        // The 8:00 and 8:30 slots both carry the member's colour, so the one-hour booking covers
        // two half-hour slots; 9:00 is free again.
        assertEquals(mine, slotColour(pager, 0, at(tomorrow, 8)));
        assertEquals(mine, slotColour(pager, 0, at(tomorrow, 8, 30)));
        assertEquals(free, slotColour(pager, 0, at(tomorrow, 9)));
        // Page 1 is Court 2, where the booking does not apply.
        assertEquals(free, slotColour(pager, 1, at(tomorrow, 8)));
    }

    @Test
    public void anActivityOpensItsWeekScheduleAndTheNextWeekLoads() {
        ReservablesActivity list = openReservables();
        ((RecyclerViewEmptySupportLayout) list.findViewById(R.id.activities)).getRecyclerView().getChildAt(2).performClick();
        // Position 2 is "Group lessons", which opens the week schedule.
        WeekScheduleActivity week = (WeekScheduleActivity) open(nextScreen(list));
        ViewPager pager = ((TabStripViewPagerEmptySupportLayout) week.findViewById(R.id.week_view_pager)).getViewPager();
        // A week schedule always has seven pages, Monday to Sunday.
        waitFor(() -> pager.getAdapter().getCount() == 7);

        // previousOrSame gives this week's Monday, or today if today is Monday; the label spans
        // Monday to Monday plus 6 days.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        assertEquals(DATE.format(monday) + " - " + DATE.format(monday.plusDays(6)), text(week, R.id.week_date));
        // Monday's page: the studio's Monday yoga lesson of this week.
        assertEquals(Arrays.asList("Yoga " + DATE.format(monday)), lessons(pager, 0));

        week.findViewById(R.id.week_next).performClick();
        LocalDate nextMonday = monday.plusDays(7);
        // After week_next the label must start with next Monday's date before the pages are read.
        waitFor(() -> text(week, R.id.week_date).startsWith(DATE.format(nextMonday)));
        waitFor(() -> lessons(pager, 0).equals(Arrays.asList("Yoga " + DATE.format(nextMonday))));
        // Page 3 is Thursday, Monday plus 3 days.
        pager.setCurrentItem(3, false);
        waitFor(() -> !lessons(pager, 3).isEmpty());
        assertEquals(Arrays.asList("Pilates " + DATE.format(nextMonday.plusDays(3))), lessons(pager, 3));
        // Once a single day's page is shown, the label switches from the week's range to that
        // day's date.
        assertEquals(TimeFormatter.getWeekDayAndDate(at(nextMonday.plusDays(3), 0)), text(week, R.id.week_date));
    }

    @Test
    public void theWholeWeekEntryShowsTheLessonsOfEveryActivity() {
        ReservablesActivity list = openReservables();
        ((RecyclerViewEmptySupportLayout) list.findViewById(R.id.activities)).getRecyclerView().getChildAt(0).performClick();
        WeekScheduleActivity week = (WeekScheduleActivity) open(nextScreen(list));
        ViewPager pager = ((TabStripViewPagerEmptySupportLayout) week.findViewById(R.id.week_view_pager)).getViewPager();
        waitFor(() -> pager.getAdapter().getCount() == 7);

        pager.setCurrentItem(6, false);
        // nextOrSame Sunday equals this week's Monday plus 6 days, the date of page 6.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        waitFor(() -> !lessons(pager, 6).isEmpty());
        // The tennis camp on court 2: a lesson of another activity than the studio's.
        assertEquals(Arrays.asList("Tennis " + DATE.format(sunday)), lessons(pager, 6));
        assertEquals(TimeFormatter.getWeekDayAndDate(at(sunday, 0)), text(week, R.id.week_date));
    }

    @Test
    public void goingBeforeTodayOrThisWeekIsRefused() {
        ReservablesActivity list = openReservables();
        RecyclerView grid = ((RecyclerViewEmptySupportLayout) list.findViewById(R.id.activities)).getRecyclerView();

        // Position 3 is "Courts", which opens the day schedule on today.
        grid.getChildAt(3).performClick();
        DayScheduleActivity day = (DayScheduleActivity) open(nextScreen(list));
        waitFor(() -> !text(day, R.id.day_date).isEmpty());
        day.findViewById(R.id.day_back).performClick();
        // Going back from today is refused with a toast, and the label keeps today's date.
        assertEquals(day.getString(R.string.reservation_cannot_change_day_error), ShadowToast.getTextOfLatestToast());
        assertEquals(TimeFormatter.getWeekDayAndDate(new Date()), text(day, R.id.day_date));

        // The list activity is still there, so its grid can be used again to open the week
        // schedule.
        grid.getChildAt(2).performClick();
        WeekScheduleActivity week = (WeekScheduleActivity) open(nextScreen(list));
        waitFor(() -> !text(week, R.id.week_date).isEmpty());
        // The label is saved so that the refused back step can be shown to leave it unchanged.
        String thisWeek = text(week, R.id.week_date);
        week.findViewById(R.id.week_back).performClick();
        assertEquals(week.getString(R.string.reservation_cannot_change_week_error), ShadowToast.getTextOfLatestToast());
        assertEquals(thisWeek, text(week, R.id.week_date));
    }

    @Test
    public void numberedNamesSortTheListBehindTheWholeWeekEntry() {
        List<List<Reservable>> shown = new ArrayList<>();
        // The proxy stands in for the view and records every list passed to setReservables; it
        // returns null for every call.
        ReservablesView view = (ReservablesView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ReservablesView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setReservables")) {
                        shown.add((List<Reservable>) args[0]);
                    }
                    return null;
                });
        TabEntity courts = new TabEntity();
        courts.name = "1 Courts";
        // The first lambda supplies the activities and the second the tabs, each as an
        // Observable.just, so the results are ready at once.
        ReservablePresenterImpl presenter = new ReservablePresenterImpl(
                () -> Observable.just(Arrays.asList(activity("Tennis"), activity("10 Yoga"), activity("2 Squash"))),
                () -> Observable.just(Arrays.asList(courts)), app().getApplicationComponent().getSettingsInteractor());
        presenter.attachView(view);

        // "All" is the name given to the whole-week entry that heads the list.
        presenter.loadReservables("All");

        // The numbers in front of the names are compared as numbers, so 1, 2 and 10 come in that
        // order, unlike plain text order where "10" sorts before "2"; names without a number
        // follow them.
        assertEquals(Arrays.asList("All", "1 Courts", "2 Squash", "10 Yoga", "Tennis"),
                shown.get(0).stream().map(Reservable::getName).collect(Collectors.toList()));
    }

    private static ReservablesActivity openReservables() {
        // After the login in @Before, the launcher intent opens the screen that holds
        // home_create_reservation_button.
        Activity home = open(launch());
        home.findViewById(R.id.home_create_reservation_button).performClick();
        ReservablesActivity list = (ReservablesActivity) open(nextScreen(home));
        // The list is returned only after its RecyclerView is visible, so callers can read its
        // children right away.
        waitFor(() -> list.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE);
        return list;
    }

    private static ActivityEntity activity(String name) {
        ActivityEntity activity = new ActivityEntity();
        activity.name = name;
        return activity;
    }

    private static Date at(LocalDate day, int hour, int... minute) {
        // The minute is optional: at(day, 8, 30) gives 8:30 and at(day, 8) gives 8:00.
        return Date.from(day.atTime(hour, minute.length > 0 ? minute[0] : 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the children currently laid out, which covers all five entries here.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.activity_name)).getText().toString());
        }
        return names;
    }

    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Page titles come from the adapter, so pages not yet built are included too.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /** The list of the pager's page at the position, once that page is built. */
    private static RecyclerView page(ViewPager pager, int position) {
        // instantiateItem returns the page's Fragment; until its view is created there is no list
        // to read, and null is returned.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.terms);
    }

    /** The background colour of the slot starting at the time on the day schedule's page; 0 if not shown. */
    private static int slotColour(ViewPager pager, int position, Date start) {
        RecyclerView terms = page(pager, position);
        if (terms == null) {
            return 0;
        }
        for (int i = 0; i < terms.getChildCount(); i++) {
            View card = terms.getChildAt(i).findViewById(R.id.card);
            // The adapter position of the laid-out child maps it back to its DayTimeline item,
            // since children do not follow adapter positions.
            DayTimeline item = ((DayTermsAdapter) terms.getAdapter()).getItems().get(terms.getChildAdapterPosition(terms.getChildAt(i)));
            // Rows without a card view are skipped; the first card whose slot starts at the given
            // time gives the result.
            if (card != null && item.getStartTime().equals(start)) {
                // The card's background is cast to ColorDrawable, so a background of another kind
                // would throw here.
                return ((ColorDrawable) card.getBackground()).getColor();
            }
        }
        return 0;
    }

    /** "Sport date" of each lesson on the week schedule's page. */
    private static List<String> lessons(ViewPager pager, int position) {
        // An empty list is returned while the page is not built, which the callers' isEmpty waits
        // rely on.
        List<String> lessons = new ArrayList<>();
        RecyclerView terms = page(pager, position);
        for (int i = 0; terms != null && i < terms.getChildCount(); i++) {
            View card = terms.getChildAt(i);
            lessons.add(((TextView) card.findViewById(R.id.sport_value)).getText() + " " + ((TextView) card.findViewById(R.id.list_value_date)).getText());
        }
        return lessons;
    }
}
