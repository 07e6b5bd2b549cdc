package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.DataPointMappingVisitor;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramPartBitRangeMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Telegram Part Bit Range Mapping</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.impl.TelegramPartBitRangeMappingImpl#getTelegramPart <em>Telegram Part</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TelegramPartBitRangeMappingImpl extends BitMappingImpl implements TelegramPartBitRangeMapping {
  /**
   * The cached value of the '{@link #getTelegramPart() <em>Telegram Part</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTelegramPart()
   * @generated
   * @ordered
   */
  protected TelegramDataPart telegramPart;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected TelegramPartBitRangeMappingImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return EEPPackage.Literals.TELEGRAM_PART_BIT_RANGE_MAPPING;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public TelegramDataPart getTelegramPart() {
    if (telegramPart != null && telegramPart.eIsProxy()) {
      InternalEObject oldTelegramPart = (InternalEObject)telegramPart;
      telegramPart = (TelegramDataPart)eResolveProxy(oldTelegramPart);
      if (telegramPart != oldTelegramPart) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldTelegramPart, telegramPart));
      }
    }
    return telegramPart;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public TelegramDataPart basicGetTelegramPart() {
    return telegramPart;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setTelegramPart(TelegramDataPart newTelegramPart) {
    TelegramDataPart oldTelegramPart = telegramPart;
    telegramPart = newTelegramPart;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTelegramPart, telegramPart));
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
        if (resolve) return getTelegramPart();
        return basicGetTelegramPart();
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
        setTelegramPart((TelegramDataPart)newValue);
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
        setTelegramPart((TelegramDataPart)null);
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
        return telegramPart != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public final DataBit getStart() {
    return telegramPart.getBitRange().getStart();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public final DataBit getEnd() {
    return telegramPart.getBitRange().getEnd();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public final void accept(DataPointMappingVisitor visitor) {
    visitor.visit(this);
  }

} //TelegramPartBitRangeMappingImpl
