/*
 * Declares one typed setter per CKCamera prop, so a view manager implementing it gets each prop
 * value already converted to a Java type instead of a raw map entry. Each setter receives the view
 * being updated and the new value of that one prop, and the interface is generic over the View
 * subclass the manager uses.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/** The setters of the CKCamera props that {@link CKCameraManagerDelegate} calls. */
public interface CKCameraManagerInterface<T extends View> {
  void setFlashMode(T view, String value);
  void setFocusMode(T view, String value);
  void setMaxPhotoQualityPrioritization(T view, String value);
  void setZoomMode(T view, String value);
  /**
   * A cleared zoom arrives as -1.0, so -1 here can also mean the prop was unset.
   */
  void setZoom(T view, double value);
  void setMaxZoom(T view, double value);
  void setTorchMode(T view, String value);
  void setCameraType(T view, String value);
  void setScanBarcode(T view, boolean value);
  void setShowFrame(T view, boolean value);
  /**
   * Colors are boxed Integer so that a cleared color can arrive as null; a JS number such as
   * -65536.0 reaches here as -65536.
   */
  void setLaserColor(T view, Integer value);
  void setFrameColor(T view, Integer value);
  void setRatioOverlay(T view, String value);
  void setRatioOverlayColor(T view, Integer value);
  /**
   * Fractional input is truncated toward zero, so 1500.9 becomes 1500; a cleared value arrives as
   * -1.
   */
  void setResetFocusTimeout(T view, int value);
  void setResetFocusWhenMotionDetected(T view, boolean value);
  void setResizeMode(T view, String value);
  void setScanThrottleDelay(T view, int value);
  void setIOsDeferredStart(T view, boolean value);
  /**
   * A cleared map prop arrives as null.
   */
  void setBarcodeFrameSize(T view, ReadableMap value);
  void setShutterPhotoSound(T view, boolean value);
  void setAllowedBarcodeTypes(T view, ReadableArray value);
  void setShutterAnimationDuration(T view, int value);
  void setOutputPath(T view, String value);
}
