/*
 * Replays fixed arrays of simulated values as an endless, repeating stream of string updates for a
 * data point that cannot be written. create picks a typed retriever by the concrete PropertyData
 * class, and each retriever turns one array slot into its string form. Each run call advances the
 * looping iterator by one step and passes any non-null value to valueUpdate.
 */
package de.syrazo.drivers.simulation;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.simulation.data.BooleanPropertyData;
import de.syrazo.drivers.simulation.data.DoublePropertyData;
import de.syrazo.drivers.simulation.data.IntegerPropertyData;
import de.syrazo.drivers.simulation.data.PropertyData;

import java.util.Iterator;

public final class SimulationDataPoint extends DataPoint implements Runnable {

	/**
	 * Walks indices 0 to size-1 and wraps back to 0, so the sequence never ends; subclasses only
	 * supply the element at a given index. Example: with size 3, successive next calls read
	 * indices 0, 1, 2, 0, 1, and so on.
	 */
	private abstract static class LoopingArrayIterator<D> implements Iterator<D> {

		private final int size;
		private int index = 0;

		LoopingArrayIterator(int numberOfElements) {
			// An empty array would give size 0, and index would never equal 0 after incrementing,
			// so the reset would never happen; such arrays are rejected here instead.
			if (numberOfElements < 1) {
				throw new IllegalArgumentException("'numberOfElements' must be 1 or greater.");
			}
			this.size = numberOfElements;
		}

		@Override
		public final synchronized boolean hasNext() {
			// loops forever, so there is always a next element
			return true;
		}

		public final D next() {
			// Reads the current slot and then increments; resetting once index reaches size keeps
			// it within 0 to size-1 for the next call.
			D next = get(index++);
			if (index == size) {
				index = 0;
			}
			return next;
		}

		abstract D get(int valueIndex);

		@Override
		public final void remove() {
			throw new UnsupportedOperationException();
		}
	}

	private static final class BooleanPropertyDataValueRetriever extends LoopingArrayIterator<String> {

		private final Boolean[] data;

		BooleanPropertyDataValueRetriever(Boolean[] booleanData) {
			super(booleanData.length);
			this.data = booleanData;
		}

		@Override
		String get(int valueIndex) {
			// A null slot stays null rather than becoming the text "null", so run skips reporting
			// for that step while the cycle still advances past it.
			Boolean value = data[valueIndex];
			if (value == null) {
				return null;
			}
			return Boolean.toString(value);
		}
	}

	private static final class IntegerPropertyDataValueRetriever extends LoopingArrayIterator<String> {

		private final Integer[] data;

		IntegerPropertyDataValueRetriever(Integer[] integerData) {
			super(integerData.length);
			this.data = integerData;
		}

		@Override
		String get(int valueIndex) {
			Integer value = data[valueIndex];
			if (value == null) {
				return null;
			}
			return Integer.toString(value);
		}
	}

	private static final class DoublePropertyDataValueRetriever extends LoopingArrayIterator<String> {

		private final Double[] data;

		DoublePropertyDataValueRetriever(Double[] doubleData) {
			super(doubleData.length);
			this.data = doubleData;
		}

		@Override
		String get(int valueIndex) {
			Double value = data[valueIndex];
			if (value == null) {
				return null;
			}
			// Double.toString gives forms such as "21.5", or "1.0E7" for large magnitudes.
			return Double.toString(value);
		}
	}

	/**
	 * Chooses the retriever with instanceof on the three known subclasses, and any other subclass
	 * raises IllegalArgumentException. A null array from getData fails in the retriever
	 * constructor when it reads length.
	 */
	static SimulationDataPoint create(DataPointConfiguration dataPointConfiguration, PropertyData<?> propertyData) {

		if (propertyData == null) {
			throw new IllegalArgumentException("'propertyData' argument must not be null");
		}

		if (propertyData instanceof BooleanPropertyData) {
			return new SimulationDataPoint(dataPointConfiguration, new BooleanPropertyDataValueRetriever(((BooleanPropertyData) propertyData).getData()));
		} else if (propertyData instanceof IntegerPropertyData) {
			return new SimulationDataPoint(dataPointConfiguration, new IntegerPropertyDataValueRetriever(((IntegerPropertyData) propertyData).getData()));
		} else if (propertyData instanceof DoublePropertyData) {
			return new SimulationDataPoint(dataPointConfiguration, new DoublePropertyDataValueRetriever(((DoublePropertyData) propertyData).getData()));
		} else {
			throw new IllegalArgumentException(String.format("Unknown class of PropertyData '%s'", propertyData.getClass().getName()));
		}

	}

	/**
	 * Each run consumes exactly one element from this iterator.
	 */
	private final Iterator<String> data;

	private SimulationDataPoint(DataPointConfiguration dataPointConfiguration, Iterator<String> dataIterator) {
		super(dataPointConfiguration);

		if (dataIterator == null) {
			throw new IllegalArgumentException("'dataIterator' argument must not be null");
		}

		this.data = dataIterator;
	}

	@Override
	public void write(String value) throws NotWritableException, WriteFailedException {
		// Every write is refused, and the exception carries this data point's identifier value.
		throw new NotWritableException(getIdentifier().value);
	}

	@Override
	public void run() {
		// The retrievers built by create always report a next element, so every run advances one
		// step.
		if (data.hasNext()) {
			String nextValue = data.next();
			if (nextValue != null) {
				valueUpdate(nextValue);
			}
		}
	}
}
