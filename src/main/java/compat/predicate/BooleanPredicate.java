/*
 * Predicate that casts each input to Boolean and answers with MyAccountPagerAdapter.isTrue on it.
 */
package compat.predicate;

import com.brariro.android.ui.adapter.pager.fragment.MyAccountPagerAdapter;

import java.util.function.Predicate;

public final class BooleanPredicate implements Predicate {
    /**
     * Default combinators are the interface's own defaults.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-Boolean input throws ClassCastException here; a null input passes the cast
        // unchanged.
        return MyAccountPagerAdapter.isTrue((Boolean) obj);
    }
}
