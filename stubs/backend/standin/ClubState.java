/*
 * Stands in for the data of the club's reservation backend: the club and its settings and pages,
 * news, tabs, activities, instructors, sports, objects, lessons, price list, membership, season
 * ticket and voucher offers, and the members with their deposits, reservations, substitutes,
 * payments, memberships, season tickets, vouchers, notifications and QR codes. All of it lives in
 * memory; it starts from seed.json beside this file, and lessons are laid out from the seed's
 * weekly pattern over the coming weeks.
 */
package standin;

import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.entity.club.GdprAgreementEntity;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.entity.myAccount.DepositHistoryEntity;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.ObjectEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SettingsEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.entity.specificTypes.TabEntity;
import com.brariro.android.entity.users.UserEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The in-memory state of the stand-in backend. Callers hold its monitor while they read or change
 * it.
 */
class ClubState {

    static final ZoneId ZONE = ZoneId.systemDefault();

    // ---- The seed file's shape ----

    static class Seed {
        Client client;
        Rules rules;
        SettingsEntity settings;
        ContactEntity contact;
        Pages pages;
        List<GdprAgreementEntity> gdprAgreements;
        List<SeedNews> news;
        List<TabEntity> tabs;
        List<ActivityEntity> activities;
        List<InstructorEntity> instructors;
        List<SeedSport> sports;
        List<SeedObject> objects;
        List<SeedLesson> lessons;
        List<SeedPrice> prices;
        List<SeedMembership> memberships;
        List<SeedSeasonTicketType> seasonTicketTypes;
        SeedVoucher voucher;
        List<SeedMember> members;
    }

    static class Client {
        String id;
        String secret;
    }

    static class Rules {
        long tokenLifetimeSeconds;
        String currencyCode;
        int minutesBeforeStart;
        int freeCancelHours;
        int lateCancelFeePercent;
        int lessonWeeks;
        int qrChangeMinutes;
    }

    static class Pages {
        HtmlContentEntity faq;
        HtmlContentEntity help;
        HtmlContentEntity priceList;
        HtmlContentEntity terms;
        HtmlContentEntity gdpr;
        HtmlContentWithTitleEntity membersSection;
    }

    static class SeedNews {
        String id;
        int daysAgo;
        String title;
        String lead;
        String body;
    }

    static class SeedSport {
        String id;
        String name;
        String activityId;
        List<String> instructorIds;
        int minLengthMinutes;
        int maxLengthMinutes;
        int lengthIncrementMinutes;
        int maxPersons;
    }

    static class SeedObject {
        String id;
        String name;
        String tabId;
        String arealId;
        String arealName;
        List<String> sportIds;
        String opens;
        String closes;
        int slotMinutes;
        boolean lessonsOnly;
    }

    static class SeedLesson {
        String id;
        String sportId;
        String objectId;
        String instructorId;
        String dayOfWeek;
        String time;
        int minutes;
        int capacity;
        Float pricePerPerson;
    }

    static class SeedPrice {
        String sportId;
        int unitMinutes;
        float unitPrice;
        boolean chargedForPersonCount;
    }

    static class SeedMembership {
        String id;
        String title;
        List<SeedMembershipType> types;
    }

    static class SeedMembershipType {
        String title;
        int months;
        float price;
        int instalments;
        String repaymentType;
    }

    static class SeedSeasonTicketType {
        String id;
        String name;
        float price;
        List<SeedSeasonTicket> tickets;
    }

    static class SeedSeasonTicket {
        String name;
        int impulses;
        Integer[] validation;
        List<String> sportIds;
    }

    static class SeedVoucher {
        float minimalValue;
        int validMonths;
    }

    static class SeedMember {
        String id;
        String login;
        String email;
        String password;
        String name;
        String surname;
        String phone;
        String phoneCode;
        Boolean woman;
        String streetName;
        String houseNumber;
        String city;
        String zipCode;
        String country;
        String customerId;
        Float deposit;
        List<String> seasonTickets;
        List<SeedNotification> notifications;
    }

    static class SeedNotification {
        int daysAgo;
        String title;
        String body;
    }

    // ---- The live state ----

    static class Member {
        UserEntity profile;
        String password;
        boolean active;
        Date blockedUntil;
        String activationToken;
        String resetToken;
        byte[] photo;
        String photoType;
        Float deposit;
        final List<DepositHistoryEntity> depositHistory = new ArrayList<>();
        final Set<String> pushKeys = new HashSet<>();
        String qrCode;
        long qrChangedAt;
        List<String> gdprAgreementsAccepted;
    }

    static class Lesson {
        String id;
        SeedLesson pattern;
        LocalDateTime start;
        LocalDateTime end;
    }

    static class Reservation {
        String id;
        String memberId;
        String objectId;
        String sportId;
        String instructorId;
        String lessonId;
        int tabIndex;
        LocalDateTime start;
        LocalDateTime end;
        int personCount;
        String note;
        Integer emailNotificationBeforeMinutes;
        Integer smsNotificationBeforeMinutes;
        Integer pushNotificationBeforeMinutes;
        SportPriceEntity price;
        String discountCode;
        float voucherValue;
        String state;
        String paymentType;
        Date createdDate;
        Date paidDate;
        Date canceledDate;
        float paidAmount;
        String seasonTicketId;
        int impulsesUsed;
        String substituteId;
        boolean createdFromSubstitute;
    }

    static class Substitute {
        String id;
        String memberId;
        String objectId;
        String sportId;
        String lessonId;
        int tabIndex;
        LocalDateTime start;
        LocalDateTime end;
        int personCount;
        String note;
        boolean createReservation;
        int acceptanceMinutesBefore;
        String state;
        long queuedAt;
    }

    static class Payment {
        String id;
        String memberId;
        String context;
        String description;
        float amount;
        String currencyCode;
        String state;
        Date createdDate;
        Date paidDate;
        Runnable onPaid;
        String reservationId;
    }

    static class MyMembership {
        String id;
        String memberId;
        String membershipId;
        String title;
        float price;
        LocalDate validFrom;
        LocalDate validTo;
        String repaymentType;
        List<Repayment> repayments;
    }

    static class Repayment {
        String id;
        LocalDate periodFrom;
        LocalDate periodTo;
        LocalDate dueDate;
        float amount;
        Date paidDate;
    }

    static class SeasonTicket {
        String id;
        String purchaseId;
        String memberId;
        String typeId;
        String typeName;
        float typePrice;
        String name;
        LocalDate validFrom;
        LocalDate validTo;
        int impulsesInitial;
        int impulsesActual;
        Integer[] validation;
        List<String> sportIds;
        Date paidDate;
        final List<Usage> history = new ArrayList<>();
    }

    static class Usage {
        String title;
        Date date;
        int value;
    }

    static class Voucher {
        String code;
        String memberId;
        String name;
        float value;
        LocalDate validFrom;
        LocalDate validUntil;
        Date usedDate;
        String usedFor;
    }

    static class Notification {
        String multicastId;
        String memberId;
        Date date;
        String title;
        String body;
        boolean read;
        boolean removed;
    }

    final Seed seed;
    final Map<String, SeedSport> sports = new LinkedHashMap<>();
    final Map<String, SeedObject> objects = new LinkedHashMap<>();
    final Map<String, ActivityEntity> activities = new LinkedHashMap<>();
    final Map<String, InstructorEntity> instructors = new LinkedHashMap<>();
    final Map<String, SeedPrice> prices = new LinkedHashMap<>();
    final Map<String, SeedSeasonTicketType> seasonTicketTypes = new LinkedHashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Lesson> lessons = new LinkedHashMap<>();
    final Map<String, Reservation> reservations = new LinkedHashMap<>();
    final Map<String, Substitute> substitutes = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, MyMembership> memberships = new LinkedHashMap<>();
    final Map<String, SeasonTicket> seasonTickets = new LinkedHashMap<>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    long tokenLifetimeSeconds;
    private final AtomicInteger ids = new AtomicInteger(1000);

    ClubState(Gson gson) {
        try (InputStream in = ClubState.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/seed.json is not on the classpath");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read standin/seed.json", e);
        }
        tokenLifetimeSeconds = seed.rules.tokenLifetimeSeconds;
        for (ActivityEntity activity : seed.activities) {
            activities.put(activity.id, activity);
        }
        for (InstructorEntity instructor : seed.instructors) {
            instructors.put(instructor.id, instructor);
        }
        for (SeedSport sport : seed.sports) {
            sports.put(sport.id, sport);
        }
        for (SeedObject object : seed.objects) {
            objects.put(object.id, object);
        }
        for (SeedPrice price : seed.prices) {
            prices.put(price.sportId, price);
        }
        for (SeedSeasonTicketType type : seed.seasonTicketTypes) {
            seasonTicketTypes.put(type.id, type);
        }
        // Each instructor teaches the activities of the sports he or she is named for.
        for (InstructorEntity instructor : seed.instructors) {
            instructor.activities = new ArrayList<>();
            for (SeedSport sport : seed.sports) {
                ActivityEntity activity = activities.get(sport.activityId);
                if (sport.instructorIds.contains(instructor.id) && !instructor.activities.contains(activity)) {
                    instructor.activities.add(activity);
                }
            }
        }
        layOutLessons();
        for (SeedMember seedMember : seed.members) {
            addSeedMember(seedMember);
        }
    }

    /**
     * Lessons of the seed's weekly pattern, from the Monday of this week for the number of weeks
     * the rules give.
     */
    private void layOutLessons() {
        LocalDate monday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int week = 0; week < seed.rules.lessonWeeks; week++) {
            for (SeedLesson pattern : seed.lessons) {
                LocalDate day = monday.plusWeeks(week).with(TemporalAdjusters.nextOrSame(DayOfWeek.valueOf(pattern.dayOfWeek)));
                Lesson lesson = new Lesson();
                lesson.id = pattern.id + "-" + day;
                lesson.pattern = pattern;
                lesson.start = day.atTime(LocalTime.parse(pattern.time));
                lesson.end = lesson.start.plusMinutes(pattern.minutes);
                lessons.put(lesson.id, lesson);
            }
        }
    }

    private void addSeedMember(SeedMember seedMember) {
        Member member = new Member();
        UserEntity profile = new UserEntity();
        profile.id = seedMember.id;
        profile.login = seedMember.login;
        profile.email = seedMember.email;
        profile.name = seedMember.name;
        profile.surname = seedMember.surname;
        profile.phone = seedMember.phone;
        profile.phoneCode = seedMember.phoneCode;
        profile.woman = seedMember.woman;
        profile.streetName = seedMember.streetName;
        profile.houseNumber = seedMember.houseNumber;
        profile.city = seedMember.city;
        profile.zipCode = seedMember.zipCode;
        profile.country = seedMember.country;
        profile.customerId = seedMember.customerId;
        profile.userKey = UUID.randomUUID().toString();
        member.profile = profile;
        member.password = seedMember.password;
        member.active = true;
        member.deposit = seedMember.deposit;
        members.put(profile.id, member);
        if (seedMember.notifications != null) {
            for (SeedNotification seedNotification : seedMember.notifications) {
                notify(profile.id, seedNotification.title, seedNotification.body)
                        .date = date(LocalDateTime.now().minusDays(seedNotification.daysAgo));
            }
        }
        if (seedMember.seasonTickets != null) {
            for (String typeId : seedMember.seasonTickets) {
                addSeasonTickets(profile.id, seasonTicketTypes.get(typeId), today());
            }
        }
    }

    // ---- Look-ups and shared rules ----

    String newId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    Member memberByLogin(String loginOrEmail) {
        if (loginOrEmail == null) {
            return null;
        }
        for (Member member : members.values()) {
            if (loginOrEmail.equalsIgnoreCase(member.profile.login) || loginOrEmail.equalsIgnoreCase(member.profile.email)) {
                return member;
            }
        }
        return null;
    }

    String currency() {
        return seed.rules.currencyCode;
    }

    Notification notify(String memberId, String title, String body) {
        Notification notification = new Notification();
        notification.multicastId = newId("ntf");
        notification.memberId = memberId;
        notification.date = new Date();
        notification.title = title;
        notification.body = body;
        notifications.add(notification);
        return notification;
    }

    void addDepositMovement(Member member, String type, float amount) {
        DepositHistoryEntity movement = new DepositHistoryEntity();
        movement.time = new Date();
        movement.type = type;
        movement.price = price(amount);
        member.depositHistory.add(0, movement);
    }

    /**
     * The season tickets of one purchase of the type, valid from the given day for the validity
     * each of them has.
     */
    List<SeasonTicket> addSeasonTickets(String memberId, SeedSeasonTicketType type, LocalDate validFrom) {
        String purchaseId = newId("stp");
        List<SeasonTicket> added = new ArrayList<>();
        for (SeedSeasonTicket seedTicket : type.tickets) {
            SeasonTicket ticket = new SeasonTicket();
            ticket.id = newId("st");
            ticket.purchaseId = purchaseId;
            ticket.memberId = memberId;
            ticket.typeId = type.id;
            ticket.typeName = type.name;
            ticket.typePrice = type.price;
            ticket.name = seedTicket.name;
            ticket.validFrom = validFrom;
            ticket.validTo = validTo(validFrom, seedTicket.validation);
            ticket.impulsesInitial = seedTicket.impulses;
            ticket.impulsesActual = seedTicket.impulses;
            ticket.validation = seedTicket.validation;
            ticket.sportIds = seedTicket.sportIds;
            ticket.paidDate = new Date();
            seasonTickets.put(ticket.id, ticket);
            added.add(ticket);
        }
        return added;
    }

    /**
     * The last day of a validity of validation[0] units of validation[1] (the Calendar field codes
     * the app reads: 5 days, 2 months, 1 years); null when the ticket has no limit.
     */
    static LocalDate validTo(LocalDate validFrom, Integer[] validation) {
        if (validation == null) {
            return null;
        }
        switch (validation[1]) {
            case 5:
                return validFrom.plusDays(validation[0]).minusDays(1);
            case 2:
                return validFrom.plusMonths(validation[0]).minusDays(1);
            default:
                return validFrom.plusYears(validation[0]).minusDays(1);
        }
    }

    // ---- Money ----

    /** A voucher whose code can still be applied today, or null. */
    Voucher usableVoucher(String code) {
        Voucher voucher = code == null ? null : vouchers.get(code.trim().toUpperCase(java.util.Locale.ROOT));
        LocalDate today = today();
        if (voucher == null || voucher.usedDate != null || voucher.validFrom.isAfter(today) || voucher.validUntil.isBefore(today)) {
            return null;
        }
        return voucher;
    }

    void takeFromDeposit(Member member, float amount) {
        float balance = member.deposit == null ? 0 : member.deposit;
        if (balance < amount) {
            throw StandInServer.fail("Your deposit of " + money(balance) + " is too low to pay " + money(amount) + ".");
        }
        if (amount > 0) {
            member.deposit = balance - amount;
            addDepositMovement(member, "PAYMENT", amount);
        }
    }

    void addToDeposit(Member member, String type, float amount) {
        member.deposit = (member.deposit == null ? 0 : member.deposit) + amount;
        addDepositMovement(member, type, amount);
    }

    /**
     * Impulses a season ticket pays for a term: one per started hour, times the persons where the
     * sport's price is per person.
     */
    int impulses(String sportId, LocalDateTime start, LocalDateTime end, int persons) {
        int hours = (int) Math.max(1, (java.time.Duration.between(start, end).toMinutes() + 59) / 60);
        SeedPrice price = prices.get(sportId);
        return price != null && price.chargedForPersonCount ? hours * persons : hours;
    }

    /** The member's season tickets valid on the day for the sport, the soonest to expire first. */
    List<SeasonTicket> seasonTicketsFor(Member member, String sportId, LocalDate day) {
        List<SeasonTicket> tickets = new ArrayList<>();
        for (SeasonTicket ticket : seasonTickets.values()) {
            if (ticket.memberId.equals(member.profile.id) && ticket.sportIds.contains(sportId) && !ticket.validFrom.isAfter(day)
                    && (ticket.validTo == null || !ticket.validTo.isBefore(day))) {
                tickets.add(ticket);
            }
        }
        tickets.sort(java.util.Comparator.comparing((SeasonTicket ticket) -> ticket.validTo == null ? LocalDate.MAX : ticket.validTo));
        return tickets;
    }

    // ---- Entities the app reads ----

    PriceEntity price(float amount) {
        PriceEntity price = new PriceEntity();
        price.currencyCode = currency();
        price.price = amount;
        return price;
    }

    SportEntity sportEntity(String sportId) {
        SeedSport seedSport = sports.get(sportId);
        if (seedSport == null) {
            return null;
        }
        SportEntity sport = new SportEntity();
        sport.id = seedSport.id;
        sport.name = seedSport.name;
        sport.activity = activities.get(seedSport.activityId);
        sport.instructors = new ArrayList<>();
        for (String instructorId : seedSport.instructorIds) {
            sport.instructors.add(instructors.get(instructorId));
        }
        sport.minLengthMinutes = seedSport.minLengthMinutes;
        sport.maxLengthMinutes = seedSport.maxLengthMinutes;
        sport.lengthIncrementMinutes = seedSport.lengthIncrementMinutes;
        return sport;
    }

    ObjectEntity objectEntity(String objectId) {
        SeedObject seedObject = objects.get(objectId);
        ObjectEntity object = new ObjectEntity();
        object.id = seedObject.id;
        object.name = seedObject.name;
        object.arealId = seedObject.arealId;
        object.arealName = seedObject.arealName;
        return object;
    }

    int tabIndex(SeedObject object) {
        for (TabEntity tab : seed.tabs) {
            if (tab.id.equals(object.tabId)) {
                return Integer.parseInt(tab.index);
            }
        }
        return 0;
    }

    // ---- Time ----

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static Date date(LocalDateTime time) {
        return time == null ? null : Date.from(time.atZone(ZONE).toInstant());
    }

    static Date date(LocalDate day) {
        return day == null ? null : date(day.atStartOfDay());
    }

    static LocalDateTime local(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZONE);
    }

    static LocalDate localDay(Date date) {
        return date == null ? null : local(date).toLocalDate();
    }

    /**
     * An amount as a member reads it, e.g. "250 CZK" or "12.50 CZK".
     */
    String money(float amount) {
        String number = amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(java.util.Locale.US, "%.2f", amount);
        return number + " " + currency();
    }
}
