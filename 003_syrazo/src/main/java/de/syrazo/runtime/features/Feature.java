package de.syrazo.runtime.features;

/**
 * Feature providing simple syntax for checking if the driver feature is active.
 */
public interface Feature extends org.togglz.core.Feature {

  /**
   * Sets feature's state to <code>true</code> (active).
   */
  default void activate() {
    FeatureManager.activate(this);
  }

  /**
   * Sets feature's state to <code>false</code> (deactivate).
   */
  default void deactivate() {
    FeatureManager.deactivate(this);
  }

  /**
   * Returns feature's state: <code>true</code> if feature is active, <code>false</code> otherwise.
   */
  default boolean isActive() {
    return FeatureManager.isActive(this);
  }

}
