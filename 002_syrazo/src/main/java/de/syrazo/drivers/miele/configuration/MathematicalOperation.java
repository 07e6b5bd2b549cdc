/*
 * Value transformation whose only added member is a settable mathematical operand.
 */
package de.syrazo.drivers.miele.configuration;

public interface MathematicalOperation extends ValueTransformation {

  MathematicalOperand getOperand();

  void setOperand(MathematicalOperand operand);

}
