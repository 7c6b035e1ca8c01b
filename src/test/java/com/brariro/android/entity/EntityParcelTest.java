/*
 * Builds a reservation holding a price, a sport, and a mix of set, null and boxed fields. It wraps
 * the reservation with Parcels, writes it into a Parcel and reads it back through throughParcel,
 * then compares the copy field by field. A second test checks that the app's own string resources
 * are loaded under Robolectric.
 */
package com.brariro.android.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.trinityclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * An entity that Navigator hands to a screen crosses a Parcel through its generated
 * $$Parcelable class, as an intent extra does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityParcelTest {

    @Test
    public void myReservationSurvivesAParcelWithItsFields() {
        PriceEntity price = new PriceEntity();
        price.currencyCode = "CZK";
        price.price = 250f;
        // Some fields are set to null so the test checks that nulls survive the trip, not only
        // values.
        price.priceForEpayment = null;
        SportEntity sport = new SportEntity();
        sport.id = "tennis";
        sport.name = "Tennis";
        sport.minLengthMinutes = 60;
        // A boxed Integer left null must come back null, not zero.
        sport.maxLengthMinutes = null;

        MyReservationEntity reservation = new MyReservationEntity();
        reservation.id = "r-17";
        reservation.note = "Court by the window";
        reservation.state = "ACTIVE";
        reservation.personCount = 3;
        reservation.shared = true;
        reservation.payAllowed = false;
        reservation.editAllowed = true;
        // Two fixed instants 3,600,000 ms apart, one hour, so the copy's dates can be compared
        // exactly.
        reservation.startTime = new Date(1_790_000_000_000L);
        reservation.endTime = new Date(1_790_003_600_000L);
        reservation.paidDate = null;
        reservation.price = price;
        // The same price object sits in two fields. After the trip, the copy must still hold a
        // single instance in both.
        reservation.cancelFee = price;
        reservation.sport = sport;

        // Parcels.wrap gives the generated Parcelable. throughParcel writes it out and reads it
        // back, so copy is rebuilt from bytes.
        MyReservationEntity copy = Parcels.unwrap(throughParcel(Parcels.wrap(reservation)));

        assertNotSame(reservation, copy);
        assertEquals("r-17", copy.id);
        assertEquals("Court by the window", copy.note);
        assertEquals("ACTIVE", copy.state);
        assertEquals(3, copy.personCount);
        assertTrue(copy.shared);
        assertFalse(copy.payAllowed);
        assertTrue(copy.editAllowed);
        assertEquals(reservation.startTime, copy.startTime);
        assertEquals(reservation.endTime, copy.endTime);
        assertNull(copy.paidDate);
        // object was never set, so it must still be null.
        assertNull(copy.object);
        assertEquals(price, copy.price);
        assertNull(copy.price.priceForEpayment);
        // One price object in two fields comes back as one instance.
        assertSame(copy.price, copy.cancelFee);
        assertEquals("tennis", copy.sport.id);
        assertEquals(Integer.valueOf(60), copy.sport.minLengthMinutes);
        assertNull(copy.sport.maxLengthMinutes);
    }

    @Test
    public void theResourcesApkIsTheApps() {
        assertEquals("Trinity Club", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private static Parcelable throughParcel(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable records the class name, and readParcelable uses the given class
            // loader to find that class again.
            parcel.writeParcelable(parcelable, 0);
            // The Parcel is rewound first, because otherwise the read would start after the data
            // just written.
            parcel.setDataPosition(0);
            return parcel.readParcelable(EntityParcelTest.class.getClassLoader());
        } finally {
            // recycle sits in finally, so the Parcel goes back to the pool even when reading
            // throws.
            parcel.recycle();
        }
    }
}
