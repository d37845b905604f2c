/*
 * Receives each prop update for a camera view as a name and an untyped value, converts the value
 * to the setter's parameter type and calls the matching setter on the view manager held by the
 * base delegate. A null value becomes a fallback per type: null for strings, -1 for numbers, false
 * for booleans, while map and array props pass the null straight through. Color props go through
 * ColorPropConverter with the view's context. Names not matched here go to the base delegate.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * The delegate for CKCamera view managers; routes each prop to the matching
 * {@link CKCameraManagerInterface} setter.
 */
public class CKCameraManagerDelegate<
        T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & CKCameraManagerInterface<T>>
        extends BaseViewManagerDelegate<T, U> {
  /**
   * The manager must be both a base view manager and a camera interface implementation, so the
   * base delegate and this class can call their setters on the same object.
   */
  public CKCameraManagerDelegate(U viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(T view, String propName, Object value) {
    // Matching uses exact, case-sensitive prop names; a name with different casing falls to the
    // default branch.
    switch (propName) {
      case "flashMode":
        mViewManager.setFlashMode(view, value == null ? null : (String) value);
        break;
      case "focusMode":
        mViewManager.setFocusMode(view, value == null ? null : (String) value);
        break;
      case "maxPhotoQualityPrioritization":
        mViewManager.setMaxPhotoQualityPrioritization(view, value == null ? null : (String) value);
        break;
      case "zoomMode":
        mViewManager.setZoomMode(view, value == null ? null : (String) value);
        break;
      case "zoom":
        // Numeric values are unboxed from Double, so a value of another boxed type fails the cast
        // with a ClassCastException.
        mViewManager.setZoom(view, value == null ? -1.0d : ((Double) value).doubleValue());
        break;
      case "maxZoom":
        mViewManager.setMaxZoom(view, value == null ? -1.0d : ((Double) value).doubleValue());
        break;
      case "torchMode":
        mViewManager.setTorchMode(view, value == null ? null : (String) value);
        break;
      case "cameraType":
        mViewManager.setCameraType(view, value == null ? null : (String) value);
        break;
      case "scanBarcode":
        // A cleared boolean prop arrives as false rather than keeping the previous state.
        mViewManager.setScanBarcode(view, value == null ? false : (boolean) value);
        break;
      case "showFrame":
        mViewManager.setShowFrame(view, value == null ? false : (boolean) value);
        break;
      case "laserColor":
        // Color values are not cast here; ColorPropConverter turns the raw value into the integer
        // the setter takes, using the view's context.
        mViewManager.setLaserColor(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "frameColor":
        mViewManager.setFrameColor(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "ratioOverlay":
        mViewManager.setRatioOverlay(view, value == null ? null : (String) value);
        break;
      case "ratioOverlayColor":
        mViewManager.setRatioOverlayColor(view, ColorPropConverter.getColor(value, view.getContext()));
        break;
      case "resetFocusTimeout":
        // intValue truncates toward zero, so 2.9 becomes 2; a cleared value becomes -1.
        mViewManager.setResetFocusTimeout(view, value == null ? -1 : ((Double) value).intValue());
        break;
      case "resetFocusWhenMotionDetected":
        mViewManager.setResetFocusWhenMotionDetected(view, value == null ? false : (boolean) value);
        break;
      case "resizeMode":
        mViewManager.setResizeMode(view, value == null ? null : (String) value);
        break;
      case "scanThrottleDelay":
        mViewManager.setScanThrottleDelay(view, value == null ? -1 : ((Double) value).intValue());
        break;
      case "iOsDeferredStart":
        mViewManager.setIOsDeferredStart(view, value == null ? false : (boolean) value);
        break;
      case "barcodeFrameSize":
        // Casting null to ReadableMap yields null, so a cleared frame size reaches the setter as
        // null with no fallback.
        mViewManager.setBarcodeFrameSize(view, (ReadableMap) value);
        break;
      case "shutterPhotoSound":
        mViewManager.setShutterPhotoSound(view, value == null ? false : (boolean) value);
        break;
      case "allowedBarcodeTypes":
        mViewManager.setAllowedBarcodeTypes(view, (ReadableArray) value);
        break;
      case "shutterAnimationDuration":
        mViewManager.setShutterAnimationDuration(view, value == null ? -1 : ((Double) value).intValue());
        break;
      case "outputPath":
        mViewManager.setOutputPath(view, value == null ? null : (String) value);
        break;
      default:
        // Unmatched names go to the base delegate instead of being dropped.
        super.setProperty(view, propName, value);
    }
  }
}
