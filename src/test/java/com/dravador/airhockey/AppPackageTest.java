/*
 * Checks under Robolectric that the manifest and generated resources match the running package: a
 * signature-protected permission and the app label, every R field mapping back to its own type and
 * name, and listed layouts inflating with their required child views. Each test reads only the
 * shared application, so the tests can run in any order.
 */
package com.dravador.airhockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestDeclaresPermissionAndLabel() throws Exception {
        // If the permission is not declared, this lookup throws and the test fails.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        // Only public static int fields are expected in R's nested classes, which is why
        // getInt(null) works and the name reads "package:type/field".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        // Each row gives a layout id, then the ids that must exist inside it; a one-entry row only
        // checks that inflation succeeds.
        int[][] layouts = {
            {R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX},
            {R.layout.unityads_button_pause, R.id.unityAdsPauseButton},
            {R.layout.unityads_view_video_paused},
            {R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText,
                R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText,
                R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView},
        };
        for (int[] layout : layouts) {
            View root = LayoutInflater.from(app).inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                assertNotNull(root.findViewById(layout[i]));
            }
        }
    }
}
