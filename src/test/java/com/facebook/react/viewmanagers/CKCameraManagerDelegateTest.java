/*
 * Tests that CKCameraManagerDelegate routes each CKCamera prop to its matching setter with the
 * right Java type and null default. A recording view manager stores every setter call in a map.
 * Each test pushes props through React Native's ViewManagerPropertyUpdater and then compares that
 * map, or the view itself, with what is expected.
 */
package com.facebook.react.viewmanagers;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android runtime that View and the application context need.
 */
@RunWith(RobolectricTestRunner.class)
public class CKCameraManagerDelegateTest {
  /** Records each setter call under the name of the prop that the setter is for. */
  static class Recorder extends SimpleViewManager<View> implements CKCameraManagerInterface<View> {
    /**
     * Maps each prop name to the last value its setter received; check clears it before each prop
     * so stale entries never leak between cases.
     */
    final Map<String, Object> got = new HashMap<>();
    @Override public String getName() { return "CKCamera"; }
    @Override protected View createViewInstance(ThemedReactContext c) { return new View(c); }
    /**
     * A new delegate bound to this recorder is built on each call, so every update routes back
     * into the setters below.
     */
    @Override public CKCameraManagerDelegate<View, Recorder> getDelegate() { return new CKCameraManagerDelegate<>(this); }
    @Override public void setFlashMode(View v, String x) { got.put("flashMode", x); }
    @Override public void setFocusMode(View v, String x) { got.put("focusMode", x); }
    @Override public void setMaxPhotoQualityPrioritization(View v, String x) { got.put("maxPhotoQualityPrioritization", x); }
    @Override public void setZoomMode(View v, String x) { got.put("zoomMode", x); }
    @Override public void setZoom(View v, double x) { got.put("zoom", x); }
    @Override public void setMaxZoom(View v, double x) { got.put("maxZoom", x); }
    @Override public void setTorchMode(View v, String x) { got.put("torchMode", x); }
    @Override public void setCameraType(View v, String x) { got.put("cameraType", x); }
    @Override public void setScanBarcode(View v, boolean x) { got.put("scanBarcode", x); }
    @Override public void setShowFrame(View v, boolean x) { got.put("showFrame", x); }
    @Override public void setLaserColor(View v, Integer x) { got.put("laserColor", x); }
    @Override public void setFrameColor(View v, Integer x) { got.put("frameColor", x); }
    @Override public void setRatioOverlay(View v, String x) { got.put("ratioOverlay", x); }
    @Override public void setRatioOverlayColor(View v, Integer x) { got.put("ratioOverlayColor", x); }
    @Override public void setResetFocusTimeout(View v, int x) { got.put("resetFocusTimeout", x); }
    @Override public void setResetFocusWhenMotionDetected(View v, boolean x) { got.put("resetFocusWhenMotionDetected", x); }
    @Override public void setResizeMode(View v, String x) { got.put("resizeMode", x); }
    @Override public void setScanThrottleDelay(View v, int x) { got.put("scanThrottleDelay", x); }
    @Override public void setIOsDeferredStart(View v, boolean x) { got.put("iOsDeferredStart", x); }
    @Override public void setBarcodeFrameSize(View v, ReadableMap x) { got.put("barcodeFrameSize", x); }
    @Override public void setShutterPhotoSound(View v, boolean x) { got.put("shutterPhotoSound", x); }
    @Override public void setAllowedBarcodeTypes(View v, ReadableArray x) { got.put("allowedBarcodeTypes", x); }
    @Override public void setShutterAnimationDuration(View v, int x) { got.put("shutterAnimationDuration", x); }
    @Override public void setOutputPath(View v, String x) { got.put("outputPath", x); }
  }

  final Recorder manager = new Recorder();
  /**
   * The view is built directly from the Robolectric application context and shared by every update
   * in a test.
   */
  final View view = new View(RuntimeEnvironment.getApplication());

  void update(String prop, Object value) {
    // The single prop is wrapped in a ReactStylesDiffMap, and updateProps hands each entry to the
    // delegate as one setter call.
    ViewManagerPropertyUpdater.updateProps(manager.getDelegate(), view, new ReactStylesDiffMap(JavaOnlyMap.of(prop, value)));
  }

  /** Sends each (prop, value) alone and checks that only that prop's setter got the expected value. */
  void check(Object... propValueExpected) {
    // Arguments come in triples of prop name, value sent and value expected, for example ("zoom",
    // 2.5, 2.5); a length that is not a multiple of three fails with an index error.
    for (int i = 0; i < propValueExpected.length; i += 3) {
      manager.got.clear();
      update((String) propValueExpected[i], propValueExpected[i + 1]);
      // Comparing with a one-entry map proves that exactly this prop's setter ran and got the
      // expected value; a call to any other setter adds a key and fails.
      assertEquals(singletonMap(propValueExpected[i], propValueExpected[i + 2]), manager.got);
    }
  }

  @Test
  public void eachCameraPropReachesItsSetter() {
    // The map and array are created once so the same objects serve as both the value sent and the
    // value expected.
    JavaOnlyMap size = JavaOnlyMap.of("width", 300.0);
    JavaOnlyArray types = JavaOnlyArray.of("qr");
    // JS numbers arrive as doubles: int props truncate toward zero (1500.9 gives 1500, -0.5 gives
    // 0), and color props become Integer (-65536.0 gives -65536). Strings, booleans, maps and
    // arrays pass through unchanged.
    check("flashMode", "auto", "auto", "focusMode", "on", "on", "maxPhotoQualityPrioritization", "speed", "speed",
        "zoomMode", "off", "off", "zoom", 2.5, 2.5, "maxZoom", 8.0, 8.0, "torchMode", "on", "on",
        "cameraType", "back", "back", "scanBarcode", true, true, "showFrame", true, true,
        "laserColor", -65536.0, -65536, "frameColor", -16711936.0, -16711936, "ratioOverlay", "16:9", "16:9",
        "ratioOverlayColor", 255.0, 255, "resetFocusTimeout", 1500.9, 1500, "resetFocusWhenMotionDetected", true, true,
        "resizeMode", "cover", "cover", "scanThrottleDelay", -0.5, 0, "iOsDeferredStart", true, true,
        "barcodeFrameSize", size, size, "shutterPhotoSound", true, true, "allowedBarcodeTypes", types, types,
        "shutterAnimationDuration", 200.0, 200, "outputPath", "/tmp/p.jpg", "/tmp/p.jpg");
  }

  @Test
  public void nullGivesEachKindsUnsetValue() {
    // Null maps to a different default for each kind of value: String, color and map give null,
    // double gives -1.0, boolean gives false and int gives -1.
    check("flashMode", null, null, "zoom", null, -1.0, "scanBarcode", null, false,
        "laserColor", null, null, "resetFocusTimeout", null, -1, "barcodeFrameSize", null, null);
  }

  @Test
  public void commonPropReachesTheView() {
    // Opacity is not a camera prop, so the delegate leaves it to the base view manager, which sets
    // the view's alpha.
    update("opacity", 0.5);
    assertEquals(0.5f, view.getAlpha(), 0f);
    // No camera setter may record anything for a common prop.
    assertTrue(manager.got.isEmpty());
  }

  @Test
  public void wrongTypeThrows() {
    // A number sent to a String prop is not converted; the delegate's cast fails instead.
    assertThrows(ClassCastException.class, () -> update("flashMode", 1.0));
  }
}
