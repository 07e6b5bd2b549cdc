/*
 * Assembles a DriverAPI from seven separately supplied components and checks at construction that
 * none of them is missing. The nested Builder collects the components through chained setters, and
 * build passes the builder itself to the private constructor. The constructor copies each value
 * into a final field via nonNull, so a built instance keeps the same component references for its
 * lifetime. The getters hand back those references, and configure checks its arguments before
 * passing them to the supplied DeviceConfigurationBuilderFactory.
 */
package de.syrazo.drivers.framework.util.driverapi;

import de.syrazo.common.discovery.DiscovererRegistry;
import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.api.searchmode.SearchModeManagement;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.device.DeviceConfigurationBuilder;
import de.syrazo.drivers.framework.exception.DeviceConfigurationException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * An instance of {@link DriverAPI} that is immutable. This type ensures that {@link DriverAPI}
 * instances passed into drivers do not change during the lifetime of that driver.
 * <p>
 * This API can be used in driver implementations (e.g. if class inheritance cannot be used).
 */
public final class ImmutableDriverAPI implements DriverAPI {
	/**
	 * Mutable and unsynchronized collector for the components. Calling a setter again replaces the
	 * earlier value, and each build call copies the builder's current values into a new,
	 * independent instance.
	 */
	public static final class Builder {
		@Nonnull
		private final static String ERROR_MESSAGE_NEW_VALUE_NULL = "'newValue' must not be null";

		/**
		 * Each field stays null until its setter runs; the constructor treats null as "not set"
		 * and rejects it.
		 */
		@Nullable
		private Scheduler scheduler = null;

		@Nullable
		private SearchModeManagement searchModeManagement = null;

		@Nullable
		private DriverNotificationAPI notificationAPI = null;

		@Nullable
		private DiscovererRegistry discovererRegistry = null;

		@Nullable
		private DataStreamManagement streamManagement = null;

		@Nullable
		private DriverConfigurationAPI configurationAPI = null;

		@Nullable
		private DeviceConfigurationBuilderFactory deviceConfigurationBuilderFactory = null;

		/**
		 * Fails with DriverAPIMissingException if any of the seven components was never set. The
		 * builder is unchanged afterwards, so the caller can set the missing component and call
		 * build again.
		 */
		@Nonnull
		public DriverAPI build() throws DriverAPIMissingException {
			return new ImmutableDriverAPI(this);
		}

		@Nonnull
		public Builder setDataStreamManagement(@Nonnull final DataStreamManagement newValue) {
			// Validate.notNull throws a NullPointerException for null and otherwise returns its
			// argument. A setter therefore never stores null, so a component can only be missing
			// because its setter was never called.
			this.streamManagement = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setDeviceConfigurationBuilderFactory(
                @Nonnull final DeviceConfigurationBuilderFactory newValue) {
			this.deviceConfigurationBuilderFactory = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setDiscovererRegistry(@Nonnull final DiscovererRegistry newValue) {
			this.discovererRegistry = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setDriverConfigurationAPI(@Nonnull final DriverConfigurationAPI newValue) {
			this.configurationAPI = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setDriverNotificationAPI(@Nonnull final DriverNotificationAPI newValue) {
			this.notificationAPI = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setScheduler(@Nonnull final Scheduler newValue) {
			this.scheduler = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}

		@Nonnull
		public Builder setSearchModeManagement(@Nonnull final SearchModeManagement newValue) {
			this.searchModeManagement = Validate.notNull(newValue, ERROR_MESSAGE_NEW_VALUE_NULL);
			return this;
		}
	}

	@Nonnull
	private final Scheduler scheduler;

	@Nonnull
	private final SearchModeManagement searchModeManagement;

	@Nonnull
	private final DriverNotificationAPI notificationAPI;

	@Nonnull
	private final DiscovererRegistry discovererRegistry;

	@Nonnull
	private final DataStreamManagement streamManagement;

	@Nonnull
	private final DriverConfigurationAPI configurationAPI;
	
	@Nonnull
    private final DeviceConfigurationBuilderFactory deviceConfigurationBuilderFactory;

	/**
	 * Constructor. Creates a new instance of {@link ImmutableDriverAPI} for an immutable driver API.
	 */
	private ImmutableDriverAPI(@Nonnull final Builder builder) throws DriverAPIMissingException {
		// Components are checked in this fixed order and the first missing one aborts
		// construction. For example, if neither the scheduler nor the search mode management was
		// set, the message only says "Scheduler not set".
		this.scheduler = nonNull(builder.scheduler, Scheduler.class);
		this.searchModeManagement = nonNull(builder.searchModeManagement, SearchModeManagement.class);
		this.notificationAPI = nonNull(builder.notificationAPI, DriverNotificationAPI.class);
		this.discovererRegistry = nonNull(builder.discovererRegistry, DiscovererRegistry.class);
		this.streamManagement = nonNull(builder.streamManagement, DataStreamManagement.class);
		this.configurationAPI = nonNull(builder.configurationAPI, DriverConfigurationAPI.class);
		this.deviceConfigurationBuilderFactory =
		        nonNull(builder.deviceConfigurationBuilderFactory, DeviceConfigurationBuilderFactory.class);
		
	}

	
	/**
	 * Validates that value is non-null and returns it. If it is null, an exception is thrown using
	 * name.
	 * 
	 * @param api object to check for null
	 * @param apiType for use in an exception message
	 * @return instance of type A
	 * @throws DriverAPIMissingException raised if api is null
	 */
	@Nonnull
	private static <A> A nonNull(@Nullable final A api, @Nonnull final Class<A> apiType) throws DriverAPIMissingException {
		// The message uses the simple class name, so a missing DriverConfigurationAPI is reported
		// as "DriverConfigurationAPI not set".
		if (api == null) {
			throw new DriverAPIMissingException(String.format("%s not set", apiType.getSimpleName()));
		}
		return api;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public DeviceConfigurationBuilder configure(@Nonnull final String deviceIdentifier, @Nonnull final String profileIdentifier)
			throws DeviceConfigurationException {
		// Null arguments are rejected here with a NullPointerException before the factory is
		// reached. A DeviceConfigurationException thrown by the factory is passed on to the caller
		// unchanged.
		Validate.notNull(deviceIdentifier, "'deviceIdentifier' must not be null");
		Validate.notNull(profileIdentifier, "'profileIdentifier' must not be null");

		// Each call goes to the factory, so whether a new builder comes back each time depends on
		// that factory's configure.
		return this.deviceConfigurationBuilderFactory.configure(deviceIdentifier, profileIdentifier);
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public DataStreamManagement getDataStreamManagement() {
		// These getters return the references stored at construction, and they cannot be null
		// because the constructor would have refused to build the instance.
		return this.streamManagement;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public DiscovererRegistry getDiscovererRegistry() {
		return this.discovererRegistry;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public DriverConfigurationAPI getDriverConfiguration() {
		return this.configurationAPI;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public DriverNotificationAPI getNotificationSender() {
		return this.notificationAPI;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public Scheduler getScheduler() {
		return this.scheduler;
	}

	/** {@inheritDoc} */
	@Override
	@Nonnull
	public SearchModeManagement getSearchModeManagement() {
		return this.searchModeManagement;
	}
}
