/*
 * Stands in for the backend's account, club and messaging endpoints: the OAuth2 token endpoint
 * (OauthTokenService), the accounts and profiles (UserApiService) with the profile and instructor
 * photos, the client settings (SettingsService), the club's pages and news (ClubService), the
 * members' notifications and push keys (NotificationService) and the QR access codes
 * (QRAccessService).
 */
package standin;

import com.brariro.android.entity.club.GdprAgreementEntity;
import com.brariro.android.entity.club.GdprAgreementsEntity;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.entity.qraccess.QRAccessCodeEntity;
import com.brariro.android.entity.qraccess.QRAccessResponseEntity;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standin.ClubState.Member;
import standin.ClubState.Notification;
import standin.StandInServer.Access;
import standin.StandInServer.Part;
import standin.StandInServer.Reply;
import standin.StandInServer.Request;
import standin.StandInServer.Token;

import static standin.StandInServer.fail;
import static standin.StandInServer.notFound;
import static standin.StandInServer.recoverable;

class UsersApi {

    private final StandInServer server;
    private final ClubState state;

    UsersApi(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("POST", "/oauth/token", Access.OPEN, this::token);

        server.route("POST", "/api/1.0/users", Access.CLIENT, request -> createUser(request.json(NewUserEntity.class), null));
        server.route("POST", "/api/1.1/users", Access.CLIENT, this::createUserWithPhoto);
        server.route("POST", "/api/1.0/users/activation/{token}", Access.CLIENT, this::activate);
        server.route("POST", "/api/1.0/users/resetPassword/sendEmail", Access.CLIENT, this::sendResetEmail);
        server.route("GET", "/api/1.0/users/resetPassword/{token}", Access.CLIENT, this::resetPasswordForm);
        server.route("POST", "/api/1.0/users/resetPassword/{login}", Access.CLIENT, this::resetPassword);
        server.route("GET", "/api/1.0/users/logout", Access.MEMBER, this::logout);
        server.route("GET", "/api/1.0/users/deactivateUser", Access.MEMBER, this::deactivate);
        server.route("GET", "/api/1.0/users/logged-user", Access.MEMBER, request -> server.data(request.member.profile));
        server.route("PUT", "/api/1.0/users/me", Access.MEMBER, this::updateProfile);
        server.route("POST", "/api/1.0/users/me/profilePhoto", Access.MEMBER, this::updatePhoto);
        server.route("GET", "/api/1.0/users/logged-user/photo", Access.MEMBER, this::photo);
        server.route("GET", "/api/1.0/instructors/{id}/photo", Access.CLIENT, this::instructorPhoto);

        server.route("GET", "/api/1.0/settings", Access.CLIENT, request -> server.data(state.seed.settings));
        server.route("GET", "/api/1.0/settings/gdpr-agreements", Access.CLIENT, this::gdprAgreements);

        server.route("GET", "/api/1.0/club/news", Access.CLIENT, request -> server.data(news()));
        server.route("GET", "/api/1.0/club/news/{id}", Access.CLIENT, this::newsStory);
        server.route("GET", "/api/1.0/club/contact", Access.CLIENT, request -> server.data(state.seed.contact));
        server.route("GET", "/api/1.0/club/faq", Access.CLIENT, request -> server.data(state.seed.pages.faq));
        server.route("GET", "/api/1.0/club/help", Access.CLIENT, request -> server.data(state.seed.pages.help));
        server.route("GET", "/api/1.0/club/price-list", Access.CLIENT, request -> server.data(priceList()));
        server.route("GET", "/api/1.0/club/terms-and-conditions", Access.CLIENT, request -> server.data(state.seed.pages.terms));
        server.route("GET", "/api/1.0/club/gdpr", Access.CLIENT, request -> server.data(state.seed.pages.gdpr));
        server.route("GET", "/api/1.0/club/members-section", Access.MEMBER, request -> server.data(state.seed.pages.membersSection));

        server.route("GET", "/api/1.0/notifications", Access.MEMBER, this::notifications);
        server.route("PUT", "/api/1.0/notifications", Access.MEMBER, this::updateNotification);
        server.route("POST", "/api/1.0/notifications/push-keys/{key}", Access.MEMBER, this::registerPushKey);
        server.route("DELETE", "/api/1.0/notifications/push-keys/{key}", Access.MEMBER, this::unregisterPushKey);
        server.route("GET", "/api/1.0/notifications/{id}", Access.MEMBER, this::notification);

        server.route("POST", "/api/1.0/qr-access", Access.MEMBER, this::checkQrAccess);
        server.route("GET", "/api/1.0/qr-access/new", Access.MEMBER, this::newQrCode);
    }

    // ---- OAuth2 ----

    private Reply token(Request request) {
        Map<String, String> form = request.form();
        if (!state.seed.client.id.equals(form.get("client_id")) || !state.seed.client.secret.equals(form.get("client_secret"))) {
            return oauthError(401, "invalid_client", "Bad client credentials");
        }
        String grantType = String.valueOf(form.get("grant_type"));
        Member member;
        switch (grantType) {
            case "client_credentials":
                return tokenReply(server.issueToken(grantType, null));
            case "password":
                member = state.memberByLogin(form.get("username"));
                if (member == null || !member.password.equals(form.get("password"))) {
                    return oauthError(400, "invalid_grant", "Bad credentials");
                }
                break;
            case "user_key":
                member = null;
                for (Member candidate : state.members.values()) {
                    if (candidate.profile.userKey.equals(form.get("user_key"))) {
                        member = candidate;
                    }
                }
                if (member == null) {
                    return oauthError(400, "invalid_grant", "Invalid user key");
                }
                break;
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        if (!member.active) {
            return oauthError(400, "invalid_grant", "The user has an inactive account.");
        }
        if (member.blockedUntil != null && member.blockedUntil.after(new Date())) {
            return oauthError(400, "invalid_grant", "User account was blocked ["
                    + new SimpleDateFormat("d.M.yyyy HH:mm", Locale.US).format(member.blockedUntil) + "]");
        }
        return tokenReply(server.issueToken(grantType, member.profile.id));
    }

    private Reply tokenReply(Token token) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token.value);
        body.put("token_type", "Bearer");
        body.put("expires_in", Math.max(0, (token.expiresAt - System.currentTimeMillis() + 999) / 1000));
        body.put("scope", token.memberId == null ? "read" : "read write");
        return server.json(200, body);
    }

    private Reply oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return server.json(status, body);
    }

    // ---- Accounts ----

    private Reply createUserWithPhoto(Request request) {
        Map<String, Part> parts = request.multipart();
        Part userPart = parts.get("newUserEntity");
        if (userPart == null) {
            throw fail("The registration form is missing.");
        }
        NewUserEntity newUser = server.gson.fromJson(new String(userPart.data, StandardCharsets.UTF_8), NewUserEntity.class);
        return createUser(newUser, parts.get("profilePicture"));
    }

    private Reply createUser(NewUserEntity newUser, Part photo) {
        if (newUser.email == null || !newUser.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail("Enter a valid e-mail address.");
        }
        String login = newUser.login == null || newUser.login.isBlank() ? newUser.email : newUser.login;
        if (state.memberByLogin(newUser.email) != null || state.memberByLogin(login) != null) {
            throw fail("An account with this e-mail address already exists.");
        }
        if (newUser.password == null || newUser.password.length() < 6) {
            throw fail("The password must have at least 6 characters.");
        }
        if (!newUser.password.equals(newUser.passwordAgain)) {
            throw fail("The passwords do not match.");
        }
        if (state.seed.settings.webclientObligatoryNameEnabled && (isBlank(newUser.name) || isBlank(newUser.surname))) {
            throw fail("Enter your name and surname.");
        }
        if (state.seed.settings.webclientObligatoryPhoneEnabled && isBlank(newUser.phone)) {
            throw fail("Enter your phone number.");
        }
        if (state.seed.settings.webclientObligatoryProfilePhotoEnabled && photo == null) {
            throw fail("Add a profile photo.");
        }
        if (Boolean.TRUE.equals(state.seed.settings.termsEnabled) && !newUser.termsAccepted) {
            throw fail("You have to accept the terms and conditions.");
        }
        if (state.seed.settings.gdprEnabled) {
            for (GdprAgreementEntity agreement : state.seed.gdprAgreements) {
                if (!agreement.optional && (newUser.gdprAgreementsAccepted == null || !newUser.gdprAgreementsAccepted.contains(agreement.id))) {
                    throw fail("You have to agree to: " + agreement.name);
                }
            }
        }
        Member member = new Member();
        UserEntity profile = new UserEntity();
        profile.id = state.newId("mem");
        profile.login = login;
        profile.email = newUser.email;
        profile.customerId = "C-" + profile.id.substring(4);
        profile.userKey = UUID.randomUUID().toString();
        member.profile = profile;
        copyProfile(profile, newUser.name, newUser.surname, newUser.birthDate, newUser.streetName, newUser.houseNumber, newUser.city,
                newUser.country, newUser.zipCode, newUser.phone, newUser.phoneCode, newUser.woman);
        profile.registrationNumber = newUser.registrationNumber;
        member.password = newUser.password;
        member.gdprAgreementsAccepted = newUser.gdprAgreementsAccepted;
        member.activationToken = UUID.randomUUID().toString();
        if (photo != null) {
            member.photo = photo.data;
            member.photoType = photo.contentType;
        }
        state.members.put(profile.id, member);
        // No e-mail is sent here, unlike the backend, which mails the activation link that this
        // message mentions; the activation token is only stored on the member, and tests read it
        // with StandInServer.activationToken.
        return server.done("Your account has been created. Open the link we have sent to " + newUser.email + " to activate it.");
    }

    private Reply activate(Request request) {
        for (Member member : state.members.values()) {
            if (request.param("token").equals(member.activationToken)) {
                member.activationToken = null;
                member.active = true;
                state.notify(member.profile.id, "Welcome to " + state.seed.contact.name,
                        "Your account is active. Reserve a court or a lesson in the app.");
                return server.done("Your account has been activated. You can log in now.");
            }
        }
        throw fail("The activation link is not valid or has already been used.");
    }

    private Reply sendResetEmail(Request request) {
        Member member = state.memberByLogin(request.query("email"));
        if (member == null || !member.profile.email.equalsIgnoreCase(request.query("email"))) {
            throw recoverable("No account is registered with the e-mail address " + request.query("email") + ".");
        }
        // No e-mail is sent here, unlike the backend, which mails the link for a new password; the
        // token is only stored on the member, and tests read it with
        // StandInServer.resetPasswordToken.
        member.resetToken = UUID.randomUUID().toString();
        return server.done("We have sent you an e-mail with a link to set a new password.");
    }

    private Reply resetPasswordForm(Request request) {
        for (Member member : state.members.values()) {
            if (request.param("token").equals(member.resetToken)) {
                UpdateUserEntity form = new UpdateUserEntity();
                form.login = member.profile.login;
                form.email = member.profile.email;
                form.name = member.profile.name;
                form.surname = member.profile.surname;
                return server.data(form);
            }
        }
        throw notFound("The link for setting a new password is not valid or has expired.");
    }

    private Reply resetPassword(Request request) {
        Member member = state.memberByLogin(request.param("login"));
        if (member == null || member.resetToken == null) {
            throw fail("No new password was requested for this account.");
        }
        UpdateUserEntity form = request.json(UpdateUserEntity.class);
        checkNewPassword(form.password1, form.password2);
        member.password = form.password1;
        member.resetToken = null;
        server.revokeTokens(member.profile.id);
        return server.done("Your new password has been set.");
    }

    private void checkNewPassword(String password1, String password2) {
        if (password1 == null || password1.length() < 6) {
            throw fail("The password must have at least 6 characters.");
        }
        if (!password1.equals(password2)) {
            throw fail("The passwords do not match.");
        }
    }

    private Reply logout(Request request) {
        server.revokeToken(request.token);
        return server.done("You have been logged out.");
    }

    private Reply deactivate(Request request) {
        request.member.active = false;
        request.member.pushKeys.clear();
        server.revokeTokens(request.member.profile.id);
        return server.done("Your account has been deactivated.");
    }

    private Reply updateProfile(Request request) {
        UpdateUserEntity update = request.json(UpdateUserEntity.class);
        Member member = request.member;
        UserEntity profile = member.profile;
        if (update.email != null && !update.email.equalsIgnoreCase(profile.email)) {
            if (!update.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail("Enter a valid e-mail address.");
            }
            if (state.memberByLogin(update.email) != null) {
                throw fail("An account with this e-mail address already exists.");
            }
        }
        if (update.password1 != null) {
            if (!member.password.equals(update.oldPassword)) {
                throw fail("The current password is not correct.");
            }
            checkNewPassword(update.password1, update.password2);
            member.password = update.password1;
        }
        if (update.email != null) {
            profile.email = update.email;
        }
        copyProfile(profile, update.name, update.surname, update.birthDate, update.streetName, update.houseNumber, update.city,
                update.country, update.zipCode, update.phone, update.phoneCode, update.woman);
        return server.data(profile);
    }

    private static void copyProfile(UserEntity profile, String name, String surname, Date birthDate, String streetName,
                                    String houseNumber, String city, String country, String zipCode, String phone,
                                    String phoneCode, Boolean woman) {
        profile.name = name;
        profile.surname = surname;
        profile.birthDate = birthDate;
        profile.streetName = streetName;
        profile.houseNumber = houseNumber;
        profile.city = city;
        profile.country = country;
        profile.zipCode = zipCode;
        profile.phone = phone;
        profile.phoneCode = phoneCode;
        profile.woman = woman;
    }

    private Reply updatePhoto(Request request) {
        Part file = request.multipart().get("file");
        if (file == null || file.data.length == 0) {
            throw fail("Choose a photo.");
        }
        request.member.photo = file.data;
        request.member.photoType = file.contentType == null ? "application/octet-stream" : file.contentType;
        return server.done("Your profile photo has been saved.");
    }

    private Reply photo(Request request) {
        if (request.member.photo == null) {
            return server.json(404, StandInServer.envelope(null, StandInServer.message("ERROR", 404, "You have no profile photo.")));
        }
        return new Reply(200, request.member.photoType, request.member.photo);
    }

    private Reply instructorPhoto(Request request) {
        String message = state.instructors.containsKey(request.param("id")) ? "The instructor has no photo." : "There is no such instructor.";
        return server.json(404, StandInServer.envelope(null, StandInServer.message("ERROR", 404, message)));
    }

    // ---- Settings and the club ----

    private Reply gdprAgreements(Request request) {
        GdprAgreementsEntity agreements = new GdprAgreementsEntity();
        agreements.agreements = state.seed.gdprAgreements;
        return server.data(agreements);
    }

    private List<NewStoryEntity> news() {
        List<NewStoryEntity> stories = new ArrayList<>();
        for (ClubState.SeedNews seedNews : state.seed.news) {
            stories.add(story(seedNews));
        }
        stories.sort(Comparator.comparing((NewStoryEntity story) -> story.publishedDate).reversed());
        return stories;
    }

    private NewStoryEntity story(ClubState.SeedNews seedNews) {
        NewStoryEntity story = new NewStoryEntity();
        story.id = seedNews.id;
        story.publishedDate = ClubState.date(LocalDateTime.now().minusDays(seedNews.daysAgo).withHour(8).withMinute(0).withSecond(0).withNano(0));
        story.title = seedNews.title;
        story.lead = seedNews.lead;
        story.body = seedNews.body;
        return story;
    }

    private Reply newsStory(Request request) {
        for (ClubState.SeedNews seedNews : state.seed.news) {
            if (seedNews.id.equals(request.param("id"))) {
                return server.data(story(seedNews));
            }
        }
        throw notFound("This story is no longer available.");
    }

    /** The seed's introduction followed by the prices the server charges. */
    private HtmlContentEntity priceList() {
        StringBuilder html = new StringBuilder(state.seed.pages.priceList.content);
        html.append("<h3>Courts and lessons</h3><ul>");
        for (ClubState.SeedPrice price : state.seed.prices) {
            html.append("<li>").append(state.sports.get(price.sportId).name).append(": ").append(state.money(price.unitPrice))
                    .append(" per ").append(price.unitMinutes).append(" min").append(price.chargedForPersonCount ? " and person" : "").append("</li>");
        }
        for (ClubState.SeedLesson lesson : state.seed.lessons) {
            if (lesson.pricePerPerson != null) {
                html.append("<li>").append(state.sports.get(lesson.sportId).name).append(" lesson (").append(lesson.dayOfWeek.charAt(0))
                        .append(lesson.dayOfWeek.substring(1).toLowerCase(Locale.ROOT)).append(" ").append(lesson.time).append("): ")
                        .append(state.money(lesson.pricePerPerson)).append(" per person</li>");
            }
        }
        html.append("</ul><h3>Memberships</h3><ul>");
        for (ClubState.SeedMembership membership : state.seed.memberships) {
            for (ClubState.SeedMembershipType type : membership.types) {
                html.append("<li>").append(membership.title).append(", ").append(type.title).append(": ").append(state.money(type.price)).append("</li>");
            }
        }
        html.append("</ul><h3>Season tickets</h3><ul>");
        for (ClubState.SeedSeasonTicketType type : state.seed.seasonTicketTypes) {
            html.append("<li>").append(type.name).append(": ").append(state.money(type.price)).append("</li>");
        }
        html.append("</ul><p>Vouchers from ").append(state.money(state.seed.voucher.minimalValue)).append(", valid for ")
                .append(state.seed.voucher.validMonths).append(" months.</p>");
        HtmlContentEntity page = new HtmlContentEntity();
        page.html = true;
        page.content = html.toString();
        return page;
    }

    // ---- Notifications ----

    private List<Notification> notificationsOf(Member member) {
        List<Notification> list = new ArrayList<>();
        for (Notification notification : state.notifications) {
            if (notification.memberId.equals(member.profile.id) && !notification.removed) {
                list.add(notification);
            }
        }
        list.sort(Comparator.comparing((Notification notification) -> notification.date).reversed());
        return list;
    }

    private static NotificationEntity entity(Notification notification) {
        NotificationEntity entity = new NotificationEntity();
        entity.multicastId = notification.multicastId;
        entity.date = notification.date;
        entity.title = notification.title;
        entity.body = notification.body;
        entity.read = notification.read;
        entity.removed = notification.removed;
        return entity;
    }

    private Reply notifications(Request request) {
        List<NotificationEntity> page = new ArrayList<>();
        List<Notification> all = notificationsOf(request.member);
        int offset = request.intQuery("offset", 0);
        int limit = request.intQuery("limit", all.size());
        for (int i = offset; i < all.size() && i - offset < limit; i++) {
            page.add(entity(all.get(i)));
        }
        return server.data(page);
    }

    private Notification findNotification(Member member, String multicastId) {
        for (Notification notification : notificationsOf(member)) {
            if (notification.multicastId.equals(multicastId)) {
                return notification;
            }
        }
        throw notFound("This notification has been deleted.");
    }

    private Reply notification(Request request) {
        return server.data(entity(findNotification(request.member, request.param("id"))));
    }

    private Reply updateNotification(Request request) {
        NotificationEntity update = request.json(NotificationEntity.class);
        Notification notification = findNotification(request.member, update.multicastId);
        notification.read = update.read;
        notification.removed = update.removed;
        return server.done(update.removed ? "The notification has been deleted." : "The notification has been saved.");
    }

    private Reply registerPushKey(Request request) {
        request.member.pushKeys.add(request.param("key"));
        return server.done("This device will receive notifications.");
    }

    private Reply unregisterPushKey(Request request) {
        request.member.pushKeys.remove(request.param("key"));
        return server.done("This device will no longer receive notifications.");
    }

    // ---- QR access ----

    private boolean canChangeQrCode(Member member) {
        return member.qrCode == null
                || System.currentTimeMillis() - member.qrChangedAt >= state.seed.rules.qrChangeMinutes * 60_000L;
    }

    private Reply checkQrAccess(Request request) {
        QRAccessCodeEntity code = request.json(QRAccessCodeEntity.class);
        Member member = request.member;
        QRAccessResponseEntity answer = new QRAccessResponseEntity();
        answer.qrAccessCodeIsSet = member.qrCode != null;
        answer.qrAccessCodeIsOk = member.qrCode != null && member.qrCode.equals(code.qrAccessCode);
        answer.canChangeNow = canChangeQrCode(member);
        answer.userHasProfilePhotoSet = member.photo != null;
        return server.data(answer);
    }

    private Reply newQrCode(Request request) {
        Member member = request.member;
        if (!canChangeQrCode(member)) {
            long minutes = (member.qrChangedAt + state.seed.rules.qrChangeMinutes * 60_000L - System.currentTimeMillis() + 59_999) / 60_000;
            throw fail("The main device was changed a moment ago; it can be changed again in " + minutes + " min.");
        }
        member.qrCode = member.profile.customerId + ":" + UUID.randomUUID();
        member.qrChangedAt = System.currentTimeMillis();
        return server.data(new QRAccessCodeEntity(member.qrCode));
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
