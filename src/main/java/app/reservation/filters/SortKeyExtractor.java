package app.reservation.filters;

import com.brariro.android.entity.base.Reservable;

import java.util.function.Function;
import java.util.regex.Matcher;

/**
 * Sort key of a reservable: the order number its name starts with (see {@link ReservableFilter}).
 * A name without one gets Long.MAX_VALUE, so unnumbered items follow the numbered ones in their
 * previous order, the sort being stable.
 */
public class SortKeyExtractor implements Function<Reservable, Long> {

    @Override
    public Long apply(Reservable reservable) {
        Matcher matcher = ReservableFilter.ORDER_NUMBER.matcher(reservable.getName());
        // Java's \d matches ASCII digits only and at most 18 are read, so parseLong cannot fail. "
        // 02. Squash" gives 2, and 18 nines still sort before Long.MAX_VALUE.
        return matcher.find() ? Long.parseLong(matcher.group(1)) : Long.MAX_VALUE;
    }
}
