package de.syrazo.runtime.features;

import java.io.File;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.togglz.core.manager.FeatureManagerBuilder;
import org.togglz.core.repository.FeatureState;
import org.togglz.core.repository.cache.CachingStateRepository;
import org.togglz.core.repository.file.FileBasedStateRepository;

/**
 * Manages the feature states.
 */
public final class FeatureManager {

  /**
   * Holds one togglz manager per feature class, each created on first use.
   */
  private enum ManagerRepository {

    INSTANCE;

    @Nonnull
    private final transient Map<Class<? extends Feature>, org.togglz.core.manager.FeatureManager> managers = new HashMap<>();

    @Nonnull
    private File configurationFile = Paths.get("", "features.properties").toFile();

    /**
     * Synchronized together with getFeatureManager, so a manager is never built while the file
     * reference is being replaced.
     */
    private synchronized void setConfigurationFile(@Nonnull final File file) {
      this.configurationFile = file;
    }

    @Nonnull
    private synchronized org.togglz.core.manager.FeatureManager getFeatureManager(@Nonnull final Feature feature) {
      final org.togglz.core.manager.FeatureManager manager = managers.computeIfAbsent(feature.getClass(), this::createManager);
      return Validate.notNull(manager, "'manager' must not be null");
    }

    @Nonnull
    private org.togglz.core.manager.FeatureManager createManager(@Nonnull final Class<? extends Feature> clazz) {
      final FeatureManagerBuilder builder = new FeatureManagerBuilder();
      // featureEnum requires the class to be an enum, so Feature implementations used here must be
      // enums.
      builder.featureEnum(clazz);
      // The caching repository keeps states in memory in front of the properties file.
      builder.stateRepository(new CachingStateRepository(new FileBasedStateRepository(this.configurationFile)));
      return builder.build();
    }


    /**
     * Not synchronized itself; only the lookup of the manager is done under the lock.
     */
    private void setFeatureState(@Nonnull final Feature feature, final FeatureState state) {
      getFeatureManager(feature).setFeatureState(state);
    }

    @Nonnull
    private synchronized Map<Feature, Boolean> getFeatures() {
      final Map<Feature, Boolean> registeredFeatures = new HashMap<>();
      for (org.togglz.core.manager.FeatureManager featureManager : this.managers.values()) {
        for (org.togglz.core.Feature feature : featureManager.getFeatures()) {
          // Skipped entries cannot be put into the returned map, whose keys are typed as this
          // package's Feature.
          if (!Feature.class.isAssignableFrom(feature.getClass())) {
            LOGGER.warn("Feature manager contains unsupported raw togglz feature '{}'.", feature);
            continue;
          }
          registeredFeatures.put((Feature) feature, featureManager.isActive(feature));
        }
      }
      return registeredFeatures;
    }

  }

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(FeatureManager.class);

  private FeatureManager() {
    throw new UnsupportedOperationException("FeatureStateManager is a utility class.");
  }

  /**
   * Sets the configuration file.
   * If not set a default one named "features.properties" in the current working directory will be used.
   *
   * @param configurationFile Feature state configuration file.
   */
  public static void setConfigurationFile(@Nonnull final File configurationFile) {
    ManagerRepository.INSTANCE.setConfigurationFile(Validate.notNull(configurationFile, "'configurationFile' must not be null"));
  }

  /**
   * Returns true if the feature is active, false otherwise.
   *
   * @param feature A driver feature.
   * @return Boolean whether the <code>feature</code> is active.
   */
  public static boolean isActive(@Nonnull final Feature feature) {
    Validate.notNull(feature, "'feature' must not be null");
    return ManagerRepository.INSTANCE.getFeatureManager(feature).isActive(feature);
  }

  /**
   * Sets the state of the <code>feature</code> to active.
   *
   * @param feature A driver feature.
   */
  public static void activate(@Nonnull final Feature feature) {
    Validate.notNull(feature, "'feature' must not be null");
    ManagerRepository.INSTANCE.setFeatureState(feature, new FeatureState(feature, true));
  }

  /**
   * Sets the state of the <code>feature</code> to inactive.
   *
   * @param feature A driver feature.
   */
  public static void deactivate(@Nonnull final Feature feature) {
    Validate.notNull(feature, "'feature' must not be null");
    ManagerRepository.INSTANCE.setFeatureState(feature, new FeatureState(feature, false));
  }

  /**
   * Returns registered features and their corresponding states: active -> <code>true</code>; not active -> <code>false</code>.
   *
   * @return A map with features and their states.
   */
  @Nonnull
  public static Map<Feature, Boolean> getFeatures() {
    return ManagerRepository.INSTANCE.getFeatures();
  }

}
