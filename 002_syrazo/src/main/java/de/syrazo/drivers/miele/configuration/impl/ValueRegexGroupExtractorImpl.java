/*
 * Extracts one capture group from a string using a configured regex, and returns the unchanged
 * input whenever the extraction cannot happen. The regex text (feature ID 1) and the group index
 * (feature ID 2) are EMF attributes with notifying setters. The compiled Pattern is a private
 * cache that getPattern builds on first use and setRegex drops. Both methods are synchronized on
 * this object, so a regex change and a compile cannot interleave. The reflective accessors map the
 * two IDs onto these getters and setters.
 */
package de.syrazo.drivers.miele.configuration.impl;

import de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage;
import de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValueRegexGroupExtractorImpl extends ValueTransformationImpl implements ValueRegexGroupExtractor {
	private static final Logger LOG = LoggerFactory.getLogger(ValueRegexGroupExtractorImpl.class);

	protected static final String REGEX_EDEFAULT = null;
	protected String regex = REGEX_EDEFAULT;
	/**
	 * Compiled form of regex; null means it is not compiled yet, no regex is set, or the last
	 * compile failed.
	 */
	private Pattern pattern;

	protected static final int REGEX_GROUP_INDEX_EDEFAULT = 0;
	/**
	 * Group 0 is the whole match, so by default the entire matched value is returned.
	 */
	protected int regexGroupIndex = REGEX_GROUP_INDEX_EDEFAULT;

	protected ValueRegexGroupExtractorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MieleDriverConfigurationPackage.Literals.VALUE_REGEX_GROUP_EXTRACTOR;
	}

	@Override
	public String getRegex() {
		return regex;
	}

	@Override
	public final synchronized void setRegex(String newRegex) {
		String oldRegex = regex;
		regex = newRegex;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRegex, regex));
		}
		// Cleared after the new text is stored, so the next getPattern compiles the new regex
		// instead of reusing the old pattern.
		pattern = null;
	}

	private synchronized Pattern getPattern() {
		if(pattern != null) {
			return pattern;
		}
		String regexReference = getRegex();
		// Nothing is cached in this case or after a syntax error, so the warning and the compile
		// attempt repeat on every call until a valid regex is set.
		if(regexReference == null) {
			LOG.warn("No regex specified");
			return null;
		}
		try {
			pattern = Pattern.compile(regexReference);
		} catch(PatternSyntaxException e) {
			LOG.warn("Failed to compile pattern '{}' due to error: {}", regexReference, e.getMessage());
			return null;
		}
		return pattern;
	}

	@Override
	public int getRegexGroupIndex() {
		return regexGroupIndex;
	}

	@Override
	public void setRegexGroupIndex(int newRegexGroupIndex) {
		int oldRegexGroupIndex = regexGroupIndex;
		regexGroupIndex = newRegexGroupIndex;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this,
										  Notification.SET,
										  2,
										  oldRegexGroupIndex,
										  regexGroupIndex));
		}
	}

	@Override
	public final String transform(String value) {
		if(value == null) {
			return null;
		}

		Pattern patternReference = getPattern();
		if(patternReference == null) {
			LOG.warn("No regex pattern available, returning value as it came.");
			return value;
		}

		Matcher matcher = patternReference.matcher(value);
		// matches() requires the whole input to fit the pattern; matching a substring is not
		// enough.
		if(!matcher.matches()) {
			LOG.warn("Regex pattern '{}' does not match value '{}'. Returning value as it came.", patternReference, value);
			return value;
		}

		int groupIndex = getRegexGroupIndex();
		try {
			// A negative index, or one above the pattern's group count, throws here. A group that
			// took no part in the match returns null, and that null is passed on.
			return matcher.group(groupIndex);
		} catch(IndexOutOfBoundsException e) {
			LOG.warn("Failed to extract regex group '{}' of pattern '{}' from value '{}'. Index out of bounds: {}", groupIndex, patternReference, value, e.getMessage());
			return value;
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getRegex();
			case 2:
				return getRegexGroupIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setRegex((String)newValue);
				return;
			case 2:
				// Unboxes the value, so newValue must be a non-null Integer.
				setRegexGroupIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setRegex(REGEX_EDEFAULT);
				return;
			case 2:
				setRegexGroupIndex(REGEX_GROUP_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return REGEX_EDEFAULT == null ? regex != null : !REGEX_EDEFAULT.equals(regex);
			case 2:
				// A primitive has no separate unset state, so 0 counts as unset even when it was
				// set explicitly.
				return regexGroupIndex != REGEX_GROUP_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if(eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (regex: ");
		result.append(regex);
		result.append(", regexGroupIndex: ");
		result.append(regexGroupIndex);
		result.append(')');
		return result.toString();
	}

}
