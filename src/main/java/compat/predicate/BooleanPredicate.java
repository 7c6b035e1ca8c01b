package compat.predicate;

import com.brariro.android.ui.adapter.pager.fragment.MyAccountPagerAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate over Boolean values, delegating the test to MyAccountPagerAdapter.isTrue.
 */
public final class BooleanPredicate implements Predicate {
    /**
     * Default combinators are routed through the desugared helper, so they work where the platform
     * lacks default methods.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Throws ClassCastException if the object is not a Boolean.
        return MyAccountPagerAdapter.isTrue((Boolean) obj);
    }
}
