package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Operand of a mathematical operation. The literal of each constant is its name.
 */
public enum MathematicalOperand implements Enumerator {

  MULTIPLY, DIVIDE, ADD, SUBSTRACT;

  /**
   * Returns the operand with the given literal, or null if there is none.
   */
  public static MathematicalOperand get(final String literal) {
    // Exact, case-sensitive match; a null literal matches nothing and gives null.
    for (final MathematicalOperand operand : values()) {
      if (operand.getLiteral().equals(literal)) {
        return operand;
      }
    }
    return null;
  }

  @Override
  public int getValue() {
    // The value is the ordinal, so reordering or inserting constants changes the values.
    return ordinal();
  }

  @Override
  public String getName() {
    return name();
  }

  @Override
  public String getLiteral() {
    return name();
  }

}
