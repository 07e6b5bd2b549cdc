/*
 * Feeds two rain informations and one solar position into a
 * MostSevereWeatherInformationSetBuilder, then visits the built set. It checks that one rain entry
 * survives, the more severe RAIN, and that the solar position passes through.
 */
package de.syrazo.drivers.weather.information.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.SolarPositionInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableRainInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSolarPositionInformation;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MostSevereWeatherInformationSetBuilderTest {

    @Test
    void keepsTheMostSevereConditionAndPassesTheSolarPositionOn() {
        final MostSevereWeatherInformationSetBuilder builder = new MostSevereWeatherInformationSetBuilder();
        ImmutableRainInformation.create(RainInformation.RainIntensity.RAIN).accept(builder);
        // Lighter than the RAIN already given, so the builder must keep the earlier value rather
        // than the latest.
        ImmutableRainInformation.create(RainInformation.RainIntensity.LIGHT_RAIN).accept(builder);
        ImmutableSolarPositionInformation.create(180.0, 12.0).accept(builder);

        final List<Object> built = new ArrayList<>();
        builder.build().accept(new WeatherInformationVisitorTemplate() {
            @Override
            public void visit(final RainInformation information) {
                built.add(information.getRainIntensity());
            }

            @Override
            public void visit(final SolarPositionInformation information) {
                built.add(information.getAzimuth());
            }
        });
        // Two entries means the two rain inputs collapsed into one, with the solar position kept
        // beside it.
        assertEquals(2, built.size());
        assertTrue(built.contains(RainInformation.RainIntensity.RAIN));
        assertTrue(built.contains(180.0));
    }
}
