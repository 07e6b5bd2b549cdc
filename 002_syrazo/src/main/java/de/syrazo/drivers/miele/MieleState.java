/*
 * Maps state codes, held as strings, to named states. forCode does a linear search over all
 * constants and returns null rather than throwing when no constant has the code, as for "10".
 */
package de.syrazo.drivers.miele;

public enum MieleState {

  Off("1"),
  Ready("2"),
  Programmed("3"),
  WaitingForStart("4"),
  InOperation("5"),
  Pause("6"),
  End("7"),
  Fault("8"),
  ProgrammeInterrupted("9"),
  Service("12"),
  SuperFrost("13"),
  SuperCooling("14"),

  Default("144"),
  Locked("145")

  ;

  public final String code;

  private MieleState(String stateCode) {
    this.code = stateCode;
  }

  public static MieleState forCode(String stateCode) {
    if (stateCode == null) {
      throw new IllegalArgumentException("'stateCode' argument must not be null");
    }
    for (MieleState mieleState : MieleState.values()) {
      if (stateCode.equals(mieleState.code)) {
        return mieleState;
      }
    }
    return null;
  }

}
