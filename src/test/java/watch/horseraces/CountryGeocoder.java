/*
 * A Robolectric shadow for Geocoder. getFromLocation ignores the coordinates and limit and returns
 * one UK-locale Address with the static country as its name. A test may change that field, and the
 * change stays for later tests.
 */
package watch.horseraces;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: the geocoder places every location in {@link #country}. */
@Implements(Geocoder.class)
public class CountryGeocoder {
    public static String country = "United Kingdom";

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.UK);
        address.setCountryName(country);
        return List.of(address);
    }
}
