/*
 * Stores readings in a set that is never changed once published: add copies it, adds to the copy
 * and swaps the copy in, so readers need no lock.
 */
package de.syrazo.drivers.weather.information.util;

import de.syrazo.drivers.weather.information.WeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * A thread-safe copy-on-write hash based weather information set.
 * 
 */
@ThreadSafe
final class WeatherInformationHashSet implements WeatherInformationCollection
{
    @Nonnull
    private volatile Set<WeatherInformation> set;

    WeatherInformationHashSet()
    {
        this.set = Collections.emptySet();
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor)
    {
        Validate.notNull(visitor, "'visitor' must not be null");
        // The volatile field is read once here, so a concurrent add leaves this loop walking the
        // older set. Visit order is undefined.
        for (WeatherInformation weatherInformation : set)
        {
            weatherInformation.accept(visitor);
        }
    }

    @Override
    public synchronized void add(@Nonnull final WeatherInformation information)
    {
        Validate.notNull(information, "'information' must not be null");
        // Done under the lock so two concurrent adds cannot copy the same old set and lose an
        // entry; an equal reading leaves the contents unchanged.
        final Set<WeatherInformation> newSet = new HashSet<WeatherInformation>(this.set);
        newSet.add(information);
        this.set = newSet;
    }

    @Override
    public String toString()
    {
        return this.set.toString();
    }
}
