package app.reservation.filters;

import com.brariro.android.entity.base.Reservable;

import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Matches a reservable whose name starts with an order number, e.g. "1 Tennis" or "02. Squash".
 * When any item of the list is numbered this way, the list is sorted by that number (see
 * {@link SortKeyExtractor}); otherwise it keeps the order the server sent.
 */
public class ReservableFilter implements Predicate<Reservable> {

    /**
     * At most 18 digits are read, so the number always fits a long.
     */
    static final Pattern ORDER_NUMBER = Pattern.compile("^\\s*(\\d{1,18})");

    /**
     * Each name goes through the same anchored pattern that SortKeyExtractor uses, so the two
     * classes always agree on which names count as numbered.
     */
    @Override
    public boolean test(Reservable reservable) {
        // The name must not be null, since Pattern.matcher throws on null. The digits must come
        // first, after optional whitespace, so "Court 3" does not match.
        return ORDER_NUMBER.matcher(reservable.getName()).find();
    }
}
