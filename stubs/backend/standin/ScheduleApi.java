/*
 * Stands in for the backend's reservation system: the tabs (TabsService) and activities
 * (ActivitiesService) that can be reserved, the day and week schedules computed from the objects,
 * lessons, reservations and substitutes (ScheduleService), the reservation form (ReservableFormService),
 * the member's reservations with their cancellation and refund (ReservationsService) and the
 * substitute lists of full terms (SubstituteService).
 */
package standin;

import com.brariro.android.entity.constants.TimeSliceType;
import com.brariro.android.entity.reservations.IsReservationPayableBySeasonTicketEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.reservations.ReservationFormEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.entity.schedules.day.DayTimelineHourEntity;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.entity.schedules.day.DayTimelineTabEntity;
import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.entity.schedules.week.WeekTimelineEntity;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.entity.specificTypes.TabEntity;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import standin.ClubState.Lesson;
import standin.ClubState.Member;
import standin.ClubState.Reservation;
import standin.ClubState.SeasonTicket;
import standin.ClubState.SeedObject;
import standin.ClubState.SeedPrice;
import standin.ClubState.SeedSport;
import standin.ClubState.Substitute;
import standin.ClubState.Voucher;
import standin.StandInServer.Access;
import standin.StandInServer.Reply;
import standin.StandInServer.Request;

import static standin.ClubState.date;
import static standin.ClubState.local;
import static standin.StandInServer.fail;
import static standin.StandInServer.notFound;

class ScheduleApi {

    /** What a request asks to book: a lesson, or an object with a sport for a time. */
    static final class Term {
        SeedObject object;
        SeedSport sport;
        Lesson lesson;
        LocalDateTime start;
        LocalDateTime end;

        int minutes() {
            return (int) Duration.between(start, end).toMinutes();
        }
    }

    /** The values of a new reservation or substitute, from whichever entity the app sends. */
    static final class Booking {
        String objectId;
        String sportId;
        Date startTime;
        Date endTime;
        int personCount;
        String note;
        Integer emailNotificationBeforeMinutes;
        Integer smsNotificationBeforeMinutes;
        Integer pushNotificationBeforeMinutes;
        String discountCode;
        int tabIndex;
        boolean createReservationFromSubstitute;
        int substituteAcceptanceMinutesBefore;

        static Booking of(NewReservationEntity entity) {
            Booking booking = new Booking();
            booking.objectId = entity.objectId;
            booking.sportId = entity.sportId;
            booking.startTime = entity.startTime;
            booking.endTime = entity.endTime;
            booking.personCount = entity.personCount;
            booking.note = entity.note;
            booking.emailNotificationBeforeMinutes = entity.emailNotificationBeforeMinutes;
            booking.smsNotificationBeforeMinutes = entity.smsNotificationBeforeMinutes;
            booking.pushNotificationBeforeMinutes = entity.pushNotificationBeforeMinutes;
            booking.createReservationFromSubstitute = entity.createReservationFromSubstitute;
            booking.substituteAcceptanceMinutesBefore = entity.substituteAcceptanceMinutesBefore;
            return booking;
        }

        static Booking of(ReservationEntity entity) {
            Booking booking = new Booking();
            booking.objectId = entity.objectId;
            booking.sportId = entity.sportId;
            booking.startTime = entity.startTime;
            booking.endTime = entity.endTime;
            booking.personCount = entity.personCount;
            booking.note = entity.note;
            booking.emailNotificationBeforeMinutes = entity.emailNotificationBeforeMinutes;
            booking.smsNotificationBeforeMinutes = entity.smsNotificationBeforeMinutes;
            booking.pushNotificationBeforeMinutes = entity.pushNotificationBeforeMinutes;
            booking.discountCode = entity.discountCode;
            booking.tabIndex = entity.tabIndex;
            return booking;
        }
    }

    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("EEE d.M. H:mm", Locale.US);

    private final StandInServer server;
    private final ClubState state;

    ScheduleApi(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("GET", "/api/1.0/tabs", Access.CLIENT, request -> server.data(state.seed.tabs));
        server.route("GET", "/api/1.0/activities", Access.CLIENT, this::activities);
        server.route("GET", "/api/1.0/schedule/day", Access.CLIENT, this::day);
        server.route("GET", "/api/1.0/schedule/week", Access.CLIENT, this::week);

        server.route("GET", "/api/1.0/reservable-form", Access.MEMBER, this::form);
        server.route("POST", "/api/1.0/reservable-form/refresh", Access.MEMBER, this::refreshForm);
        server.route("PUT", "/api/1.0/reservable-form", Access.MEMBER, this::updateReservation);

        server.route("POST", "/api/1.0/reservations", Access.MEMBER, this::createReservation);
        server.route("GET", "/api/1.0/reservations/actual", Access.MEMBER,
                request -> server.data(page(myReservations(request.member, true), request)));
        server.route("GET", "/api/1.0/reservations/history", Access.MEMBER,
                request -> server.data(page(myReservations(request.member, false), request)));
        server.route("GET", "/api/1.0/reservations/unrealized", Access.MEMBER,
                request -> server.data(myReservations(request.member, true)));
        server.route("POST", "/api/1.0/reservations/payable-by-season-ticket", Access.MEMBER, this::payableBySeasonTicket);
        server.route("GET", "/api/1.0/reservations/{id}", Access.MEMBER, this::reservationDetail);
        server.route("POST", "/api/1.0/reservations/{id}/cancel", Access.MEMBER, this::cancelReservation);

        server.route("POST", "/api/1.0/substitutes", Access.MEMBER, this::createSubstitute);
        server.route("GET", "/api/1.0/substitutes/actual", Access.MEMBER,
                request -> server.data(page(mySubstitutes(request.member), request)));
        server.route("GET", "/api/1.0/substitutes/{id}", Access.MEMBER, this::substituteDetail);
        server.route("POST", "/api/1.0/substitutes/{id}/cancel", Access.MEMBER, this::cancelSubstitute);
    }

    // ---- Terms and their rules ----

    Term term(String objectId, String sportId, LocalDateTime start, LocalDateTime end) {
        SeedObject object = state.objects.get(objectId);
        if (object == null) {
            throw notFound("There is no such place to reserve.");
        }
        if (start == null) {
            throw fail("The start of the term is missing.");
        }
        Term term = new Term();
        term.object = object;
        term.start = start;
        term.lesson = lessonStartingAt(object.id, start);
        if (term.lesson != null) {
            term.sport = state.sports.get(term.lesson.pattern.sportId);
            term.end = term.lesson.end;
            return term;
        }
        if (object.lessonsOnly) {
            throw fail("There is no lesson in the " + object.name + " at " + when(start) + ".");
        }
        term.sport = state.sports.get(object.sportIds.contains(sportId) ? sportId : object.sportIds.get(0));
        term.end = end != null ? end : start.plusMinutes(term.sport.minLengthMinutes);
        return term;
    }

    Term termOf(Reservation reservation) {
        Term term = new Term();
        term.object = state.objects.get(reservation.objectId);
        term.sport = state.sports.get(reservation.sportId);
        term.lesson = reservation.lessonId == null ? null : state.lessons.get(reservation.lessonId);
        term.start = reservation.start;
        term.end = reservation.end;
        return term;
    }

    private Lesson lessonStartingAt(String objectId, LocalDateTime start) {
        for (Lesson lesson : state.lessons.values()) {
            if (lesson.pattern.objectId.equals(objectId) && lesson.start.equals(start)) {
                return lesson;
            }
        }
        return null;
    }

    private Lesson lessonDuring(String objectId, LocalDateTime start, LocalDateTime end) {
        for (Lesson lesson : state.lessons.values()) {
            if (lesson.pattern.objectId.equals(objectId) && lesson.start.isBefore(end) && lesson.end.isAfter(start)) {
                return lesson;
            }
        }
        return null;
    }

    private static boolean active(Reservation reservation) {
        return !"CANCELED".equals(reservation.state);
    }

    private int taken(Lesson lesson, String exceptReservationId) {
        int persons = 0;
        for (Reservation reservation : state.reservations.values()) {
            if (lesson.id.equals(reservation.lessonId) && active(reservation) && !reservation.id.equals(exceptReservationId)) {
                persons += reservation.personCount;
            }
        }
        return persons;
    }

    private Reservation courtReservation(String objectId, LocalDateTime start, LocalDateTime end, String exceptReservationId) {
        for (Reservation reservation : state.reservations.values()) {
            if (reservation.lessonId == null && reservation.objectId.equals(objectId) && active(reservation)
                    && !reservation.id.equals(exceptReservationId) && reservation.start.isBefore(end) && reservation.end.isAfter(start)) {
                return reservation;
            }
        }
        return null;
    }

    /** Whether the term has no room for the persons, so that only its substitute list is open. */
    boolean isFull(Term term, int persons, String exceptReservationId) {
        if (term.lesson != null) {
            return taken(term.lesson, exceptReservationId) + persons > term.lesson.pattern.capacity;
        }
        return courtReservation(term.object.id, term.start, term.end, exceptReservationId) != null;
    }

    private int freeCapacity(Term term, String exceptReservationId) {
        if (term.lesson != null) {
            return Math.max(0, term.lesson.pattern.capacity - taken(term.lesson, exceptReservationId));
        }
        return term.sport.maxPersons;
    }

    /** The length, persons and opening hours of a term, whatever is booked in it. */
    private void checkShape(Term term, int persons) {
        if (persons < 1) {
            throw fail("At least one person has to come.");
        }
        if (term.lesson != null) {
            return;
        }
        if (persons > term.sport.maxPersons) {
            throw fail("At most " + term.sport.maxPersons + " persons can play " + term.sport.name + ".");
        }
        int minutes = term.minutes();
        if (minutes < term.sport.minLengthMinutes || minutes > term.sport.maxLengthMinutes
                || (minutes - term.sport.minLengthMinutes) % term.sport.lengthIncrementMinutes != 0) {
            throw fail(term.sport.name + " can be reserved for " + term.sport.minLengthMinutes + " to " + term.sport.maxLengthMinutes
                    + " minutes, in steps of " + term.sport.lengthIncrementMinutes + ".");
        }
        LocalTime opens = LocalTime.parse(term.object.opens);
        LocalTime closes = LocalTime.parse(term.object.closes);
        if (term.start.toLocalTime().isBefore(opens) || term.end.isAfter(term.start.toLocalDate().atTime(closes))) {
            throw fail("The " + term.object.name + " is open from " + term.object.opens + " to " + term.object.closes + ".");
        }
    }

    /** Everything a new (or changed) reservation of the term needs. */
    void checkBookable(Term term, Member member, int persons, String exceptReservationId) {
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        if (term.start.isBefore(now.plusMinutes(state.seed.rules.minutesBeforeStart))) {
            throw fail("It is too late to reserve this term; reservations close " + state.seed.rules.minutesBeforeStart
                    + " minutes before the start.");
        }
        Integer daysAhead = state.seed.settings.daysAheadForRegistration;
        if (daysAhead != null && term.start.toLocalDate().isAfter(ClubState.today().plusDays(daysAhead))) {
            throw fail("Terms can be reserved at most " + daysAhead + " days ahead.");
        }
        checkShape(term, persons);
        if (term.lesson != null) {
            for (Reservation reservation : state.reservations.values()) {
                if (term.lesson.id.equals(reservation.lessonId) && active(reservation) && reservation.memberId.equals(member.profile.id)
                        && !reservation.id.equals(exceptReservationId)) {
                    throw fail("You have already reserved this lesson.");
                }
            }
            if (isFull(term, persons, exceptReservationId)) {
                throw fail("The lesson has only " + freeCapacity(term, exceptReservationId) + " free places. You can join its substitute list.");
            }
            return;
        }
        if (lessonDuring(term.object.id, term.start, term.end) != null) {
            throw fail("The " + term.object.name + " is taken by a lesson at this time.");
        }
        if (isFull(term, persons, exceptReservationId)) {
            throw fail("This term is no longer free. You can join its substitute list.");
        }
    }

    /** The price of the term from the price list (or the lesson's own price). */
    SportPriceEntity price(Term term, int persons) {
        SportPriceEntity price = new SportPriceEntity();
        price.currencyCode = state.currency();
        if (term.lesson != null && term.lesson.pattern.pricePerPerson != null) {
            price.unitPrice = term.lesson.pattern.pricePerPerson;
            price.chargedForPersonCount = true;
            price.chargedForLengthMinutes = term.lesson.pattern.minutes;
            price.price = price.unitPrice * persons;
            return price;
        }
        SeedPrice seedPrice = state.prices.get(term.sport.id);
        int units = (term.minutes() + seedPrice.unitMinutes - 1) / seedPrice.unitMinutes;
        price.unitPrice = seedPrice.unitPrice;
        price.chargedForPersonCount = seedPrice.chargedForPersonCount;
        price.chargedForLengthMinutes = seedPrice.unitMinutes;
        price.price = units * seedPrice.unitPrice * (seedPrice.chargedForPersonCount ? persons : 1);
        return price;
    }

    /** A reservation of the term that is not stored yet. */
    private Reservation draft(Term term, Member member, int persons) {
        Reservation reservation = new Reservation();
        reservation.memberId = member.profile.id;
        reservation.objectId = term.object.id;
        reservation.sportId = term.sport.id;
        reservation.lessonId = term.lesson == null ? null : term.lesson.id;
        reservation.instructorId = term.lesson == null ? null : term.lesson.pattern.instructorId;
        reservation.tabIndex = state.tabIndex(term.object);
        reservation.start = term.start;
        reservation.end = term.end;
        reservation.personCount = persons;
        reservation.price = price(term, persons);
        reservation.state = "NEW";
        return reservation;
    }

    /** Takes the voucher's value off the reservation's price, as far as the price goes. */
    private static void discount(Reservation reservation) {
        if (reservation.voucherValue > 0) {
            reservation.price.price = Math.max(0, reservation.price.price - reservation.voucherValue);
        }
    }

    /**
     * A priced, checked reservation of the booking, not stored yet: the payment decides whether it
     * is kept (store).
     */
    Reservation prepare(Member member, Booking booking) {
        Term term = term(booking.objectId, booking.sportId, local(booking.startTime), local(booking.endTime));
        checkBookable(term, member, booking.personCount, null);
        Reservation reservation = draft(term, member, booking.personCount);
        reservation.note = booking.note;
        reservation.emailNotificationBeforeMinutes = booking.emailNotificationBeforeMinutes;
        reservation.smsNotificationBeforeMinutes = booking.smsNotificationBeforeMinutes;
        reservation.pushNotificationBeforeMinutes = booking.pushNotificationBeforeMinutes;
        if (booking.discountCode != null && !booking.discountCode.isBlank()) {
            Voucher voucher = state.usableVoucher(booking.discountCode);
            if (voucher == null) {
                throw fail("The discount code " + booking.discountCode + " is not valid.");
            }
            reservation.discountCode = voucher.code;
            reservation.voucherValue = voucher.value;
            discount(reservation);
        }
        reservation.state = "UNPAID";
        return reservation;
    }

    /** Keeps a prepared reservation; its voucher, if any, is used up by it. */
    void store(Reservation reservation) {
        reservation.id = state.newId("res");
        reservation.createdDate = new Date();
        state.reservations.put(reservation.id, reservation);
        if (reservation.discountCode != null) {
            Voucher voucher = state.vouchers.get(reservation.discountCode);
            voucher.usedDate = new Date();
            voucher.usedFor = "reservation of " + describe(reservation);
        }
    }

    void paid(Reservation reservation, String paymentType, float amount) {
        reservation.state = "PAID";
        reservation.paymentType = paymentType;
        reservation.paidDate = new Date();
        reservation.paidAmount = amount;
    }

    Reservation own(Member member, String reservationId) {
        Reservation reservation = reservationId == null ? null : state.reservations.get(reservationId);
        if (reservation == null || !reservation.memberId.equals(member.profile.id)) {
            throw notFound("This reservation does not exist.");
        }
        return reservation;
    }

    String describe(Reservation reservation) {
        return state.sports.get(reservation.sportId).name + ", " + state.objects.get(reservation.objectId).name + ", " + when(reservation.start);
    }

    static String when(LocalDateTime time) {
        return WHEN.format(time);
    }

    private boolean lateForFreeCancel(Reservation reservation) {
        return LocalDateTime.now(ClubState.ZONE).plusHours(state.seed.rules.freeCancelHours).isAfter(reservation.start);
    }

    /** What cancelling now keeps of a paid reservation; season ticket payments keep impulses instead. */
    private float cancelFee(Reservation reservation) {
        if (!"PAID".equals(reservation.state) || "SEASON_TICKET".equals(reservation.paymentType) || !lateForFreeCancel(reservation)) {
            return 0;
        }
        return Math.round(reservation.paidAmount * state.seed.rules.lateCancelFeePercent) / 100f;
    }

    // ---- Tabs, activities and schedules ----

    private Reply activities(Request request) {
        List<ActivityEntity> withLessons = new ArrayList<>();
        for (ActivityEntity activity : state.seed.activities) {
            for (ClubState.SeedLesson lesson : state.seed.lessons) {
                if (state.sports.get(lesson.sportId).activityId.equals(activity.id) && !withLessons.contains(activity)) {
                    withLessons.add(activity);
                }
            }
        }
        return server.data(withLessons);
    }

    private Reply day(Request request) {
        LocalDate day = LocalDate.parse(request.query("date"));
        TabEntity tab = null;
        for (TabEntity candidate : state.seed.tabs) {
            if (candidate.id.equals(request.query("tabId"))) {
                tab = candidate;
            }
        }
        if (tab == null) {
            throw notFound("There is no such schedule.");
        }
        DayTimelineTabEntity timeline = new DayTimelineTabEntity();
        timeline.index = Integer.parseInt(tab.index);
        timeline.objects = new ArrayList<>();
        for (SeedObject object : state.objects.values()) {
            if (!object.tabId.equals(tab.id)) {
                continue;
            }
            DayTimelineObjectEntity objectTimeline = new DayTimelineObjectEntity();
            objectTimeline.id = object.id;
            objectTimeline.name = object.name;
            objectTimeline.tabIndex = timeline.index;
            objectTimeline.hours = new ArrayList<>();
            LocalDateTime closes = day.atTime(LocalTime.parse(object.closes));
            for (LocalDateTime hour = day.atTime(LocalTime.parse(object.opens)); hour.isBefore(closes); hour = hour.plusHours(1)) {
                DayTimelineHourEntity hourEntity = new DayTimelineHourEntity();
                hourEntity.startTime = date(hour);
                hourEntity.hourDetails = new ArrayList<>();
                for (LocalDateTime slot = hour; slot.isBefore(hour.plusHours(1)) && slot.isBefore(closes); slot = slot.plusMinutes(object.slotMinutes)) {
                    hourEntity.hourDetails.add(slot(object, slot, request.member));
                }
                objectTimeline.hours.add(hourEntity);
            }
            timeline.objects.add(objectTimeline);
        }
        return server.data(timeline);
    }

    private DayTimelineHourDetailEntity slot(SeedObject object, LocalDateTime start, Member member) {
        LocalDateTime end = start.plusMinutes(object.slotMinutes);
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        DayTimelineHourDetailEntity slot = new DayTimelineHourDetailEntity();
        slot.startTime = date(start);
        slot.states = new ArrayList<>();
        Lesson lesson = lessonDuring(object.id, start, end);
        String sportId = lesson != null ? lesson.pattern.sportId : object.sportIds.get(0);
        slot.sport = state.sportEntity(sportId);
        if (lesson != null && !lesson.start.equals(start)) {
            slot.states.add(TimeSliceType.BLOCKED);
        } else if (lesson != null) {
            if (taken(lesson, null) >= lesson.pattern.capacity) {
                slot.states.add(TimeSliceType.FULL);
            }
            for (Reservation mine : state.reservations.values()) {
                if (member != null && lesson.id.equals(mine.lessonId) && active(mine) && mine.memberId.equals(member.profile.id)) {
                    slot.states.add(TimeSliceType.MY_RESERVATION);
                    slot.reservationId = mine.id;
                }
            }
        } else if (object.lessonsOnly) {
            slot.states.add(TimeSliceType.CLOSED);
        } else {
            Reservation reservation = courtReservation(object.id, start, end, null);
            if (reservation != null) {
                slot.states.add(TimeSliceType.FULL);
                if (member != null && reservation.memberId.equals(member.profile.id)) {
                    slot.states.add(TimeSliceType.MY_RESERVATION);
                    slot.reservationId = reservation.id;
                }
            }
        }
        if (member != null) {
            for (Substitute substitute : state.substitutes.values()) {
                if (substitute.memberId.equals(member.profile.id) && "WAITING".equals(substitute.state)
                        && substitute.objectId.equals(object.id) && substitute.start.isBefore(end) && substitute.end.isAfter(start)) {
                    slot.states.add(TimeSliceType.MY_SUBSTITUTE);
                    slot.substituteId = substitute.id;
                    break;
                }
            }
        }
        if (slot.states.isEmpty()) {
            slot.states.add(TimeSliceType.FREE);
        }
        if (start.isBefore(now)) {
            slot.states = new ArrayList<>(Collections.singletonList(TimeSliceType.CLOSED));
        }
        Integer daysAhead = state.seed.settings.daysAheadForRegistration;
        if (daysAhead != null && start.toLocalDate().isAfter(ClubState.today().plusDays(daysAhead))) {
            slot.states.add(TimeSliceType.DISABLED_BY_RESERVATION_CONDITION);
        }
        slot.tooSoonBeforeStart = !start.isBefore(now) && start.isBefore(now.plusMinutes(state.seed.rules.minutesBeforeStart));
        return slot;
    }

    private boolean hasReservation(Member member, Predicate<Reservation> which) {
        for (Reservation reservation : state.reservations.values()) {
            if (reservation.memberId.equals(member.profile.id) && active(reservation) && which.test(reservation)) {
                return true;
            }
        }
        return false;
    }

    private Reply week(Request request) {
        LocalDate monday = LocalDate.parse(request.query("date")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Without an activity (the app's whole-week entry) the week holds the lessons of all of them.
        String activityId = request.query("activityId");
        ActivityEntity activity = activityId == null ? null : state.activities.get(activityId);
        if (activityId != null && activity == null) {
            throw notFound("There is no such activity.");
        }
        List<List<TabSport>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new ArrayList<>());
        }
        boolean any = false;
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        Integer daysAhead = state.seed.settings.daysAheadForRegistration;
        for (Lesson lesson : state.lessons.values()) {
            LocalDate day = lesson.start.toLocalDate();
            if (activity != null && !state.sports.get(lesson.pattern.sportId).activityId.equals(activity.id) || day.isBefore(monday) || day.isAfter(monday.plusDays(6))) {
                continue;
            }
            Term term = term(lesson.pattern.objectId, lesson.pattern.sportId, lesson.start, null);
            TabSport tabSport = new TabSport();
            tabSport.objectId = term.object.id;
            tabSport.objectName = term.object.name;
            tabSport.sportId = term.sport.id;
            tabSport.sportName = term.sport.name;
            tabSport.tabIndex = state.tabIndex(term.object);
            tabSport.startTime = date(lesson.start);
            tabSport.endTime = date(lesson.end);
            tabSport.instructor = state.instructors.get(lesson.pattern.instructorId);
            tabSport.capacity = lesson.pattern.capacity;
            tabSport.freePlaces = freeCapacity(term, null);
            tabSport.substitute = tabSport.freePlaces == 0;
            tabSport.lessonBlocked = lesson.start.isBefore(now) || (daysAhead != null && day.isAfter(ClubState.today().plusDays(daysAhead)));
            tabSport.lessonTooSoonBeforeStart = !lesson.start.isBefore(now) && lesson.start.isBefore(now.plusMinutes(state.seed.rules.minutesBeforeStart));
            tabSport.price = state.price(price(term, 1).price);
            days.get(day.getDayOfWeek().getValue() - 1).add(tabSport);
            any = true;
        }
        for (List<TabSport> lessons : days) {
            Collections.sort(lessons);
        }
        WeekTimelineEntity week = new WeekTimelineEntity();
        week.days = any ? days : new ArrayList<>();
        return server.data(week);
    }

    // ---- The reservation form ----

    private ReservationDetailEntity detail(Term term, Reservation reservation, boolean substitute) {
        ReservationDetailEntity detail = new ReservationDetailEntity();
        detail.reservation = reservationEntity(reservation);
        detail.reservation.substitute = substitute;
        detail.reservationForm = formEntity(term, reservation);
        return detail;
    }

    private ReservationEntity reservationEntity(Reservation reservation) {
        ReservationEntity entity = new ReservationEntity();
        entity.id = reservation.id;
        entity.sportId = reservation.sportId;
        entity.objectId = reservation.objectId;
        entity.tabIndex = reservation.tabIndex;
        entity.instructorId = reservation.instructorId;
        entity.occupancyId = reservation.lessonId;
        entity.note = reservation.note;
        entity.personCount = reservation.personCount;
        entity.price = reservation.price;
        entity.canceledDate = reservation.canceledDate;
        entity.startTime = date(reservation.start);
        entity.endTime = date(reservation.end);
        float fee = cancelFee(reservation);
        entity.cancelFee = fee > 0 ? state.price(fee) : null;
        entity.cancelWithoutFee = fee == 0;
        entity.emailNotificationBeforeMinutes = reservation.emailNotificationBeforeMinutes;
        entity.smsNotificationBeforeMinutes = reservation.smsNotificationBeforeMinutes;
        entity.pushNotificationBeforeMinutes = reservation.pushNotificationBeforeMinutes;
        entity.state = reservation.state;
        entity.paymentType = reservation.paymentType;
        entity.discountCode = reservation.discountCode;
        entity.moreSports = reservation.lessonId == null && state.objects.get(reservation.objectId).sportIds.size() > 1;
        return entity;
    }

    private ReservationFormEntity formEntity(Term term, Reservation reservation) {
        ReservationFormEntity form = new ReservationFormEntity();
        form.placeName = term.object.name;
        form.sports = new ArrayList<>();
        if (term.lesson != null) {
            SportEntity sport = state.sportEntity(term.sport.id);
            sport.instructors = new ArrayList<>(Collections.singletonList(state.instructors.get(term.lesson.pattern.instructorId)));
            sport.minLengthMinutes = term.lesson.pattern.minutes;
            sport.maxLengthMinutes = term.lesson.pattern.minutes;
            sport.lengthIncrementMinutes = term.lesson.pattern.minutes;
            form.sports.add(sport);
            form.selectedSport = sport;
            form.lengthEditable = false;
            form.personCountEditable = true;
        } else {
            for (String sportId : term.object.sportIds) {
                form.sports.add(state.sportEntity(sportId));
            }
            form.selectedSport = state.sportEntity(term.sport.id);
            form.lengthEditable = term.sport.minLengthMinutes != term.sport.maxLengthMinutes;
            form.personCountEditable = term.sport.maxPersons > 1;
        }
        form.sportEditable = form.sports.size() > 1;
        form.minLengthMinutes = form.selectedSport.minLengthMinutes;
        form.maxLengthMinutes = form.selectedSport.maxLengthMinutes;
        form.lengthIncrementMinutes = form.selectedSport.lengthIncrementMinutes;
        form.freeCapacity = freeCapacity(term, reservation.id);
        form.paymentEnabled = !"PAID".equals(reservation.state) && !"CANCELED".equals(reservation.state);
        form.reservationBlocked = term.start.isBefore(LocalDateTime.now(ClubState.ZONE).plusMinutes(state.seed.rules.minutesBeforeStart));
        float fee = cancelFee(reservation);
        form.cancelFee = fee > 0 ? state.price(fee) : null;
        form.waitingCancelEnabled = false;
        form.editFee = null;
        return form;
    }

    private Reply form(Request request) {
        LocalDateTime start = local(StandInServer.parseDate(request.query("startTime")));
        Term term = term(request.query("objectId"), request.query("sportId"), start, null);
        if (start.isBefore(LocalDateTime.now(ClubState.ZONE))) {
            throw fail("This term is over.");
        }
        Reservation draft = draft(term, request.member, 1);
        draft.tabIndex = request.intQuery("tabIndex", draft.tabIndex);
        return server.data(detail(term, draft, isFull(term, 1, null)));
    }

    private Reply refreshForm(Request request) {
        UpdateReservationFormEntity update = request.json(UpdateReservationFormEntity.class);
        Reservation existing = update.id == null ? null : own(request.member, update.id);
        Term term = term(update.objectId, update.sportId, local(update.startTime), local(update.endTime));
        checkShape(term, update.personCount);
        Reservation draft = draft(term, request.member, update.personCount);
        draft.tabIndex = update.tabIndex;
        draft.note = update.note;
        draft.emailNotificationBeforeMinutes = update.emailNotificationBeforeMinutes;
        draft.smsNotificationBeforeMinutes = update.smsNotificationBeforeMinutes;
        draft.pushNotificationBeforeMinutes = update.pushNotificationBeforeMinutes;
        if (existing != null) {
            draft.id = existing.id;
            draft.state = existing.state;
            draft.paymentType = existing.paymentType;
            draft.paidAmount = existing.paidAmount;
            draft.discountCode = existing.discountCode;
            draft.voucherValue = existing.voucherValue;
        } else if (request.query("state") != null) {
            draft.state = request.query("state");
        }
        int applyCodeResult = 0;
        String applyCodeMessage = null;
        if (update.discountCode != null && !update.discountCode.isBlank()) {
            Voucher voucher = state.usableVoucher(update.discountCode);
            if (voucher != null) {
                draft.discountCode = voucher.code;
                draft.voucherValue = voucher.value;
            }
            if (voucher != null || update.discountCode.trim().equalsIgnoreCase(draft.discountCode)) {
                applyCodeResult = 1;
                applyCodeMessage = "The voucher " + draft.discountCode + " takes " + state.money(Math.min(draft.voucherValue, draft.price.price))
                        + " off the price.";
            } else {
                applyCodeMessage = "The code " + update.discountCode + " is not valid.";
            }
        }
        discount(draft);
        ReservationDetailEntity detail = detail(term, draft, isFull(term, update.personCount, draft.id));
        detail.applyCodeResult = applyCodeResult;
        detail.applyCodeMessage = applyCodeMessage;
        return server.data(detail);
    }

    private Reply updateReservation(Request request) {
        UpdateReservationFormEntity update = request.json(UpdateReservationFormEntity.class);
        Reservation reservation = own(request.member, update.id);
        if (!active(reservation)) {
            throw fail("A cancelled reservation can't be changed.");
        }
        if (!reservation.start.isAfter(LocalDateTime.now(ClubState.ZONE))) {
            throw fail("A reservation that has started can't be changed.");
        }
        Term term = term(update.objectId != null ? update.objectId : reservation.objectId, update.sportId,
                update.startTime != null ? local(update.startTime) : reservation.start, local(update.endTime));
        boolean moved = !term.object.id.equals(reservation.objectId) || !term.sport.id.equals(reservation.sportId)
                || !term.start.equals(reservation.start) || !term.end.equals(reservation.end) || update.personCount != reservation.personCount;
        if (moved) {
            if ("PAID".equals(reservation.state)) {
                throw fail("A paid reservation can't be moved or resized; cancel it and reserve the new term.");
            }
            checkBookable(term, request.member, update.personCount, reservation.id);
            reservation.objectId = term.object.id;
            reservation.sportId = term.sport.id;
            reservation.lessonId = term.lesson == null ? null : term.lesson.id;
            reservation.start = term.start;
            reservation.end = term.end;
            reservation.personCount = update.personCount;
            reservation.price = price(term, update.personCount);
            discount(reservation);
        }
        reservation.note = update.note;
        reservation.emailNotificationBeforeMinutes = update.emailNotificationBeforeMinutes;
        reservation.smsNotificationBeforeMinutes = update.smsNotificationBeforeMinutes;
        reservation.pushNotificationBeforeMinutes = update.pushNotificationBeforeMinutes;
        return server.done("The reservation has been saved" + (moved ? "; its price is now " + state.money(reservation.price.price) : "") + ".");
    }

    // ---- Reservations ----

    private Reply createReservation(Request request) {
        Reservation reservation = prepare(request.member, Booking.of(request.json(NewReservationEntity.class)));
        store(reservation);
        return server.done("The reservation of " + describe(reservation) + " has been created. Please pay "
                + state.money(reservation.price.price) + " before it starts.");
    }

    private List<MyReservationEntity> myReservations(Member member, boolean actual) {
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        List<Reservation> mine = new ArrayList<>();
        for (Reservation reservation : state.reservations.values()) {
            if (reservation.memberId.equals(member.profile.id) && actual == (active(reservation) && reservation.end.isAfter(now))) {
                mine.add(reservation);
            }
        }
        mine.sort(actual ? Comparator.comparing((Reservation r) -> r.start) : Comparator.comparing((Reservation r) -> r.start).reversed());
        List<MyReservationEntity> entities = new ArrayList<>();
        for (Reservation reservation : mine) {
            entities.add(myReservation(reservation));
        }
        return entities;
    }

    private MyReservationEntity myReservation(Reservation reservation) {
        boolean future = reservation.start.isAfter(LocalDateTime.now(ClubState.ZONE));
        MyReservationEntity entity = new MyReservationEntity();
        entity.id = reservation.id;
        entity.note = reservation.note;
        entity.payAllowed = future && "UNPAID".equals(reservation.state);
        entity.editAllowed = future && active(reservation);
        entity.substituteId = reservation.substituteId;
        entity.createdFromSubstitute = reservation.createdFromSubstitute;
        float fee = cancelFee(reservation);
        entity.cancelFee = fee > 0 ? state.price(fee) : null;
        entity.personCount = reservation.personCount;
        entity.paidDate = reservation.paidDate;
        entity.canceledDate = reservation.canceledDate;
        entity.instructor = reservation.instructorId == null ? null : state.instructors.get(reservation.instructorId);
        entity.price = state.price(reservation.price.price);
        entity.startTime = date(reservation.start);
        entity.endTime = date(reservation.end);
        entity.state = reservation.state;
        entity.sport = state.sportEntity(reservation.sportId);
        entity.object = state.objectEntity(reservation.objectId);
        return entity;
    }

    private static <T> List<T> page(List<T> all, Request request) {
        int offset = request.intQuery("offset", 0);
        int limit = request.intQuery("limit", all.size());
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), (int) Math.min((long) offset + limit, all.size())));
    }

    private Reply reservationDetail(Request request) {
        Reservation reservation = own(request.member, request.param("id"));
        return server.data(detail(termOf(reservation), reservation, false));
    }

    private Reply payableBySeasonTicket(Request request) {
        IsReservationPayableBySeasonTicketEntity query = request.json(IsReservationPayableBySeasonTicketEntity.class);
        LocalDateTime start = local(query.startTime);
        ReservationBySeasonTicketEntity answer = new ReservationBySeasonTicketEntity();
        answer.impulsesNeeded = state.impulses(query.sportId, start, local(query.endTime), query.personCount);
        for (SeasonTicket ticket : state.seasonTicketsFor(request.member, query.sportId, start.toLocalDate())) {
            if (ticket.impulsesActual >= answer.impulsesNeeded || ticket.impulsesActual > answer.impulsesBefore) {
                answer.impulsesBefore = ticket.impulsesActual;
                if (ticket.impulsesActual >= answer.impulsesNeeded) {
                    break;
                }
            }
        }
        return server.data(answer);
    }

    private Reply cancelReservation(Request request) {
        Member member = request.member;
        Reservation reservation = own(member, request.param("id"));
        if (!active(reservation)) {
            throw fail("This reservation is already cancelled.");
        }
        if (!reservation.start.isAfter(LocalDateTime.now(ClubState.ZONE))) {
            throw fail("A reservation that has started can't be cancelled.");
        }
        boolean late = lateForFreeCancel(reservation);
        float fee = cancelFee(reservation);
        StringBuilder text = new StringBuilder("The reservation of ").append(describe(reservation)).append(" has been cancelled.");
        if ("PAID".equals(reservation.state)) {
            if ("SEASON_TICKET".equals(reservation.paymentType)) {
                SeasonTicket ticket = state.seasonTickets.get(reservation.seasonTicketId);
                if (!late) {
                    ticket.impulsesActual += reservation.impulsesUsed;
                    ClubState.Usage usage = new ClubState.Usage();
                    usage.title = "Cancelled: " + describe(reservation);
                    usage.date = new Date();
                    usage.value = -reservation.impulsesUsed;
                    ticket.history.add(0, usage);
                    text.append(' ').append(reservation.impulsesUsed).append(" impulses have been returned to your season ticket.");
                } else {
                    text.append(" It was too late to return the impulses.");
                }
            } else if (reservation.paidAmount - fee > 0) {
                state.addToDeposit(member, "REFUND", reservation.paidAmount - fee);
                text.append(' ').append(state.money(reservation.paidAmount - fee)).append(" has been returned to your deposit.");
            }
            if (fee > 0) {
                text.append(" A cancellation fee of ").append(state.money(fee)).append(" was kept.");
            }
        }
        for (ClubState.Payment payment : state.payments.values()) {
            if (reservation.id.equals(payment.reservationId) && "UNPAID".equals(payment.state)) {
                payment.state = "CANCELED";
            }
        }
        if (reservation.discountCode != null && (!"PAID".equals(reservation.state) || !late)) {
            state.vouchers.get(reservation.discountCode).usedDate = null;
        }
        reservation.state = "CANCELED";
        reservation.canceledDate = new Date();
        promoteSubstitutes(termOf(reservation));
        return server.done(text.toString());
    }

    /** A freed term goes to its substitutes, first come first served. */
    private void promoteSubstitutes(Term freed) {
        List<Substitute> queue = new ArrayList<>();
        for (Substitute substitute : state.substitutes.values()) {
            if ("WAITING".equals(substitute.state) && substitute.objectId.equals(freed.object.id)
                    && substitute.start.isBefore(freed.end) && substitute.end.isAfter(freed.start)) {
                queue.add(substitute);
            }
        }
        queue.sort(Comparator.comparingLong(substitute -> substitute.queuedAt));
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        for (Substitute substitute : queue) {
            Member member = state.members.get(substitute.memberId);
            Term term = term(substitute.objectId, substitute.sportId, substitute.start, substitute.end);
            if (!member.active || now.plusMinutes(substitute.acceptanceMinutesBefore).isAfter(substitute.start)
                    || isFull(term, substitute.personCount, null)) {
                continue;
            }
            String what = term.sport.name + ", " + term.object.name + ", " + when(term.start);
            if (substitute.createReservation) {
                Reservation reservation = draft(term, member, substitute.personCount);
                reservation.state = "UNPAID";
                reservation.note = substitute.note;
                reservation.tabIndex = substitute.tabIndex;
                reservation.substituteId = substitute.id;
                reservation.createdFromSubstitute = true;
                store(reservation);
                substitute.state = "ACCEPTED";
                state.notify(member.profile.id, "Your substitute place became a reservation",
                        "A place became free and your reservation of " + what + " has been created. Please pay "
                                + state.money(reservation.price.price) + " before it starts.");
            } else {
                substitute.state = "NOTIFIED";
                state.notify(member.profile.id, "A place became free", what + " is free now. Reserve it in the app.");
            }
        }
    }

    // ---- Substitutes ----

    private Reply createSubstitute(Request request) {
        Member member = request.member;
        Booking booking = Booking.of(request.json(NewReservationEntity.class));
        Term term = term(booking.objectId, booking.sportId, local(booking.startTime), local(booking.endTime));
        if (!term.start.isAfter(LocalDateTime.now(ClubState.ZONE))) {
            throw fail("This term is over.");
        }
        checkShape(term, booking.personCount);
        if (!isFull(term, booking.personCount, null)) {
            throw fail("This term is still free; you can reserve it.");
        }
        if (hasReservation(member, r -> r.objectId.equals(term.object.id) && r.start.isBefore(term.end) && r.end.isAfter(term.start))) {
            throw fail("You have already reserved this term.");
        }
        int position = 1;
        for (Substitute other : state.substitutes.values()) {
            if ("WAITING".equals(other.state) && other.objectId.equals(term.object.id) && other.start.equals(term.start)) {
                if (other.memberId.equals(member.profile.id)) {
                    throw fail("You are already on the substitute list of this term.");
                }
                position++;
            }
        }
        Substitute substitute = new Substitute();
        substitute.id = state.newId("sub");
        substitute.memberId = member.profile.id;
        substitute.objectId = term.object.id;
        substitute.sportId = term.sport.id;
        substitute.lessonId = term.lesson == null ? null : term.lesson.id;
        substitute.tabIndex = state.tabIndex(term.object);
        substitute.start = term.start;
        substitute.end = term.end;
        substitute.personCount = booking.personCount;
        substitute.note = booking.note;
        substitute.createReservation = booking.createReservationFromSubstitute;
        substitute.acceptanceMinutesBefore = booking.substituteAcceptanceMinutesBefore;
        substitute.state = "WAITING";
        substitute.queuedAt = System.nanoTime();
        state.substitutes.put(substitute.id, substitute);
        return server.done("You are number " + position + " on the substitute list of " + term.sport.name + ", " + term.object.name
                + ", " + when(term.start) + ".");
    }

    private List<SubstituteEntity> mySubstitutes(Member member) {
        LocalDateTime now = LocalDateTime.now(ClubState.ZONE);
        List<Substitute> mine = new ArrayList<>();
        for (Substitute substitute : state.substitutes.values()) {
            if (substitute.memberId.equals(member.profile.id) && "WAITING".equals(substitute.state) && substitute.end.isAfter(now)) {
                mine.add(substitute);
            }
        }
        mine.sort(Comparator.comparing((Substitute substitute) -> substitute.start));
        List<SubstituteEntity> entities = new ArrayList<>();
        for (Substitute substitute : mine) {
            SubstituteEntity entity = new SubstituteEntity();
            entity.id = substitute.id;
            entity.sport = state.sportEntity(substitute.sportId);
            entity.startTime = date(substitute.start);
            entity.endTime = date(substitute.end);
            entity.state = substitute.state;
            entity.price = state.price(price(substituteTerm(substitute), substitute.personCount).price);
            entities.add(entity);
        }
        return entities;
    }

    private Term substituteTerm(Substitute substitute) {
        Term term = new Term();
        term.object = state.objects.get(substitute.objectId);
        term.sport = state.sports.get(substitute.sportId);
        term.lesson = substitute.lessonId == null ? null : state.lessons.get(substitute.lessonId);
        term.start = substitute.start;
        term.end = substitute.end;
        return term;
    }

    private Substitute ownSubstitute(Member member, String substituteId) {
        Substitute substitute = state.substitutes.get(substituteId);
        if (substitute == null || !substitute.memberId.equals(member.profile.id)) {
            throw notFound("You are not on this substitute list.");
        }
        return substitute;
    }

    private Reply substituteDetail(Request request) {
        Substitute substitute = ownSubstitute(request.member, request.param("id"));
        Term term = substituteTerm(substitute);
        Reservation asReservation = draft(term, request.member, substitute.personCount);
        asReservation.id = substitute.id;
        asReservation.state = substitute.state;
        asReservation.note = substitute.note;
        asReservation.tabIndex = substitute.tabIndex;
        SubstituteDetailEntity detail = new SubstituteDetailEntity();
        detail.reservation = reservationEntity(asReservation);
        detail.reservation.substitute = true;
        detail.reservation.createReservationFromSubstitute = substitute.createReservation;
        detail.reservation.substituteAcceptanceMinutesBefore = substitute.acceptanceMinutesBefore;
        detail.reservationForm = formEntity(term, asReservation);
        return server.data(detail);
    }

    private Reply cancelSubstitute(Request request) {
        Substitute substitute = ownSubstitute(request.member, request.param("id"));
        if (!"WAITING".equals(substitute.state)) {
            throw fail("You are no longer on this substitute list.");
        }
        substitute.state = "CANCELED";
        return server.done("You have left the substitute list of " + state.sports.get(substitute.sportId).name + ", "
                + when(substitute.start) + ".");
    }
}
