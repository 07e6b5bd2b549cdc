/*
 * Two-way string mapping in which decode reverses what encode produced.
 */
package de.syrazo.drivers.weather.provider.util.country;

import javax.annotation.Nonnull;

interface StringTransformation {

  @Nonnull
  String decode(@Nonnull String transformedValue);

  @Nonnull
  String encode(@Nonnull String value);

}
