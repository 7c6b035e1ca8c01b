/*
 * Stands in for the backend's money side: the member's account (MyAccountService: deposit and its
 * history, memberships, season tickets, vouchers), the membership form (MembershipService), the
 * season ticket form (SeasonTicketService), the voucher form (VoucherService), the payments of
 * reservations, memberships and their repayments, season tickets, vouchers and deposit charges
 * (PaymentService), and the page of the e-payment gateway. The gateway is billing, so its stand-in
 * never pays: a payment stays unpaid until a test calls StandInServer.markPaid.
 */
package standin;

import com.brariro.android.entity.BenefitEnabledEntity;
import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.entity.membership.UpdateMembershipFormEntity;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.DepositHistoryEntity;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.entity.myAccount.SeasonTicketUsageHistoryEntity;
import com.brariro.android.entity.myAccount.VoucherEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.entity.seasonTicket.UpdateSeasonTicketEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import standin.ClubState.Member;
import standin.ClubState.MyMembership;
import standin.ClubState.Payment;
import standin.ClubState.Repayment;
import standin.ClubState.Reservation;
import standin.ClubState.SeasonTicket;
import standin.ClubState.SeedMembership;
import standin.ClubState.SeedMembershipType;
import standin.ClubState.SeedSeasonTicket;
import standin.ClubState.SeedSeasonTicketType;
import standin.ClubState.Voucher;
import standin.StandInServer.Access;
import standin.StandInServer.Failure;
import standin.StandInServer.Reply;
import standin.StandInServer.Request;

import static standin.ClubState.date;
import static standin.ClubState.localDay;
import static standin.ClubState.today;
import static standin.StandInServer.fail;
import static standin.StandInServer.notFound;

class PaymentsApi {

    /** Something a member buys: its price, what it is, and what happens once it is paid. */
    private static final class Purchase {
        String context;
        String description;
        float amount;
        Runnable fulfil;
        String reservationId;
    }

    /** The club's link that the gateway sends the member back to; the app's manifest opens EpaymentResultActivity on it. */
    static final String RESULT_LINK = "https://reservations.example/epayment/result";

    private final StandInServer server;
    private final ClubState state;
    private final ScheduleApi schedule;
    private final Random random = new Random();

    PaymentsApi(StandInServer server, ScheduleApi schedule) {
        this.server = server;
        this.state = server.state;
        this.schedule = schedule;
    }

    void register() {
        server.route("GET", "/api/1.0/my-account/deposit", Access.MEMBER, this::deposit);
        server.route("GET", "/api/1.0/my-account/deposit/history", Access.MEMBER, this::depositHistory);
        server.route("GET", "/api/1.0/my-account/memberships", Access.MEMBER, request -> server.data(myMemberships(request.member, true)));
        server.route("GET", "/api/1.0/my-account/memberships/history", Access.MEMBER, request -> server.data(myMemberships(request.member, false)));
        server.route("GET", "/api/1.0/my-account/memberships/any-to-buy", Access.MEMBER,
                request -> server.data(benefit(!Boolean.FALSE.equals(state.seed.settings.membershipModuleEnabled) && !state.seed.memberships.isEmpty())));
        server.route("GET", "/api/1.0/my-account/season-tickets", Access.MEMBER, request -> server.data(mySeasonTickets(request.member, true)));
        server.route("GET", "/api/1.0/my-account/season-tickets/history", Access.MEMBER, request -> server.data(mySeasonTickets(request.member, false)));
        server.route("GET", "/api/1.0/my-account/season-tickets/any-to-buy", Access.MEMBER,
                request -> server.data(benefit(!Boolean.FALSE.equals(state.seed.settings.seasonTicketModuleEnabled) && !state.seed.seasonTicketTypes.isEmpty())));
        server.route("GET", "/api/1.0/my-account/season-tickets/{id}", Access.MEMBER, this::seasonTicketDetail);
        server.route("GET", "/api/1.0/my-account/vouchers/valid", Access.MEMBER, request -> server.data(myVouchers(request.member, true)));
        server.route("GET", "/api/1.0/my-account/vouchers/invalid-or-used", Access.MEMBER, request -> server.data(myVouchers(request.member, false)));

        server.route("GET", "/api/1.0/customer-groups", Access.MEMBER, request -> server.data(membershipForm(request.member, null, 0, null)));
        server.route("POST", "/api/1.0/customer-groups/refresh", Access.MEMBER, this::refreshMembershipForm);
        server.route("GET", "/api/1.0/season-tickets", Access.MEMBER, request -> server.data(seasonTicketForm(null, null)));
        server.route("POST", "/api/1.0/season-tickets/refresh", Access.MEMBER, this::refreshSeasonTicketForm);
        server.route("GET", "/api/1.0/vouchers", Access.MEMBER, request -> server.data(voucherForm()));

        for (String way : new String[]{"deposit", "epayment", "season-ticket"}) {
            String paymentType = way.replace('-', '_').toUpperCase(Locale.ROOT);
            server.route("POST", "/api/1.0/payments/reservations/" + way, Access.MEMBER, request -> createAndPayReservation(request, paymentType));
            server.route("POST", "/api/1.0/payments/reservations/{id}/" + way, Access.MEMBER, request -> payReservation(request, paymentType));
        }
        for (String way : new String[]{"deposit", "epayment"}) {
            String paymentType = way.toUpperCase(Locale.ROOT);
            server.route("POST", "/api/1.0/payments/memberships/" + way, Access.MEMBER, request -> payMembership(request, paymentType));
            server.route("POST", "/api/1.0/payments/memberships/{id}/repayments/" + way, Access.MEMBER, request -> payRepayment(request, paymentType));
            server.route("POST", "/api/1.0/payments/season-tickets/" + way, Access.MEMBER, request -> paySeasonTicket(request, paymentType));
            server.route("POST", "/api/1.0/payments/vouchers/" + way, Access.MEMBER, request -> payVoucher(request, paymentType));
        }
        server.route("POST", "/api/1.0/payments/deposit/charge", Access.MEMBER, this::chargeDeposit);
        server.route("GET", "/gateway/payments/{id}", Access.OPEN, this::gatewayPage);
    }

    // ---- Paying ----

    /** Pays from the deposit at once, or opens an e-payment that pays on the gateway's word. */
    private Reply pay(Member member, String paymentType, Purchase purchase, String paidText) {
        if ("DEPOSIT".equals(paymentType)) {
            state.takeFromDeposit(member, purchase.amount);
            purchase.fulfil.run();
            return server.done(paidText + " " + state.money(purchase.amount) + " has been paid from your deposit.");
        }
        if (purchase.amount <= 0) {
            throw fail("There is nothing to pay by card.");
        }
        Payment payment = new Payment();
        payment.id = state.newId("pay");
        payment.memberId = member.profile.id;
        payment.context = purchase.context;
        payment.description = purchase.description;
        payment.amount = purchase.amount;
        payment.currencyCode = state.currency();
        payment.state = "UNPAID";
        payment.createdDate = new Date();
        payment.onPaid = purchase.fulfil;
        payment.reservationId = purchase.reservationId;
        state.payments.put(payment.id, payment);
        PaymentEntity entity = new PaymentEntity();
        entity.id = payment.id;
        entity.type = "EPAYMENT";
        entity.amount = String.valueOf(payment.amount);
        entity.url = server.url() + "/gateway/payments/" + payment.id;
        return server.data(entity);
    }

    private float discountOf(String code, float price) {
        Voucher voucher = code == null || code.isBlank() ? null : state.usableVoucher(code);
        if (code != null && !code.isBlank() && voucher == null) {
            throw fail("The discount code " + code + " is not valid.");
        }
        return voucher == null ? 0 : Math.min(voucher.value, price);
    }

    private void useVoucher(String code, String what) {
        Voucher voucher = code == null || code.isBlank() ? null : state.usableVoucher(code);
        if (voucher != null) {
            voucher.usedDate = new Date();
            voucher.usedFor = what;
        }
    }

    // ---- Reservations ----

    private Reply createAndPayReservation(Request request, String paymentType) {
        ReservationEntity entity = request.json(ReservationEntity.class);
        Reservation reservation = schedule.prepare(request.member, ScheduleApi.Booking.of(entity));
        reservation.tabIndex = entity.tabIndex;
        return payReservation(request.member, reservation, paymentType, true);
    }

    private Reply payReservation(Request request, String paymentType) {
        Reservation reservation = schedule.own(request.member, request.param("id"));
        if (!"UNPAID".equals(reservation.state)) {
            throw fail("CANCELED".equals(reservation.state) ? "This reservation is cancelled." : "This reservation is already paid.");
        }
        if (!reservation.start.isAfter(LocalDateTime.now(ClubState.ZONE))) {
            throw fail("This reservation has already started.");
        }
        PaymentEntity payment = request.json(PaymentEntity.class);
        if (reservation.discountCode == null && payment.discountCode != null && !payment.discountCode.isBlank()) {
            float before = reservation.price.price;
            float discount = discountOf(payment.discountCode, before);
            Voucher voucher = state.usableVoucher(payment.discountCode);
            reservation.price.price = before - discount;
            try {
                Reply reply = payReservation(request.member, reservation, paymentType, false);
                reservation.discountCode = voucher.code;
                reservation.voucherValue = voucher.value;
                useVoucher(voucher.code, "reservation of " + schedule.describe(reservation));
                return reply;
            } catch (Failure failure) {
                reservation.price.price = before;
                throw failure;
            }
        }
        return payReservation(request.member, reservation, paymentType, false);
    }

    private Reply payReservation(Member member, Reservation reservation, String paymentType, boolean isNew) {
        float amount = reservation.price.price;
        String what = schedule.describe(reservation);
        if ("SEASON_TICKET".equals(paymentType)) {
            int needed = state.impulses(reservation.sportId, reservation.start, reservation.end, reservation.personCount);
            SeasonTicket ticket = null;
            for (SeasonTicket candidate : state.seasonTicketsFor(member, reservation.sportId, reservation.start.toLocalDate())) {
                if (ticket == null && candidate.impulsesActual >= needed) {
                    ticket = candidate;
                }
            }
            if (ticket == null) {
                throw fail("None of your season tickets has " + needed + " impulses left for " + state.sports.get(reservation.sportId).name + ".");
            }
            if (isNew) {
                schedule.store(reservation);
            }
            ticket.impulsesActual -= needed;
            ClubState.Usage usage = new ClubState.Usage();
            usage.title = what;
            usage.date = new Date();
            usage.value = needed;
            ticket.history.add(0, usage);
            reservation.seasonTicketId = ticket.id;
            reservation.impulsesUsed = needed;
            schedule.paid(reservation, "SEASON_TICKET", 0);
            return server.done("The reservation of " + what + " has been paid with " + needed + " impulses of your season ticket "
                    + ticket.name + "; " + ticket.impulsesActual + " are left.");
        }
        Purchase purchase = new Purchase();
        purchase.context = "reservation";
        purchase.description = "the reservation of " + what;
        purchase.amount = amount;
        purchase.fulfil = () -> {
            if ("UNPAID".equals(reservation.state)) {
                schedule.paid(reservation, paymentType, amount);
            }
        };
        if ("DEPOSIT".equals(paymentType)) {
            state.takeFromDeposit(member, amount);
            if (isNew) {
                schedule.store(reservation);
            }
            purchase.fulfil.run();
            return server.done("The reservation of " + what + " has been paid from your deposit (" + state.money(amount) + ").");
        }
        if (amount <= 0) {
            throw fail("There is nothing to pay by card.");
        }
        if (isNew) {
            schedule.store(reservation);
        }
        reservation.paymentType = "EPAYMENT";
        for (Payment older : state.payments.values()) {
            if (reservation.id.equals(older.reservationId) && "UNPAID".equals(older.state)) {
                older.state = "CANCELED";
            }
        }
        purchase.reservationId = reservation.id;
        return pay(member, paymentType, purchase, null);
    }

    // ---- Deposit ----

    private Reply deposit(Request request) {
        Member member = request.member;
        if (member.deposit == null) {
            return server.data(new ArrayList<>());
        }
        DepositEntity deposit = new DepositEntity();
        deposit.amount = member.deposit;
        deposit.currencyCode = state.currency();
        return server.data(deposit);
    }

    private Reply depositHistory(Request request) {
        List<DepositHistoryEntity> all = request.member.depositHistory;
        int offset = request.intQuery("offset", 0);
        int limit = request.intQuery("limit", all.size());
        return server.data(new ArrayList<>(all.subList(Math.min(offset, all.size()), (int) Math.min((long) offset + limit, all.size()))));
    }

    private Reply chargeDeposit(Request request) {
        PaymentEntity payment = request.json(PaymentEntity.class);
        float amount;
        try {
            amount = payment.amount == null ? 0 : Float.parseFloat(payment.amount.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw fail("Enter the amount to charge as a number.");
        }
        if (amount <= 0) {
            throw fail("Enter the amount to charge.");
        }
        Member member = request.member;
        Purchase purchase = new Purchase();
        purchase.context = "deposit";
        purchase.description = "charging your deposit";
        purchase.amount = amount;
        purchase.fulfil = () -> state.addToDeposit(member, "CHARGE", amount);
        return pay(member, "EPAYMENT", purchase, null);
    }

    // ---- Memberships ----

    private static float dueNow(SeedMembershipType type) {
        return type.instalments > 1 ? Math.round(type.price * 100f / type.instalments) / 100f : type.price;
    }

    private LocalDate nextMembershipStart(Member member, String membershipId) {
        LocalDate start = today();
        for (MyMembership membership : state.memberships.values()) {
            if (membership.memberId.equals(member.profile.id) && membership.membershipId.equals(membershipId)
                    && !membership.validTo.isBefore(start)) {
                start = membership.validTo.plusDays(1);
            }
        }
        return start;
    }

    private MembershipFormEntity membershipForm(Member member, String membershipId, int typeIndex, String discountCode) {
        MembershipFormEntity form = new MembershipFormEntity();
        form.membershipList = new ArrayList<>();
        SeedMembership selected = null;
        for (SeedMembership seedMembership : state.seed.memberships) {
            MembershipEntity membership = new MembershipEntity();
            membership.id = seedMembership.id;
            membership.title = seedMembership.title;
            membership.membershipTypes = new ArrayList<>();
            for (int i = 0; i < seedMembership.types.size(); i++) {
                MembershipType type = new MembershipType();
                type.index = i;
                type.title = seedMembership.types.get(i).title;
                type.price = state.price(dueNow(seedMembership.types.get(i)));
                membership.membershipTypes.add(type);
            }
            form.membershipList.add(membership);
            if (selected == null && (membershipId == null || membershipId.equals(seedMembership.id))) {
                selected = seedMembership;
                form.selectedMembership = membership;
            }
        }
        if (selected == null) {
            throw notFound("There is no such membership.");
        }
        if (typeIndex < 0 || typeIndex >= selected.types.size()) {
            throw fail("There is no such kind of " + selected.title + ".");
        }
        MembershipType type = form.selectedMembership.membershipTypes.get(typeIndex);
        form.selectedType = new MembershipType();
        form.selectedType.index = type.index;
        form.selectedType.title = type.title;
        form.selectedType.price = state.price(type.price.price);
        form.validFrom = date(nextMembershipStart(member, selected.id));
        if (discountCode != null && !discountCode.isBlank()) {
            Voucher voucher = state.usableVoucher(discountCode);
            if (voucher != null) {
                // Only an applied code stays on the form (the app keeps it only when applyCodeResult is 1).
                form.discountCode = discountCode;
                float discount = Math.min(voucher.value, type.price.price);
                form.selectedType.price.price -= discount;
                form.applyCodeResult = 1;
                form.applyCodeMessage = "The voucher " + voucher.code + " takes " + state.money(discount) + " off the price.";
            } else {
                form.applyCodeMessage = "The code " + discountCode + " is not valid.";
            }
        }
        return form;
    }

    private Reply refreshMembershipForm(Request request) {
        UpdateMembershipFormEntity update = request.json(UpdateMembershipFormEntity.class);
        return server.data(membershipForm(request.member, update.selectedMembershipId, update.selectedTypeIndex, update.discountCode));
    }

    private Reply payMembership(Request request, String paymentType) {
        MembershipFormEntity form = request.json(MembershipFormEntity.class);
        Member member = request.member;
        if (form.selectedMembership == null || form.selectedType == null) {
            throw fail("Choose a membership.");
        }
        SeedMembership seedMembership = null;
        for (SeedMembership candidate : state.seed.memberships) {
            if (candidate.id.equals(form.selectedMembership.id)) {
                seedMembership = candidate;
            }
        }
        if (seedMembership == null || form.selectedType.index < 0 || form.selectedType.index >= seedMembership.types.size()) {
            throw notFound("There is no such membership.");
        }
        SeedMembershipType type = seedMembership.types.get(form.selectedType.index);
        LocalDate validFrom = form.validFrom == null ? nextMembershipStart(member, seedMembership.id) : localDay(form.validFrom);
        if (validFrom.isBefore(nextMembershipStart(member, seedMembership.id))) {
            throw fail(validFrom.isBefore(today()) ? "A membership can't start in the past."
                    : "You already have this membership until " + nextMembershipStart(member, seedMembership.id).minusDays(1) + ".");
        }
        float firstPayment = dueNow(type);
        float amount = firstPayment - discountOf(form.discountCode, firstPayment);
        SeedMembership bought = seedMembership;
        Purchase purchase = new Purchase();
        purchase.context = "membership";
        purchase.description = bought.title + " (" + type.title + ")";
        purchase.amount = amount;
        purchase.fulfil = () -> {
            useVoucher(form.discountCode, purchase.description);
            MyMembership membership = new MyMembership();
            membership.id = state.newId("ms");
            membership.memberId = member.profile.id;
            membership.membershipId = bought.id;
            membership.title = bought.title + " – " + type.title;
            membership.price = type.price;
            membership.validFrom = validFrom;
            membership.validTo = validFrom.plusMonths(type.months).minusDays(1);
            if (type.instalments > 1) {
                membership.repaymentType = type.repaymentType;
                membership.repayments = new ArrayList<>();
                int months = type.months / type.instalments;
                for (int i = 0; i < type.instalments; i++) {
                    Repayment repayment = new Repayment();
                    repayment.id = state.newId("rep");
                    repayment.periodFrom = validFrom.plusMonths((long) i * months);
                    repayment.periodTo = validFrom.plusMonths((long) (i + 1) * months).minusDays(1);
                    repayment.dueDate = repayment.periodFrom;
                    repayment.amount = firstPayment;
                    repayment.paidDate = i == 0 ? new Date() : null;
                    membership.repayments.add(repayment);
                }
            }
            state.memberships.put(membership.id, membership);
        };
        return pay(member, paymentType, purchase, "Your " + purchase.description + " is valid from " + validFrom + ".");
    }

    private Reply payRepayment(Request request, String paymentType) {
        MyMembership membership = state.memberships.get(request.param("id"));
        if (membership == null || !membership.memberId.equals(request.member.profile.id) || membership.repayments == null) {
            throw notFound("This membership does not exist.");
        }
        MembershipPaymentEntity wanted = request.json(MembershipPaymentEntity.class);
        Repayment repayment = null;
        for (Repayment candidate : membership.repayments) {
            if (candidate.id.equals(wanted.id)) {
                repayment = candidate;
            }
        }
        if (repayment == null) {
            throw notFound("This instalment does not exist.");
        }
        if (repayment.paidDate != null) {
            throw fail("This instalment is already paid.");
        }
        Repayment paid = repayment;
        Purchase purchase = new Purchase();
        purchase.context = "membership_repayment";
        purchase.description = "the instalment of " + membership.title + " for " + repayment.periodFrom + " to " + repayment.periodTo;
        purchase.amount = repayment.amount;
        purchase.fulfil = () -> {
            if (paid.paidDate == null) {
                paid.paidDate = new Date();
            }
        };
        return pay(request.member, paymentType, purchase, "The instalment has been paid.");
    }

    private List<MyMembershipEntity> myMemberships(Member member, boolean current) {
        List<MyMembershipEntity> list = new ArrayList<>();
        for (MyMembership membership : state.memberships.values()) {
            if (!membership.memberId.equals(member.profile.id) || current == membership.validTo.isBefore(today())) {
                continue;
            }
            MyMembershipEntity entity = new MyMembershipEntity();
            entity.id = membership.id;
            entity.title = membership.title;
            entity.price = state.price(membership.price);
            entity.validFrom = date(membership.validFrom);
            entity.validTo = date(membership.validTo);
            entity.repaymentType = membership.repaymentType;
            if (membership.repayments != null) {
                entity.repayments = new ArrayList<>();
                for (Repayment repayment : membership.repayments) {
                    MembershipPaymentEntity payment = new MembershipPaymentEntity();
                    payment.id = repayment.id;
                    payment.periodFrom = date(repayment.periodFrom);
                    payment.periodTo = date(repayment.periodTo);
                    payment.dueDate = date(repayment.dueDate);
                    payment.amount = repayment.amount;
                    payment.paidDate = repayment.paidDate;
                    payment.payAllowed = repayment.paidDate == null;
                    payment.myMembershipEntityId = membership.id;
                    payment.currencyCode = state.currency();
                    entity.repayments.add(payment);
                }
            }
            list.add(entity);
        }
        return list;
    }

    private BenefitEnabledEntity benefit(boolean value) {
        BenefitEnabledEntity benefit = new BenefitEnabledEntity();
        benefit.value = value;
        return benefit;
    }

    // ---- Season tickets ----

    private SeasonTicketTypeEntity offer(SeedSeasonTicketType type) {
        SeasonTicketTypeEntity entity = new SeasonTicketTypeEntity();
        entity.id = type.id;
        entity.name = type.name;
        entity.price = state.price(type.price);
        entity.validation = type.tickets.get(0).validation;
        entity.seasonTickets = new ArrayList<>();
        for (SeedSeasonTicket seedTicket : type.tickets) {
            SeasonTicketDetailEntity ticket = new SeasonTicketDetailEntity();
            ticket.name = seedTicket.name;
            ticket.impulsesInitial = seedTicket.impulses;
            ticket.impulsesActual = seedTicket.impulses;
            ticket.validation = seedTicket.validation;
            ticket.sportNames = sportNames(seedTicket.sportIds);
            entity.seasonTickets.add(ticket);
        }
        return entity;
    }

    private List<String> sportNames(List<String> sportIds) {
        List<String> names = new ArrayList<>();
        for (String sportId : sportIds) {
            names.add(state.sports.get(sportId).name);
        }
        return names;
    }

    private SeasonTicketFormEntity seasonTicketForm(String typeId, String discountCode) {
        SeasonTicketFormEntity form = new SeasonTicketFormEntity();
        form.seasonTicketTypeList = new ArrayList<>();
        for (SeedSeasonTicketType type : state.seed.seasonTicketTypes) {
            form.seasonTicketTypeList.add(offer(type));
        }
        SeedSeasonTicketType selected = typeId == null ? state.seed.seasonTicketTypes.get(0) : state.seasonTicketTypes.get(typeId);
        if (selected == null) {
            throw notFound("There is no such season ticket.");
        }
        form.selectedSeasonTicketType = offer(selected);
        form.validFrom = date(today());
        if (discountCode != null && !discountCode.isBlank()) {
            Voucher voucher = state.usableVoucher(discountCode);
            if (voucher != null) {
                // Only an applied code stays on the form (the app keeps it only when applyCodeResult is 1).
                form.discountCode = discountCode;
                float discount = Math.min(voucher.value, selected.price);
                form.selectedSeasonTicketType.price.price -= discount;
                form.applyCodeResult = 1;
                form.applyCodeMessage = "The voucher " + voucher.code + " takes " + state.money(discount) + " off the price.";
            } else {
                form.applyCodeMessage = "The code " + discountCode + " is not valid.";
            }
        }
        return form;
    }

    private Reply refreshSeasonTicketForm(Request request) {
        UpdateSeasonTicketEntity update = request.json(UpdateSeasonTicketEntity.class);
        return server.data(seasonTicketForm(update.selectedSeasonTicketTypeId, update.discountCode));
    }

    private Reply paySeasonTicket(Request request, String paymentType) {
        SeasonTicketFormEntity form = request.json(SeasonTicketFormEntity.class);
        SeedSeasonTicketType type = form.selectedSeasonTicketType == null ? null : state.seasonTicketTypes.get(form.selectedSeasonTicketType.id);
        if (type == null) {
            throw fail("Choose a season ticket.");
        }
        LocalDate validFrom = form.validFrom == null ? today() : localDay(form.validFrom);
        if (validFrom.isBefore(today())) {
            throw fail("A season ticket can't start in the past.");
        }
        Member member = request.member;
        Purchase purchase = new Purchase();
        purchase.context = "season_ticket";
        purchase.description = "the season ticket " + type.name;
        purchase.amount = type.price - discountOf(form.discountCode, type.price);
        purchase.fulfil = () -> {
            useVoucher(form.discountCode, purchase.description);
            state.addSeasonTickets(member.profile.id, type, validFrom);
        };
        return pay(member, paymentType, purchase, "Your season ticket " + type.name + " is valid from " + validFrom + ".");
    }

    private SeasonTicketDetailEntity detail(SeasonTicket ticket) {
        SeasonTicketDetailEntity entity = new SeasonTicketDetailEntity();
        entity.id = ticket.id;
        entity.name = ticket.name;
        entity.validFrom = date(ticket.validFrom);
        entity.validTo = date(ticket.validTo);
        entity.impulsesInitial = ticket.impulsesInitial;
        entity.impulsesActual = ticket.impulsesActual;
        entity.validation = ticket.validation;
        entity.sportNames = sportNames(ticket.sportIds);
        entity.historyItems = new ArrayList<>();
        for (ClubState.Usage usage : ticket.history) {
            SeasonTicketUsageHistoryEntity item = new SeasonTicketUsageHistoryEntity();
            item.title = usage.title;
            item.date = usage.date;
            item.value = usage.value;
            entity.historyItems.add(item);
        }
        return entity;
    }

    private List<SeasonTicketTypeEntity> mySeasonTickets(Member member, boolean current) {
        Map<String, SeasonTicketTypeEntity> purchases = new LinkedHashMap<>();
        Map<String, Boolean> usable = new LinkedHashMap<>();
        for (SeasonTicket ticket : state.seasonTickets.values()) {
            if (!ticket.memberId.equals(member.profile.id)) {
                continue;
            }
            SeasonTicketTypeEntity purchase = purchases.computeIfAbsent(ticket.purchaseId, id -> {
                SeasonTicketTypeEntity entity = new SeasonTicketTypeEntity();
                entity.id = id;
                entity.name = ticket.typeName;
                entity.price = state.price(ticket.typePrice);
                entity.paidDate = ticket.paidDate;
                entity.validation = ticket.validation;
                entity.seasonTickets = new ArrayList<>();
                return entity;
            });
            purchase.seasonTickets.add(detail(ticket));
            boolean valid = ticket.impulsesActual > 0 && (ticket.validTo == null || !ticket.validTo.isBefore(today()));
            usable.merge(ticket.purchaseId, valid, Boolean::logicalOr);
        }
        List<SeasonTicketTypeEntity> list = new ArrayList<>();
        for (Map.Entry<String, SeasonTicketTypeEntity> entry : purchases.entrySet()) {
            if (usable.get(entry.getKey()) == current) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    private Reply seasonTicketDetail(Request request) {
        SeasonTicket ticket = state.seasonTickets.get(request.param("id"));
        if (ticket == null || !ticket.memberId.equals(request.member.profile.id)) {
            throw notFound("This season ticket does not exist.");
        }
        return server.data(detail(ticket));
    }

    // ---- Vouchers ----

    private VoucherFormEntity voucherForm() {
        VoucherFormEntity form = new VoucherFormEntity();
        form.minimalValue = state.seed.voucher.minimalValue;
        form.validMonths = state.seed.voucher.validMonths;
        form.currencyCode = state.currency();
        form.voucher = new com.brariro.android.entity.voucher.VoucherEntity();
        form.voucher.validFrom = date(today());
        form.voucher.value = form.minimalValue;
        form.voucher.price = form.minimalValue;
        return form;
    }

    private Reply payVoucher(Request request, String paymentType) {
        VoucherFormEntity form = request.json(VoucherFormEntity.class);
        if (form.voucher == null || form.voucher.value < state.seed.voucher.minimalValue) {
            throw fail("A voucher is worth at least " + state.money(state.seed.voucher.minimalValue) + ".");
        }
        LocalDate validFrom = form.voucher.validFrom == null ? today() : localDay(form.voucher.validFrom);
        if (validFrom.isBefore(today())) {
            throw fail("A voucher can't be valid from a past day.");
        }
        float value = form.voucher.value;
        String personName = form.voucher.personName;
        Member member = request.member;
        String code = newVoucherCode();
        Purchase purchase = new Purchase();
        purchase.context = "voucher";
        purchase.description = "a voucher worth " + state.money(value);
        purchase.amount = value;
        purchase.fulfil = () -> {
            Voucher voucher = new Voucher();
            voucher.code = code;
            voucher.memberId = member.profile.id;
            voucher.name = "Voucher " + state.money(value) + (personName == null || personName.isBlank() ? "" : " for " + personName);
            voucher.value = value;
            voucher.validFrom = validFrom;
            voucher.validUntil = validFrom.plusMonths(state.seed.voucher.validMonths).minusDays(1);
            state.vouchers.put(code, voucher);
        };
        return pay(member, paymentType, purchase, "Your voucher " + code + " is ready.");
    }

    private String newVoucherCode() {
        String code;
        do {
            code = String.format(Locale.ROOT, "V%06d", random.nextInt(1_000_000));
        } while (state.vouchers.containsKey(code));
        return code;
    }

    private List<VoucherEntity> myVouchers(Member member, boolean valid) {
        List<VoucherEntity> list = new ArrayList<>();
        for (Voucher voucher : state.vouchers.values()) {
            if (!voucher.memberId.equals(member.profile.id)) {
                continue;
            }
            String reason = voucher.usedDate != null ? "Used for " + voucher.usedFor + "."
                    : voucher.validUntil.isBefore(today()) ? "Expired on " + voucher.validUntil + "." : null;
            if ((reason == null) != valid) {
                continue;
            }
            VoucherEntity entity = new VoucherEntity();
            entity.voucherId = voucher.code;
            entity.name = voucher.name;
            entity.validFrom = date(voucher.validFrom);
            entity.validUntil = date(voucher.validUntil);
            entity.reasonForInvalidation = reason;
            list.add(entity);
        }
        return list;
    }

    // ---- The e-payment gateway ----

    private Reply gatewayPage(Request request) {
        Payment payment = state.payments.get(request.param("id"));
        if (payment == null) {
            return StandInServer.text(404, "text/html", "<!DOCTYPE html><html><body><h1>Unknown payment</h1></body></html>");
        }
        String status = "PAID".equals(payment.state) ? "paid" : "CANCELED".equals(payment.state) ? "cancelled" : "not paid";
        // The way back to the app: the club's link that EpaymentResultActivity catches, with the result's message and what
        // was paid (the app calls it a success when the message says "successfully").
        String message = "PAID".equals(payment.state) ? "The payment has been completed successfully." : "The payment has not been completed.";
        String back = RESULT_LINK + "?message=" + URLEncoder.encode(message, StandardCharsets.UTF_8) + "&context=" + payment.context;
        return StandInServer.text(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment " + payment.id
                + "</title></head><body><h1>Payment " + payment.id + "</h1><p>" + escape(payment.description) + "</p><p>Amount: "
                + state.money(payment.amount) + "</p><p>State: <strong>" + status + "</strong></p><p>This stand-in of the payment gateway"
                + " takes no card payments; the payment stays unpaid.</p><p><a id=\"back\" href=\"" + escape(back)
                + "\">Back to the app</a></p></body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
