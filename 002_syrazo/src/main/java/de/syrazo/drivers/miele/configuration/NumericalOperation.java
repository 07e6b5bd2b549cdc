package de.syrazo.drivers.miele.configuration;

/**
 * Mathematical operation between the value and a configured number.
 */
public interface NumericalOperation extends MathematicalOperation {

  double getNumber();

  void setNumber(double number);

}
