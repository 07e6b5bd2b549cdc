package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitRange;
import de.syrazo.drivers.enocean.eep.ByteRange;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnumEStringLiteral;
import de.syrazo.drivers.enocean.eep.EnumRange;
import de.syrazo.drivers.enocean.eep.FixedRange;
import de.syrazo.drivers.enocean.eep.FixedScale;
import de.syrazo.drivers.enocean.eep.Range;
import de.syrazo.drivers.enocean.eep.Scale;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.Unit;
import de.syrazo.drivers.enocean.eep.VariableRange;
import de.syrazo.drivers.enocean.eep.VariableScale;
import de.syrazo.drivers.enocean.eep.util.EEPUtility;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Telegram Data Part</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getBitRange <em>Bit Range</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getData <em>Data</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getShortcut <em>Shortcut</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getValidRange <em>Valid Range</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getScale <em>Scale</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramDataPartImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TelegramDataPartImpl extends MinimalEObjectImpl.Container implements TelegramDataPart {
  /**
   * The cached value of the '{@link #getBitRange() <em>Bit Range</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBitRange()
   * @generated
   * @ordered
   */
  protected BitRange bitRange;

  /**
   * The default value of the '{@link #getData() <em>Data</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getData()
   * @generated
   * @ordered
   */
  protected static final String DATA_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getData() <em>Data</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getData()
   * @generated
   * @ordered
   */
  protected String data = DATA_EDEFAULT;

  /**
   * The default value of the '{@link #getShortcut() <em>Shortcut</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getShortcut()
   * @generated
   * @ordered
   */
  protected static final String SHORTCUT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getShortcut() <em>Shortcut</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getShortcut()
   * @generated
   * @ordered
   */
  protected String shortcut = SHORTCUT_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The cached value of the '{@link #getValidRange() <em>Valid Range</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getValidRange()
   * @generated
   * @ordered
   */
  protected Range validRange;

  /**
   * The cached value of the '{@link #getScale() <em>Scale</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getScale()
   * @generated
   * @ordered
   */
  protected Scale scale;

  /**
   * The cached value of the '{@link #getUnit() <em>Unit</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getUnit()
   * @generated
   * @ordered
   */
  protected Unit unit;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected TelegramDataPartImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return EEPPackage.Literals.TELEGRAM_DATA_PART;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public BitRange getBitRange() {
    return bitRange;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetBitRange(BitRange newBitRange, NotificationChain msgs) {
    BitRange oldBitRange = bitRange;
    bitRange = newBitRange;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldBitRange, newBitRange);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setBitRange(BitRange newBitRange) {
    if (newBitRange != bitRange) {
      NotificationChain msgs = null;
      if (bitRange != null)
        msgs = ((InternalEObject)bitRange).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
      if (newBitRange != null)
        msgs = ((InternalEObject)newBitRange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
      msgs = basicSetBitRange(newBitRange, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, newBitRange, newBitRange));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getData() {
    return data;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setData(String newData) {
    String oldData = data;
    data = newData;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldData, data));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Scale getScale() {
    return scale;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetScale(Scale newScale, NotificationChain msgs) {
    Scale oldScale = scale;
    scale = newScale;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldScale, newScale);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setScale(Scale newScale) {
    if (newScale != scale) {
      NotificationChain msgs = null;
      if (scale != null)
        msgs = ((InternalEObject)scale).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      if (newScale != null)
        msgs = ((InternalEObject)newScale).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      msgs = basicSetScale(newScale, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newScale, newScale));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Unit getUnit() {
    return unit;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetUnit(Unit newUnit, NotificationChain msgs) {
    Unit oldUnit = unit;
    unit = newUnit;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUnit, newUnit);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setUnit(Unit newUnit) {
    if (newUnit != unit) {
      NotificationChain msgs = null;
      if (unit != null)
        msgs = ((InternalEObject)unit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      if (newUnit != null)
        msgs = ((InternalEObject)newUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      msgs = basicSetUnit(newUnit, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newUnit, newUnit));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public final String getValue(EnOceanDatagram datagram) {
    if (datagram == null) {
      throw new IllegalArgumentException("'datagram' argument must not be null");
    }
    BitRange range = getBitRange();
    if (range == null) {
      throw new IllegalStateException(EEPPackage.Literals.TELEGRAM_DATA_PART__BIT_RANGE.getName() + " not set in " + this);
    }
    long value = range.getValue(datagram);
    FixedRange validFixedRange = getValidFixedRange(datagram);
    if (validFixedRange instanceof EnumRange) {
      EnumRange enumRange = (EnumRange) validFixedRange;
      for (EnumEStringLiteral enumEStringLiteral : enumRange.getLiterals()) {
        Integer byteEndValue = enumEStringLiteral.getByteEndValue();
        if (byteEndValue != null) {
          if (value >= enumEStringLiteral.getByteStartValue() && value <= byteEndValue) { return enumEStringLiteral.getValue();
          }
        } else {
          if (enumEStringLiteral.getByteStartValue() == value) { return enumEStringLiteral.getValue();
          }
        }
      }
      String msg = String.format("Sensor reported ambiguous value '%s'. Allowed range is '%s'", value, enumRange);
      throw new IllegalArgumentException(msg);
    } else if (validFixedRange instanceof ByteRange) {
      ByteRange byteRange = (ByteRange) validFixedRange;
      if (!inRange(value, byteRange)) {
        String msg = String.format("Sensor reported ambiguous value '%s'. Allowed range is '%s'", value, byteRange);
        throw new IllegalArgumentException(msg);
      }
      FixedScale fixedScale = getFixedScale(datagram);
      if (fixedScale == null) { return Double.toString(value);
      }
      // rescale value to the new interval
      double byteRangeLength = byteRange.getMaximum() - byteRange.getMinimum();
      double multiplier = (fixedScale.getMaximum() - fixedScale.getMinimum()) / byteRangeLength;
      return Double.toString(multiplier * (value - byteRange.getMinimum()) + fixedScale.getMinimum());
    } else {
      throw new IllegalStateException(MessageFormat.format("Unknown type of {0} ''{1}'' with value: ''{2}''", FixedRange.class.getSimpleName(), validFixedRange.getClass().getName(), validFixedRange));
    }
  }

  /**
   * Tests, if <code>value</code> is in range <code>range</code>.
   * 
   * @param value
   *          <code>long</code> value
   * @param range
   *          <code>ByteRange</code> to compare with
   * @return <code>true</code> if <code>value</code> is in range <code>range</code>
   */
  private static boolean inRange(long value, ByteRange range) {

    double min = Math.min(range.getMinimum(), range.getMaximum());
    double max = Math.max(range.getMinimum(), range.getMaximum());
    return value >= min && value <= max;
  }

  /*
   * (non-Javadoc)
   * 
   * @see de.syrazo.drivers.enocean.eep.TelegramDataPart#getValidFixedRange(de.syrazo.drivers.enocean.eep.EnOceanDatagram)
   */
  @Override
  public final FixedRange getValidFixedRange(EnOceanDatagram datagram) {
    if (datagram == null) {
      throw new IllegalArgumentException("'datagram' argument must not be null");
    }
    Range range = getValidRange();
    return getValidFixedRange(range, datagram);
  }

  /**
   * Gets fixed range for the given <code>range</code> and <code>datagram</code>.
   * 
   * @param range
   *          to get the range for
   * @param datagram
   *          to get the range for
   * @return fixed range for the given <code>range</code>
   */
  private FixedRange getValidFixedRange(Range range, EnOceanDatagram datagram) {

    if (datagram == null) {
      throw new IllegalArgumentException("'datagram' argument must not be null");
    }
    if (range == null) {
      throw new IllegalStateException(MessageFormat.format("{0} is null in {1}", EEPPackage.Literals.TELEGRAM_DATA_PART__VALID_RANGE, this));
    }

    if (range instanceof FixedRange) {
      return (FixedRange) range;
    } else if (range instanceof VariableRange) {
      VariableRange variableRange = (VariableRange) range;
      TelegramDataPart definingPartReference = variableRange.getDefiningPart();
      if (definingPartReference == null) {
        throw new IllegalStateException(MessageFormat.format("{0} is null in range of ''{1}''", EEPPackage.Literals.VARIABLE_RANGE__DEFINING_PART.getName(), this));
      }
      String definingValue = definingPartReference.getValue(datagram);
      return getValidFixedRange((Range) EEPUtility.getLiteralForValue(variableRange.getLiterals(), definingValue), datagram);
    } else {
      throw new IllegalStateException(MessageFormat.format("Unknown type of range in {0}: {1}", EEPPackage.Literals.TELEGRAM_DATA_PART__VALID_RANGE.getName(), range));
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see de.syrazo.drivers.enocean.eep.TelegramDataPart#getFixedScale(de.syrazo.drivers.enocean.eep.EnOceanDatagram)
   */
  @Override
  public final FixedScale getFixedScale(EnOceanDatagram datagram) {
    if (datagram == null) {
      throw new IllegalArgumentException("'datagram' argument must not be null");
    }
    Scale scaleReference = getScale();
    return getFixedScale(scaleReference, datagram);
  }

  /**
   * Gets the <code>FixedScale</code> derived from the <code>scaleReference</code> for the specific <code>datagram</code>.
   * 
   * @param scaleReference
   *          <code>Scale</code>
   * @param datagram
   *          contains the desired data
   * @return fixed scale, or <code>null</code> if no scale is defined
   */
  public final FixedScale getFixedScale(Scale scaleReference, EnOceanDatagram datagram) {
    if (datagram == null) {
      throw new IllegalArgumentException("'datagram' argument must not be null");
    }
    if (scaleReference == null) {
      return null;
    } else if (scaleReference instanceof FixedScale) {
      return (FixedScale) scaleReference;
    } else if (scaleReference instanceof VariableScale) {
      VariableScale variableScale = (VariableScale) scaleReference;
      TelegramDataPart definingPart = variableScale.getDefiningPart();
      if (definingPart == null) {
        throw new IllegalStateException(MessageFormat.format("{0} is null in scale of ''{1}''", EEPPackage.Literals.VARIABLE_SCALE__DEFINING_PART.getName(), this));
      }
      String definingValue = definingPart.getValue(datagram);
      return getFixedScale((Scale) EEPUtility.getLiteralForValue(variableScale.getLiterals(), definingValue), datagram);
    } else {
      throw new IllegalStateException(MessageFormat.format("Unknown type of scale in {0}: {1}", EEPPackage.Literals.TELEGRAM_DATA_PART__VALID_RANGE.getName(), scaleReference));
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see de.syrazo.drivers.enocean.eep.TelegramDataPart#getShortcut()
   */
  @Override
  public String getShortcut() {
    return shortcut;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setShortcut(String newShortcut) {
    String oldShortcut = shortcut;
    shortcut = newShortcut;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldShortcut, shortcut));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Range getValidRange() {
    return validRange;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetValidRange(Range newValidRange, NotificationChain msgs) {
    Range oldValidRange = validRange;
    validRange = newValidRange;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldValidRange, newValidRange);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setValidRange(Range newValidRange) {
    if (newValidRange != validRange) {
      NotificationChain msgs = null;
      if (validRange != null)
        msgs = ((InternalEObject)validRange).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      if (newValidRange != null)
        msgs = ((InternalEObject)newValidRange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      msgs = basicSetValidRange(newValidRange, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newValidRange, newValidRange));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 0:
        return basicSetBitRange(null, msgs);
      case 4:
        return basicSetValidRange(null, msgs);
      case 5:
        return basicSetScale(null, msgs);
      case 6:
        return basicSetUnit(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getBitRange();
      case 1:
        return getData();
      case 2:
        return getShortcut();
      case 3:
        return getDescription();
      case 4:
        return getValidRange();
      case 5:
        return getScale();
      case 6:
        return getUnit();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setBitRange((BitRange)newValue);
        return;
      case 1:
        setData((String)newValue);
        return;
      case 2:
        setShortcut((String)newValue);
        return;
      case 3:
        setDescription((String)newValue);
        return;
      case 4:
        setValidRange((Range)newValue);
        return;
      case 5:
        setScale((Scale)newValue);
        return;
      case 6:
        setUnit((Unit)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setBitRange((BitRange)null);
        return;
      case 1:
        setData(DATA_EDEFAULT);
        return;
      case 2:
        setShortcut(SHORTCUT_EDEFAULT);
        return;
      case 3:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case 4:
        setValidRange((Range)null);
        return;
      case 5:
        setScale((Scale)null);
        return;
      case 6:
        setUnit((Unit)null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return bitRange != null;
      case 1:
        return DATA_EDEFAULT == null ? data != null : !DATA_EDEFAULT.equals(data);
      case 2:
        return SHORTCUT_EDEFAULT == null ? shortcut != null : !SHORTCUT_EDEFAULT.equals(shortcut);
      case 3:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case 4:
        return validRange != null;
      case 5:
        return scale != null;
      case 6:
        return unit != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return getValue((EnOceanDatagram)arguments.get(0));
      case 1:
        return getValidFixedRange((EnOceanDatagram)arguments.get(0));
      case 2:
        return getFixedScale((EnOceanDatagram)arguments.get(0));
    }
    return super.eInvoke(operationID, arguments);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (data: ");
    result.append(data);
    result.append(", shortcut: ");
    result.append(shortcut);
    result.append(", description: ");
    result.append(description);
    result.append(')');
    return result.toString();
  }

} //TelegramDataPartImpl
